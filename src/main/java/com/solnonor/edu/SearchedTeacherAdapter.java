/*
 * Feeds a RecyclerView with a list of searched teachers, inflating one grid cell per entry that
 * shows the teacher's name, loads the head image with Glide and opens a detail screen from a
 * button. Callers replace, append, clear or remove entries through the list methods, and each of
 * them fires the matching change notification so the affected rows rebind. The click handler reads
 * the position stored in the button's tag at bind time and records it in GlobalData. It then
 * starts TeacherDetailActivity from the activity that AppManager reports as current, passing the
 * teacher id.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellelix.user.ProtocolModels;

import java.util.ArrayList;
import java.util.List;

public class SearchedTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class SearchedTeacherShowHolder extends RecyclerView.ViewHolder {

        public TextView teacher_name;
        public Button btn_detail;
        public ImageView teacher_icon;

        public SearchedTeacherShowHolder(View itemView) {
            super(itemView);

            teacher_name = itemView.findViewById(R.id.text_teachername);
            btn_detail = itemView.findViewById(R.id.btn_detail);
            teacher_icon = itemView.findViewById(R.id.icon_teacher);
        }
    }

    public SearchedTeacherAdapter(Context context)
    {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes the layout params from the RecyclerView but leaves
        // attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_teacher_grid, parent, false);
        RecyclerView.ViewHolder viewHolder = new SearchedTeacherShowHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        final SearchedTeacherShowHolder showViewHolder = (SearchedTeacherShowHolder) viewholder;
        final ProtocolModels.SearchTeacher teacher = teacherInfoList.get(position);

        if (teacher != null) {
            showViewHolder.teacher_name.setText(teacher.getTeacherName());
            // An empty head URL clears the icon, so a recycled holder does not keep showing the
            // previous teacher's image.
            if (teacher.getTeacherHead().length() > 0) {
                try {
                    // Both listener callbacks return false, so Glide still puts the drawable into
                    // the icon on success and applies its own failure handling.
                    Glide.with(mContext).load(teacher.getTeacherHead()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(showViewHolder.teacher_icon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(mContext).clear(showViewHolder.teacher_icon);
            }

            // The tag holds the row's position as of this bind, and the click handler uses it
            // instead of capturing the position. remove() rebinds the shifted rows so their tags
            // are refreshed.
            showViewHolder.btn_detail.setTag(position);
            showViewHolder.btn_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This local teacher shadows the outer one and is looked up again from the
                    // list using the tag.
                    ProtocolModels.SearchTeacher teacher = teacherInfoList.get((int)v.getTag());

                    GlobalData.getInstance().setSelectedTeacherIndexCache((int)v.getTag());
                    Activity parentActivity = (Activity)AppManager.getInstance().getCurrent_netMessageHandler();

                    //跳入老师详情界面
                    Intent intent = new Intent(parentActivity.getBaseContext(), TeacherDetailActivity.class);
                    intent.putExtra("TeacherID", teacher.getTeacherId());
                    parentActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // Empty payloads mean a full bind. Partial binds currently also end up doing a full bind
        // through onBindItemHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }
    public void onBindItemHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        onBindViewHolder(viewHolder, position);
    }

    List<ProtocolModels.SearchTeacher> teacherInfoList = new ArrayList<ProtocolModels.SearchTeacher>();
    public List<ProtocolModels.SearchTeacher> getDataList() { return teacherInfoList; }
    /**
     * Copies the elements into the adapter's own list, so later adds or removals on dataList do
     * not change what the adapter shows.
     */
    public void setTeachers(List<ProtocolModels.SearchTeacher> dataList) {
        teacherInfoList.clear();
        teacherInfoList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addAll(List<ProtocolModels.SearchTeacher> dataList) {
        // The old size is the start of the inserted range: with 10 rows and 5 new ones, the
        // notification is (10, 5). addAll returns false for an empty list, so nothing is notified.
        int itemCounts = teacherInfoList.size();
        if (teacherInfoList.addAll(dataList))
            notifyItemRangeInserted(itemCounts, dataList.size());
    }

    public void clear() {
        teacherInfoList.clear();
        notifyDataSetChanged();
    }

    private LayoutInflater mInflater;
    protected Context mContext;


    /**
     * Rows after pos move up by one: with 6 rows, removing index 2 leaves 5 and calls
     * notifyItemRangeChanged(2, 3), so positions 2 to 4 rebind with correct tags. When the last
     * row is removed, the size equals pos and that step is skipped.
     */
    public void remove(int pos) {
        teacherInfoList.remove(pos);
        notifyItemRemoved(pos);
        if(pos != getDataList().size()){
            notifyItemRangeChanged(pos, teacherInfoList.size() - pos);
        }
    }
}
