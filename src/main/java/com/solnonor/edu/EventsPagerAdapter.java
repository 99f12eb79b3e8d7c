/*
 * Shows a swipeable row of pictures, one page per entry in a list set through
 * SetShoePictureAndUrlList, and opens RawWebActivity with the entry's URL when a picture is
 * tapped. getCount and instantiateItem both read that list, so a null list yields zero pages, and
 * a page built while it is null has no image. Each page's view is also the key object returned to
 * the pager, which is what isViewFromObject compares and destroyItem removes.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pellelix.user.ProtocolModels;

import java.util.List;

public class EventsPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Null until SetShoePictureAndUrlList is called; the click listener also reads this field
     * directly at tap time.
     */
    List<ProtocolModels.ShoePictureAndUrl> shoePictureAndUrlList;
    public EventsPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.events_grid, null);
        if (this.shoePictureAndUrlList != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            // The bounds check leaves the page with an empty image view, instead of throwing, if
            // the pager asks for a position the list does not have.
            if( position >= 0 && position < this.shoePictureAndUrlList.size() ){
                Glide.with(((Activity) mContext).getApplicationContext())
                        .load(this.shoePictureAndUrlList.get(position).getShowPicture()).into(imageView);
                // The position is stored as the view's tag so the listener reads it back from the
                // clicked view.
                imageView.setTag(position);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer position =  (Integer)v.getTag();
                        // The URL is looked up when the tap happens, so it comes from whichever
                        // list is set at that moment, not the one bound when the page was built.
                        String url = shoePictureAndUrlList.get(position).getUrl();
                        Intent intent = new Intent( mContext, RawWebActivity.class );
                        intent.putExtra("URL", url);
                        ((Activity) mContext).startActivity(intent);
                    }
                });
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if(this.shoePictureAndUrlList != null)
            return this.shoePictureAndUrlList.size() ;
        else
            return  0;
    }
    /**
     * Only replaces the reference and calls no notifyDataSetChanged, so the pager re-reads
     * getCount only when a caller notifies it.
     */
    public void SetShoePictureAndUrlList(List<ProtocolModels.ShoePictureAndUrl> shoePictureAndUrlList){
        this.shoePictureAndUrlList = shoePictureAndUrlList;
    }
}
