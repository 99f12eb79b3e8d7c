/*
 * Shows a row of bookable time slots from the server and, for the selected slot, a paged list of
 * teachers filtered by three checkboxes. onResume clears the list and requests the slots;
 * OnReceiveQuickCourseTimeFieldRes builds one button per slot and selects the first. Selecting a
 * slot, toggling a checkbox or loading more calls QueryTeacherList, and OnReceiveTeacherList
 * appends each page. The methods share the page counters, the cached slot list and the selected
 * index, and every reset sets both counters to 1 and clears the adapter before a new query.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.Teacher.TeacherInfoActivity;

import java.util.List;

public class QuickDateFragment extends Fragment implements OnLoadMoreListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to refreshComplete each time a page of teachers is appended.
     */
    private static final int COUNT_IN_ONE_PAGE = 10;
    private String mParam1;
    private String mParam2;

    private EndlessRecyclerView mRecyclerView = null;
    private QuickDateTeacherListAdapter mDataAdapter=null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter=null;
    boolean is_waiting_data=false;

    private OnFragmentInteractionListener mListener;
    int mCurrentPageNum;//当前展现内容的页面
    int mTotalPageNum;//查询结果的总页数
    LinearLayout timeListLayout;
     /**
      * Replaced by each slot response and null until the first one, which QueryTeacherList checks
      * before it builds a request.
      */
     List<ProtocolModels.QueryQuickCourseTimeField> timeFieldListCache;
    List<ProtocolModels.QueryCalendarTimeTeacher> teacherListCache;
    /**
     * One inflated view per slot, at the same index as timeFieldListCache; rebuilt on every slot
     * response and restyled by OnSelectDateTime.
     */
    private View []btn_times;
    /**
     * Index into timeFieldListCache; it starts at 0 and is read by both QueryTeacherList and
     * OnReceiveTeacherList.
     */
    int seletedTimeFieldIndexCache;//用户选择的时间时段索引
    TextView textTimeCondition;
    /**
     * These three styling values are resolved once in onCreateView and applied by OnSelectDateTime
     * to the selected and unselected slot buttons.
     */
    Drawable selectedBg;
    int unselectedBGColor;
    int selectedTextColor;

    /**
     * QueryTeacherList reads each checkbox's state at send time as a 1 or 0 flag, and a change to
     * any of them restarts paging from page 1.
     */
    CheckBox mCheckBoxTeached;//上过
    CheckBox mCheckBoxFollowed;//关注
    CheckBox mCheckBoxCanDate;//可排

    LayoutInflater mInflater;
    /**
     * Made visible only when the server returns an empty slot list.
     */
    View no_qualification;

    public QuickDateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment QuickDateFragment.
     */
    public static QuickDateFragment newInstance(String param1, String param2) {
        QuickDateFragment fragment = new QuickDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // onCreate reads these two strings back into mParam1 and mParam2.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, so both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.about_class_quickdetail, container, false);

        // Kept so that slot buttons can be inflated later, inside the UI-thread runnable that
        // handles the slot response.
        mInflater=inflater;
        mRecyclerView = (EndlessRecyclerView) view
                .findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new TeacherInfoActivity.ItemDecoration());

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity().getBaseContext());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mDataAdapter = new QuickDateTeacherListAdapter(getContext());
        // Rows are added to and cleared from mDataAdapter, while the recycler view is given the
        // wrapping adapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        is_waiting_data=true;
        // The recycler view calls onLoadMore on this fragment when more rows are wanted.
        mRecyclerView.setOnLoadMoreListener(this);

        timeListLayout=(LinearLayout)view.findViewById(R.id.time_linear_layout);

        selectedTextColor= view.getResources().getColor(R.color.colorPrimary1,inflater.getContext().getTheme());


        mCheckBoxTeached= (CheckBox) view.findViewById(R.id.quick_teached_checkbox);
        // The checked value is ignored because QueryTeacherList reads every checkbox itself, so
        // the handler only clears the list and requests page 1 again.
        mCheckBoxTeached.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mDataAdapter.clear();
                mRecyclerView.setNoMore(false);
                mCurrentPageNum=1;
                mTotalPageNum=1;
                QueryTeacherList();
            }
        });

        mCheckBoxFollowed=(CheckBox)view.findViewById(R.id.quick_follow_checkbox);
        mCheckBoxFollowed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mDataAdapter.clear();
                mRecyclerView.setNoMore(false);
                mCurrentPageNum=1;
                mTotalPageNum=1;
                QueryTeacherList();
            }
        });


        mCheckBoxCanDate= (CheckBox)view.findViewById(R.id.quick_can_checkbox);
        mCheckBoxCanDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mDataAdapter.clear();
                mRecyclerView.setNoMore(false);
                mCurrentPageNum=1;
                mTotalPageNum=1;
                QueryTeacherList();
            }
        });


        selectedBg=view.getResources().getDrawable(R.mipmap.login_register_password_btn,inflater.getContext().getTheme());
        unselectedBGColor=inflater.getContext().getColor(R.color.NoColor);
        no_qualification=view.findViewById(R.id.no_qualification);
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching fails with a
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
        // Cleared so that onButtonPressed does nothing after detach.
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


    /**
     * Each resume drops the shown teachers and fetches the slots again, and the teacher query
     * waits for the slot response.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCurrentPageNum=1;
        mTotalPageNum=1;
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        GetQuickDateTimeList();
    }

    /**
     * For example, after page 1 of 3 has arrived, 1 < 3, so page 2 is requested; once page 3 is
     * current, the view is told there is no more.
     */
    @Override
    public void onLoadMore() {
        if(mCurrentPageNum<mTotalPageNum)
        {
            LoadMoreData();

        }
        else
        {
            mRecyclerView.setNoMore(true);
        }
    }

    public void LoadMoreData()//从服务器上请求下一页
    {
        // Incremented before the query because QueryTeacherList sends mCurrentPageNum, and
        // OnReceiveTeacherList drops any page that differs from it.
        mCurrentPageNum++;
        QueryTeacherList();
    }

    public void setNum(int pageNum, int total) {//收到老师列表的时候，需要设置当前页，以及总页数
        mCurrentPageNum=pageNum;
        mTotalPageNum=total;
    }

    void GetQuickDateTimeList()//查询可约时间
    {

        Protocols.QueryQuickCourseTimeFieldReq.Builder builder
                = Protocols.QueryQuickCourseTimeFieldReq.newBuilder();
        builder.setUserId(GlobalData.getInstance().getUser_id());
        builder.build();
        int reqID = ProtocolModels.MessageType.Type.QUERY_QUICK_COURSE_TIME_FIELD_REQ_VALUE;
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(reqID), 1);
    }
    /**
     * Stores the slot list before checking for an activity, so the cache is updated even while
     * detached, then posts all view work to the UI thread.
     */
    public void OnReceiveQuickCourseTimeFieldRes(List<ProtocolModels.QueryQuickCourseTimeField> list)
    {
        timeFieldListCache=list;
        Activity tmpActivity=getActivity();
        if (tmpActivity==null) return;
        tmpActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty slot list shows no_qualification instead of the slot buttons.
                if(timeFieldListCache.size()>0)
                {
                    no_qualification.setVisibility(View.INVISIBLE);
                }
                else
                {
                    no_qualification.setVisibility(View.VISIBLE);
                }

                timeListLayout.removeAllViews();
                btn_times=new View[timeFieldListCache.size()];
                for (int i = 0; i < timeFieldListCache.size(); i++) {
                    View item = mInflater.inflate(R.layout.quickcourse_date_grid, null);
                    TextView tmpText = (TextView) item.findViewById(R.id.text_time);
                    tmpText.setText(timeFieldListCache.get(i).getTimeStr());
                    // The tag holds the slot's position, and the click handler reads it back as
                    // the index to select.
                    item.setTag(i);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OnSelectDateTime((int)view.getTag());
                        }
                    });
                    timeListLayout.addView(item);
                    btn_times[i]=item;
                }

                // Selecting slot 0 starts the first teacher query; with an empty list the loop has
                // nothing to restyle and QueryTeacherList stops at its size check.
                OnSelectDateTime(0);

            }
        });
    }


    /**
     * Highlights the chosen button, restores the others, then restarts paging for the new slot.
     */
    void OnSelectDateTime(int tmpIndex)//选中一个时间时段
    {
        seletedTimeFieldIndexCache=tmpIndex;
        for(int i=0;i<btn_times.length;++i)
        {
            TextView tmpText=(TextView)btn_times[i].findViewById(R.id.text_time);
            if(i==tmpIndex)
            {
                tmpText.setTextColor(Color.WHITE);
                btn_times[i].setBackground(selectedBg);
            }
            else
            {
                tmpText.setTextColor(selectedTextColor);
                btn_times[i].setBackgroundColor(unselectedBGColor);
            }
        }
        mDataAdapter.clear();
        mRecyclerView.setNoMore(false);
        mCurrentPageNum=1;
        mTotalPageNum=1;
        QueryTeacherList();

    }


    /**
     * Sends one page request for the selected slot, first giving the adapter the slot's id and
     * text for later booking. Each checkbox becomes a 1 or 0 flag, and the page number is the
     * current counter.
     */
    void QueryTeacherList()
    {
        if(timeFieldListCache==null) return;
        // Skips the request when the index is past the end, for example when a new, shorter slot
        // list has arrived.
        if(seletedTimeFieldIndexCache>=timeFieldListCache.size()) return;
        // Any exception while building or sending is printed and swallowed, so no request goes
        // out.
        try {
            ProtocolModels.QueryQuickCourseTimeField item=timeFieldListCache.get(seletedTimeFieldIndexCache);
            mDataAdapter.SetTimeID(item.getTimeId());
            mDataAdapter.SetTimeStr(item.getTimeStr());

            Protocols.QueryQuickCourseTeacherListReq.Builder builder
                    = Protocols.QueryQuickCourseTeacherListReq.newBuilder();
            builder.setCurrPageNum(mCurrentPageNum);
            builder.setUserId(GlobalData.getInstance().getUser_id());
            if (mCheckBoxCanDate.isChecked()) {
                builder.setReducible(1);
            } else {
                builder.setReducible(0);
            }
            if (mCheckBoxFollowed.isChecked()) {
                builder.setFollow(1);
            } else {
                builder.setFollow(0);
            }
            if (mCheckBoxTeached.isChecked()) {
                builder.setAttend(1);
            } else {
                builder.setAttend(0);
            }
            builder.setTimeStr(this.timeFieldListCache.get(this.seletedTimeFieldIndexCache).getTimeStr());
            int reqID = ProtocolModels.MessageType.Type.QUERY_QUICK_COURSE_TEACHER_LIST_REQ_VALUE;
            NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(reqID), 1);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Appends a page of teachers only when it matches both the current page and the selected slot.
     * For example, with page 2 current, a late page-1 response is dropped.
     */
    public void OnReceiveTeacherList(Protocols.QueryQuickCourseTeacherListRes res)
    {
        if(res.getCurrPageNum()!=mCurrentPageNum) return ;
        // The total and the cached list are updated before the slot check, so a response for a
        // different slot still changes mTotalPageNum.
        mTotalPageNum=res.getTotalPage();
        teacherListCache=res.getQueryQuickCourseTeacherListList();

        ProtocolModels.QueryQuickCourseTimeField tmptime = timeFieldListCache.get(seletedTimeFieldIndexCache);

        // Drops a response for a slot other than the one now selected.
        if(! res.getTimeStr().equals(tmptime.getTimeStr())) return ;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // addAll appends, and earlier pages are removed only by the reset paths.
                mDataAdapter.addAll(teacherListCache);
                mRecyclerView.refreshComplete(COUNT_IN_ONE_PAGE);
            }
        });

    }



    /**
     * Shows a non-cancelable notice with fixed text. Closing it resets paging and fetches the
     * slots again, so the list is rebuilt after a booking.
     */
    public void ShowDateResultDialog(boolean isDateSuccess)//弹出约课结果对话框
    {
        final FragmentActivity currentActivity=getActivity();
        // Nothing is shown when the fragment has no activity.
        if(currentActivity==null) return;
        final View view= LayoutInflater.from(currentActivity).inflate(R.layout.general_window_reminder,null);
        final AlertDialog.Builder builder=new AlertDialog.Builder(currentActivity);
        builder.setCancelable(false);
        TextView textTitle=(TextView)view.findViewById(R.id.text_title);
        TextView textContent=(TextView)view.findViewById(R.id.text_content);
        Button btnOK=(Button)view.findViewById(R.id.btn_sure);
        Button btnCancel=(Button)view.findViewById(R.id.btn_cancel);
        textTitle.setText("温馨提示");
        String strShow="约课成功";

        textContent.setText(strShow);
        final AlertDialog dialog =builder.create();
        dialog.show();
        // The custom layout replaces the window content after show(), and the null background
        // leaves only the layout's own background.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(null);
        btnOK.setText("确定");

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Dismissing it by the OK button triggers this reset, the same one onResume does.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mCurrentPageNum=1;
                mTotalPageNum=1;
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                GetQuickDateTimeList();
            }
        });

    }
}
