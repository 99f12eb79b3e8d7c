/*
 * Shows a paged, vertically scrolling list of teachers filtered by day, time and teacher
 * conditions held in the GlobalData singleton. Requests go out through NetworkManager as
 * QueryConditionTeacherCourseListReq messages, and results come back through public callbacks:
 * OnInitDateRes stores the bookable course dates and starts page one, setNum records current and
 * total page numbers, and UpateTeacherList appends rows. onResume resets paging and asks for the
 * date list, either condition popup reloads from page one when dismissed, and scrolling to the end
 * fetches the next page until the total is reached. The is_waiting_data flag keeps both popups
 * closed while a load is pending.
 */
package com.solnonor.edu;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.Teacher.TeacherInfoActivity;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link TeacherDateFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link TeacherDateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TeacherDateFragment extends Fragment implements OnLoadMoreListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Paging state compared by onLoadMore to decide whether to fetch more; it changes through
     * setNum and is reset to 1 by RefreshLoadData and onResume.
     */
    int mCurrentPageNum = 0;
    int mTotalPageNum = 0;


    private EndlessRecyclerView mRecyclerView = null;
    private TeacherListAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    /**
     * True while a list load is pending. It is set when the view is built and when LoadMoreData
     * sends a request, and cleared in UpateTeacherList; while true, taps on either condition
     * button are ignored.
     */
    boolean is_waiting_data = false;
    /**
     * Kept so onDestroy can dismiss any popup still showing; each tap on a condition button
     * replaces the reference with a new window.
     */
    PopupWindow popupWindowTeacherCondition = null ;
    PopupWindow popupWindowTimeCondition = null ;
    TextView textTimeCondition ;
    private OnFragmentInteractionListener mListener;

    public TeacherDateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeacherDateFragment.
     */
    public static TeacherDateFragment newInstance(String param1, String param2) {
        TeacherDateFragment fragment = new TeacherDateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor rather than
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.about_class_teacherdetail, container, false);
        View teacher_condition = view.findViewById(R.id.btn_teacherCondition);
        teacher_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_waiting_data) {
                    InitPopupTeacherConditionWindow();
                }
            }
        });
        textTimeCondition = (TextView) view.findViewById(R.id.btn_time_condition);
        // The label gets this default text only when no day condition is cached; otherwise it
        // keeps the text from the layout.
        if (GlobalData.getInstance().TimeConditionDaysCache.length() <= 0) {
            textTimeCondition.setText("本周，下周 09:00-21:30");
        }
        textTimeCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_waiting_data) {
                   InitPopupTimeConditionWindow();
                }
            }
        });
        mRecyclerView = (EndlessRecyclerView) view.
                findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new TeacherInfoActivity.ItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mDataAdapter = new TeacherListAdapter(getContext());
        // The list view shows the wrapping adapter, while rows are added and cleared through
        // mDataAdapter.
        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Marks a load as pending before any request is sent here, so the condition buttons stay
        // inactive until the first UpateTeacherList call.
        is_waiting_data = true;
        // Registering this fragment makes onLoadMore run when the list needs more rows.
        mRecyclerView.setOnLoadMoreListener(this);
        return view;
    }

    /**
     * Parses the JSON response into a QueryTeacherCourseInitDateListRes, copies each entry's
     * course date into an array in list order, stores it in GlobalData and then loads page one.
     * The reload is posted to the UI thread because it touches the adapter and list view, so this
     * callback need not run on that thread.
     */
    public void OnInitDateRes(String strInfo) {
        Protocols.QueryTeacherCourseInitDateListRes.Builder builder = Protocols.QueryTeacherCourseInitDateListRes.newBuilder();
        try {
            JsonFormat.merge(strInfo, builder);
        } catch (Exception e) {
        }

        Protocols.QueryTeacherCourseInitDateListRes pbFormat = builder.build();
        List<ProtocolModels.QueryTeacherCourseInitDateList> listRes = pbFormat.getQueryTeacherCourseinitdateListList();
        // An empty list gives a zero-length array; with no day condition chosen, both request
        // builders then send an empty course date.
        String[] strResult = new String[listRes.size()];
        for (int i = 0; i < listRes.size(); ++i) {
            strResult[i] = listRes.get(i).getCourseDate();
        }

        GlobalData.getInstance().setCanDateDayInYearsCache(strResult);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                RefreshLoadData();
            }
        });

    }

    /**
     * Opens the teacher condition popup at the top of this fragment's view; dismissing it clears
     * the list and reloads page one with the conditions then cached in GlobalData.
     */
    void InitPopupTeacherConditionWindow() {
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.about_class_top, null);
        popupWindowTeacherCondition = new TeacherConditionPopupWindow(getActivity().getBaseContext());
        // Asks the popup to resize rather than be covered when the soft keyboard appears.
        popupWindowTeacherCondition.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowTeacherCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RefreshUIAndLoadData();
            }
        });

        popupWindowTeacherCondition.showAtLocation(getView(), Gravity.TOP, 0, 0);  // 任意指定位置
    }

    /**
     * Shows the time condition popup at the top with a 10-pixel vertical offset; dismissing it
     * reloads the list the same way as the teacher popup.
     */
    void InitPopupTimeConditionWindow() {
        popupWindowTimeCondition = new PopupWindowTimeCondition(getContext());
        popupWindowTimeCondition.showAtLocation(getView(), Gravity.TOP, 0, 10);
        popupWindowTimeCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RefreshUIAndLoadData();
            }
        });
    }

    /**
     * Forwards a URI to the host activity; does nothing once onDetach has cleared the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with a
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

    public void OnTeacherListDataUpdate() {
    }

    /**
     * Appends a page of results, ends the list's loading state and re-enables the condition
     * buttons. Rows are only added, never replaced, so a fresh search clears the adapter first, as
     * RefreshLoadData does.
     */
    public void UpateTeacherList(List<ProtocolModels.QueryConditionTimeTeacher> dataSet) {
        mDataAdapter.addAll(dataSet);
        mRecyclerView.refreshComplete(10);
        is_waiting_data = false;
    }

    /**
     * Example: with mCurrentPageNum 2 and mTotalPageNum 3 the next request asks for page 3; once
     * setNum reports 3 of 3, the next call marks the end instead of sending. LoadMoreData does not
     * advance mCurrentPageNum itself, so the position moves only through setNum.
     */
    @Override
    public void onLoadMore() {
        if (mCurrentPageNum < mTotalPageNum)
            LoadMoreData();
        else
        {
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Builds the next-page request for page mCurrentPageNum + 1 from the cached conditions; right
     * after a refresh, with both counters at 1, onLoadMore would not reach here.
     */
    public void LoadMoreData() {
        is_waiting_data = true;
        Protocols.QueryConditionTeacherCourseListReq.Builder builder = Protocols.QueryConditionTeacherCourseListReq.newBuilder();

        builder.setCurrPageNum(mCurrentPageNum+1);
        builder.setInit(1);
        String strTimeCondition = GlobalData.getInstance().TimeConditionDaysCache;
        if (strTimeCondition.length() == 0) {
            // With no chosen day the bookable days are joined, for example {"a","b"} gives "a,b".
            String[] data = GlobalData.getInstance().getCanDateDayInYearsCache();
            for (int i = 0; i < data.length; ++i) {
                if (strTimeCondition.length() > 0)
                    strTimeCondition += ",";
                strTimeCondition += data[i];
            }
        }
        builder.setCourseDate(strTimeCondition);
        builder.setOnlyLook(GlobalData.getInstance().TeacherConditionSeeCache);
        builder.setTeacherStyle(GlobalData.getInstance().TeacherConditionStyleCache);
        builder.setPersonality(GlobalData.getInstance().TeacherConditionPersonalityCache);
        builder.setAge(GlobalData.getInstance().TeacherConditionAgeCache);
        builder.setTimeStr(GlobalData.getInstance().TimeConditionTimeCache);
        builder.setGender(GlobalData.getInstance().TeacherConditionSexCache);

        // An empty time condition falls back to every DateTimeStr entry, each followed by a comma
        // and the last comma then removed, so {"x","y"} becomes "x,y". The later setTimeStr call
        // is the value that goes out.
        String strTimeTimeCondition = GlobalData.getInstance().TimeConditionTimeCache;
        if (strTimeTimeCondition.length() == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < GlobalData.getInstance().DateTimeStr.length; ++i) {
                stringBuilder.append(GlobalData.getInstance().DateTimeStr[i]);
                stringBuilder.append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            strTimeTimeCondition = stringBuilder.toString();
        }
        builder.setTimeStr(strTimeTimeCondition);

        // The message type's numeric value is sent as a decimal string alongside the built
        // request.
        int message_index = ProtocolModels.MessageType.Type.QUERY_CONDITION_TEACHER_COURSE_LIST_REQ.getNumber();
        NetworkManager.getInstance().

                SendReq(builder.build(),
                     Integer.toString(message_index), 1);
    }

    /**
     * Called with the current and total page numbers; onLoadMore reads these to choose between
     * fetching and marking the end.
     */
    public void setNum(int current_num, int total_num) {
        mCurrentPageNum = current_num;
        mTotalPageNum = total_num;
    }

    /**
     * Posts the reset and reload to the UI thread, so it may be called from any thread, including
     * popup dismiss listeners.
     */
    public void RefreshUIAndLoadData() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mRecyclerView.setNoMore(false);
                mDataAdapter.clear();
                RefreshLoadData();
            }

        });
    }

    /**
     * Starts a fresh search: empties the list, re-enables loading more, sets both page counters to
     * 1 and sends a request for page 1. It touches views, so it runs on the UI thread, as both
     * OnInitDateRes and RefreshUIAndLoadData arrange.
     */
    public void RefreshLoadData() {
        Protocols.QueryConditionTeacherCourseListReq.Builder builder = Protocols.QueryConditionTeacherCourseListReq.newBuilder();
        mDataAdapter.clear();
        mRecyclerView.

                setNoMore(false);

        // A total of 1 means onLoadMore will not fetch again until setNum reports a larger total.
        mCurrentPageNum = 1;
        mTotalPageNum = 1;
        builder.setCurrPageNum(mCurrentPageNum);
        builder.setInit(1);
        // Same fallbacks as LoadMoreData: an empty day condition becomes the joined bookable days
        // and an empty time condition the joined DateTimeStr entries.
        String strTimeCondition = GlobalData.getInstance().TimeConditionDaysCache;
        if (strTimeCondition.length() == 0) {
            String[] DayArr = GlobalData.getInstance().getCanDateDayInYearsCache();
            for (int i = 0; i < DayArr.length; ++i) {
                if (strTimeCondition.length() > 0)
                    strTimeCondition += ",";
                strTimeCondition += DayArr[i];
            }
        }
        builder.setCourseDate(strTimeCondition);
        String strTimeTimeCondition = GlobalData.getInstance().TimeConditionTimeCache;
        if (strTimeTimeCondition.length() == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < GlobalData.getInstance().DateTimeStr.length; ++i) {
                stringBuilder.append(GlobalData.getInstance().DateTimeStr[i]);
                stringBuilder.append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            strTimeTimeCondition = stringBuilder.toString();
        }
        builder.setTimeStr(strTimeTimeCondition);

        builder.setOnlyLook(GlobalData.getInstance().TeacherConditionSeeCache);
        builder.setTeacherStyle(GlobalData.getInstance().TeacherConditionStyleCache);
        builder.setPersonality(GlobalData.getInstance().TeacherConditionPersonalityCache);
        builder.setAge(GlobalData.getInstance().TeacherConditionAgeCache);
        builder.setGender(GlobalData.getInstance().TeacherConditionSexCache);

        int message_index = ProtocolModels.MessageType.Type.QUERY_CONDITION_TEACHER_COURSE_LIST_REQ.getNumber();
        NetworkManager.getInstance().

                SendReq(builder.build(),
                     Integer.toString(message_index), 1);

    }

    /**
     * Each return to the foreground discards the shown list and asks NetworkManager for the date
     * list; the page-one request is sent by OnInitDateRes once a date list response is parsed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCurrentPageNum = 1;
        mTotalPageNum = 1;
        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();
        NetworkManager.getInstance().GetDateList();
    }

    /**
     * Dismissing any popup still open keeps it from outliving the fragment; dismissal also fires
     * its listener, which calls RefreshUIAndLoadData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindowTimeCondition != null) {
            popupWindowTimeCondition.dismiss();
        }
        if (popupWindowTeacherCondition != null) {
            popupWindowTeacherCondition.dismiss();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the URI passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

}
