/*
 * Pager adapter that turns a list of share bitmaps into one ImageView page each.
 * SetShowPictureList swaps in a copy of the list, and instantiateItem and destroyItem add and
 * remove the page views. setPrimaryItem records which page is in front, so the share buttons can
 * read it through getCurrentItemPosition. Destroy empties the list and notifies the pager, so it
 * drops every page.
 */
package com.solnonor.edu.setting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnonor.edu.GlobalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of RecommandActivity's picture pager: one ImageView per share picture. Remembers the page
 * the pager shows, for the share buttons.
 */
public class ShowPictureAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * The list is replaced as a whole rather than edited, so getCount changes only when a new list
     * is set; the pager must then be notified.
     */
    private List<GlobalData.ShareBitmapInfo> showPictureList = new ArrayList<>();
    private int currentItemPosition = 0;

    public ShowPictureAdapter(Context context) {
        this.mContext = context;
    }

    /** Takes a copy of the list; call notifyDataSetChanged afterwards. */
    public void SetShowPictureList(List<GlobalData.ShareBitmapInfo> list) {
        // Locks on the caller's list while copying, so a writer that also locks on that list
        // cannot change it mid-copy.
        synchronized (list) {
            showPictureList = new ArrayList<>(list);
        }
    }

    @Override
    public int getCount() {
        return showPictureList.size();
    }

    /** The page the pager shows now. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the ImageView that instantiateItem returned, so identity is
        // the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(showPictureList.get(position).bitmap);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this for the page in front, so the value follows swipes. It stays 0
        // until the first call.
        currentItemPosition = position;
    }

    /** Lets go of the pages' pictures (they stay in GlobalData's cache). */
    public void Destroy() {
        showPictureList = new ArrayList<>();
        notifyDataSetChanged();
    }
}
