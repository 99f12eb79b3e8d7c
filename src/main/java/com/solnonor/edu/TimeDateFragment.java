/*
 * Shows a week of day buttons and a 26-cell grid of course time slots. The host calls UpdateData
 * with a week's days. That builds one button per day, remembers each day's date string and selects
 * the first day, which stores its date in GlobalData and asks NetworkManager for class info.
 * OnCalendarClassDataChanged then fills the slot grid, styling each cell and wiring its click by
 * status. onCreateView must run before either method, because both rely on the inflater, layouts,
 * drawables and colours it stores.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.Teacher.TeacherInfoActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link TimeDateFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link TimeDateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class  TimeDateFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach and cleared in onDetach; null while detached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Last slot list accepted by OnCalendarClassDataChanged; clicks on booked cells read their
     * date and time from it by tag index.
     */
    private List<ProtocolModels.AppointmentCourseManager>  courseListCache;

    final int STATE_NO_DATE = 0;
    /**
     * Day status value that shows the booked label on a day button; any other status leaves the
     * label blank.
     */
    final int STATE_DATED = 1;
    private static final int BUTTON_NUM = 7;
    /**
     * Number of slots a list must hold to be drawn; at four per row this fills six full rows plus
     * two cells in a seventh.
     */
    private static final int DATE_GRID_NUM = 26;
    LinearLayout m_day_button_list;
    LayoutInflater m_inflater;
    /**
     * Date string of each day button, indexed by the same position stored as that button's tag.
     */
    private String[] realDayStrings;
    /**
     * Day buttons from the last UpdateData call, which OnBtnViewClicked walks to find the selected
     * one.
     */
    private View [] btn_days;

    /**
     * Label colours for open, booked and unavailable slots, paired with the three drawables below.
     */
    int colorBase, colorDone, colorClose;

    private Drawable backgroundImageBase;
    private Drawable backgroundImageDone;
    private Drawable backgroundImageClose;
    public TimeDateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TimeDateFragment.
     */
    public static TimeDateFragment newInstance(String param1, String param2) {
        // Parameters travel in the arguments bundle so the framework can rebuild the fragment with
        // them through the empty constructor.
        TimeDateFragment fragment = new TimeDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    GridLayout timeDateGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.about_class_calendetail, container, false);
        m_inflater = inflater;
        m_day_button_list = root.findViewById(R.id.day_button_list);
        timeDateGrid = root.findViewById(R.id.grid_TD);

        // The three slot backgrounds are loaded once here and shared by every grid cell built
        // later.
        backgroundImageBase = getResources().getDrawable(R.mipmap.res_btn_date_light, getActivity().getTheme());
        backgroundImageDone = getResources().getDrawable(R.mipmap.res_btn_date_done, getActivity().getTheme());
        backgroundImageClose = getResources().getDrawable(R.mipmap.res_btn_date_grey, getActivity().getTheme());

        colorBase = getResources().getColor(R.color.colorPrimary1, getActivity().getTheme());
        colorDone = Color.WHITE;
        colorClose = getResources().getColor(R.color.GrayTextDisable, getActivity().getTheme());

        return root;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that doesn't implement the listener fails immediately with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    public void UpdateData(List<ProtocolModels.StatisticsCalendarCourse> weekData){
        // findViewById also matches the view itself, so this returns m_day_button_list; its old
        // buttons are removed before rebuilding.
        LinearLayout layout = m_day_button_list.findViewById(R.id.day_button_list);
        if(layout != null){
            layout.removeAllViews();
        }
        // Both arrays are reallocated to the new week size, so an index from an earlier call no
        // longer applies.
        btn_days = new View[weekData.size()];
        realDayStrings = new String[weekData.size()];

        for(int i = 0; i < weekData.size(); ++i){
            View btn_date = m_inflater.inflate(R.layout.calendarcourse_week_grid, null);
            btn_days[i] = btn_date;
            // The tag is the position the click handler uses to look up this day's date string in
            // realDayStrings.
            btn_date.setTag(i);
            realDayStrings[i] = weekData.get(i).getCourseDate();
            btn_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConstraintLayout layout = v.findViewById(R.id.button_layout);
                    // The chosen date is stored before the class info query is sent, and the
                    // buttons are restyled in between.
                    GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[(Integer)v.getTag()]);
                    OnBtnViewClicked(v);
                    NetworkManager.getInstance().QueryClassInfo();
                }
            });

            TextView text_day = btn_date.findViewById(R.id.text_day_in_week);
            TextView text_date = btn_date.findViewById(R.id.text_day_in_year);
            TextView text_state = btn_date.findViewById(R.id.text_state);

            if(weekData.get(i).getStatus() == STATE_DATED){
                text_state.setText("已约");
            }
            else
                text_state.setText("");
            // With the yy pattern a four-digit year is read as written, so strings shaped like
            // yyyy-MM-dd parse to the right year.
            DateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(dateFormat.parse(realDayStrings[i]));
                int weekofday = calendar.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
                // an index from 0 to 6 into weekDays.
                weekofday = weekofday -1;
                text_day.setText(GlobalData.getInstance().weekDays[weekofday]);
                String date_str = realDayStrings[i];
                // For a yyyy-MM-dd string, characters 5–6 are the month and 8–9 the day, giving a
                // label shaped like MM.dd.
                text_date.setText(date_str.substring(5,7) +"." + date_str.substring(8, 10));
                // The button is only added after its date parses; on a parse failure the stack
                // trace is printed and the button stays out of the layout, though it is still in
                // btn_days.
                layout.addView(btn_date);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Without an attached activity, no day is selected by default.
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DefaultSelectDay();
                }
            });
        }
    }

    /**
     * Selects the first day as if it were clicked; it relies on UpdateData having built at least
     * one button.
     */
    public void DefaultSelectDay(){
        ConstraintLayout layout = btn_days[0].findViewById(R.id.button_layout);
        GlobalData.getInstance().setLastSelectDayInWeekCache(realDayStrings[0]);
        OnBtnViewClicked(btn_days[0]);
        NetworkManager.getInstance().QueryClassInfo();
    }

    public void OnCalendarClassDataChanged(List<ProtocolModels.AppointmentCourseManager> list){
        // The grid is cleared first, so a null list or one not holding exactly 26 slots leaves it
        // empty and keeps the previous cache.
        timeDateGrid.removeAllViews();
        if(list == null)
            return;
        if(list.size()!= DATE_GRID_NUM)
            return;
        this.courseListCache = list;
        for(int i = 0; i < DATE_GRID_NUM; ++i){
            // Slot i sits at row i/4 and column i%4; for example, slot 9 goes to row 2, column 1.
            GridLayout.Spec rowSpec = GridLayout.spec(i/4, 1.0f);
            GridLayout.Spec colSpec = GridLayout.spec(i%4, 1.0f);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);
            // Zero width and height with weight 1.0 in both specs make the cells share the grid's
            // space evenly.
            layoutParams.width = 0;
            layoutParams.height=0;

            View dateUnit = m_inflater.inflate(R.layout.calendarcourse_date_grid,null);
            final ImageView imageView = dateUnit.findViewById(R.id.img_btn);
            final TextView btn_text = dateUnit.findViewById(R.id.state_text);
            TextView time_text = dateUnit.findViewById(R.id.text_time);

            int state = list.get(i).getStatus();
            dateUnit.setTag(i);

            // Only open slots (status 0) and booked slots (status 2) respond to clicks; other
            // statuses get no listener.
            if(state == 0){
                dateUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity activity = getActivity();
                        if(activity == null){

                        }else {
                            // The tag is the slot's index in the list; it is stored in GlobalData
                            // before TeacherInfoActivity is opened.
                            GlobalData.getInstance().setSelectedCalendarIndexCache((int) v.getTag());
                            Intent intent = new Intent(TimeDateFragment. this.getContext(), TeacherInfoActivity.class);
                            activity.startActivity(intent);
                        }

                    }
                });
            }else if(state == 2){
                dateUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int arg = (int) v.getTag();
                        Intent intent = new Intent(getActivity(), ContractedCoursesActivity.class);
                        // Date and time are read from courseListCache at click time, looked up by
                        // the cell's index.
                        intent.putExtra("Date", courseListCache.get(arg).getCourseDate());
                        intent.putExtra("Time", courseListCache.get(arg).getTimeStr());
                        getActivity().startActivity(intent);
                    }
                });
            }

            timeDateGrid.addView(dateUnit, layoutParams);

            // Status picks the background, label text and label colour: 0 is open, 2 is booked,
            // and 1 and 3 share the unavailable look.
            if(state == 0){
                imageView.setImageDrawable(backgroundImageBase);
                btn_text.setText("可预约");
                btn_text.setTextColor(colorBase);
            }else if( state == 1 || state == 3){
                imageView.setImageDrawable(backgroundImageClose);
                btn_text.setTextColor(colorClose);
                btn_text.setText("不可约");
            }else if( state == 2){
                imageView.setImageDrawable(backgroundImageDone);
                btn_text.setText("已预约");
                btn_text.setTextColor(colorDone);
            }else if(state == 3){
                btn_text.setText("已完成");
            }
            time_text.setText(list.get(i).getTimeStr());
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, it asks NetworkManager for calendar course info.
        NetworkManager.getInstance().ReqCalendarCourseInfo();
    }

    public void OnBtnViewClicked(View view){
        // The highlight colour is read before the null check, so this needs an attached activity
        // even when no buttons exist yet.
        int color = getResources().getColor(R.color.colorPrimary1, getActivity().getTheme());
        if(btn_days == null){
            return;
        }
        for(int i = 0; i < btn_days.length; ++i){
            // Buttons are matched by identity. The match gets the highlight background with white
            // text, and the rest get a white background with highlight-coloured text, so exactly
            // one day looks selected when view is one of them.
            if(btn_days[i] == view){
                //Choose btn
                ((ConstraintLayout)btn_days[i].findViewById(R.id.button_layout)).setBackgroundColor(color);
                TextView text_day = btn_days[i].findViewById(R.id.text_day_in_week);
                TextView text_date = btn_days[i].findViewById(R.id.text_day_in_year);
                TextView text_state = btn_days[i].findViewById(R.id.text_state);
                text_day.setTextColor(Color.WHITE);
                text_date.setTextColor(Color.WHITE);
                text_state.setTextColor(Color.WHITE);
            }else{
                ((ConstraintLayout)btn_days[i].findViewById(R.id.button_layout)).setBackgroundColor(Color.WHITE);
                TextView text_day = btn_days[i].findViewById(R.id.text_day_in_week);
                TextView text_date = btn_days[i].findViewById(R.id.text_day_in_year);
                TextView text_state = btn_days[i].findViewById(R.id.text_state);
                text_day.setTextColor(color);
                text_date.setTextColor(color);
                text_state.setTextColor(color);
            }
        }
    }
}
