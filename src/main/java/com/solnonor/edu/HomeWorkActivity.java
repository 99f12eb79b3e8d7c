/*
 * Shows a parent a student's homework results on two tabs, normal and voice, each filtered by
 * level and unit. Control runs as a chain. onStart or a tab switch sends a level-list request. Its
 * reply fills the level spinner and selects the current level. The level listener then fills the
 * unit spinner, and the unit listener stores the chosen ids and calls QueryDetail. QueryDetail's
 * reply fills the list. CurrentInfoType picks the request and reply types at every step.
 * mUserLevelUnitList is shared by the reply handlers and both spinner listeners.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.util.List;

public class HomeWorkActivity extends AppCompatActivity implements NetMessageHandler {

    /**
     * These are the two values of CurrentInfoType. Every choice of request builder and list
     * adapter branches on them.
     */
    private static final int Normal_Homework_Type = (0);
    private static final int Voice_Homework_Type = (1);

    Button btn_back;
    View   btn_normal;
    View   btn_voice;
    View underline_normal;
    View underline_voice;

    TextView mTextNormal;
    TextView mTextVoice;

    View no_data;

    /**
     * Starts on the normal tab. Only the two tab click listeners change it.
     */
    int CurrentInfoType = Normal_Homework_Type;

    /**
     * mDataAdapter backs the normal tab and mVoiceHomeworkAdapter the voice tab. Whichever is in
     * use is wrapped in mRecyclerViewAdapter, and that wrapper is what the list view holds.
     */
    private EndlessRecyclerView mRecyclerView = null;
    private HomeworkAdapter mDataAdapter = null;
    private VoiceHomeworkAdapter mVoiceHomeworkAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;

    Spinner mLevelSpinner;
    Spinner mUnitSpinner;

    /**
     * These are the level and unit ids that QueryDetail sends. Both stay -1 until the spinner
     * listeners store a chosen level and unit.
     */
    int QueryLevelCache = -1;
    int QueryUnitCache = -1;

    /**
     * Holds the levels from the latest list reply, in the same order as the level spinner's
     * entries. A level spinner position is therefore an index into this list.
     */
    List<ProtocolModels.UserCurrentLevelUnit> mUserLevelUnitList;
    /**
     * Holds the latest detail replies. They are kept in fields so the UI-thread runnables can read
     * them after parsing finishes on the delivering thread.
     */
    Protocols.PatriarchQueryUserHomeWorkRes patriarchQueryUserHomeWorkResCache ;
    Protocols.ParentQueryStudentVoiceHomeWorkRes parentQueryStudentVoiceHomeWorkResCache;

    boolean isQuerying = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_main);

        btn_normal = findViewById(R.id.btn_game);
        btn_voice = findViewById(R.id.btn_actor);
        underline_normal = findViewById(R.id.select_game);
        underline_voice = findViewById(R.id.select_actor);
        mTextNormal = (TextView)findViewById(R.id.text_game);
        mTextVoice = (TextView)findViewById(R.id.text_actor);

        mLevelSpinner = (Spinner)findViewById(R.id.spinner_lesson);
        mUnitSpinner = (Spinner)findViewById(R.id.spinner_unit);

        no_data = findViewById(R.id.no_data);

        // Each tab click recolors the two labels and moves the underline. It then reloads through
        // ChangeInfoType, which reads the CurrentInfoType just set.
        btn_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentInfoType = Normal_Homework_Type;
                mTextNormal.setTextColor(getResources().getColor(R.color.colorPrimary1,HomeWorkActivity.this.getTheme()));
                mTextVoice.setTextColor(Color.BLACK);
                underline_normal.setVisibility(View.VISIBLE);
                underline_voice.setVisibility(View.INVISIBLE);

                ChangeInfoType();
            }
        });
        btn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentInfoType = Voice_Homework_Type;
                mTextNormal.setTextColor(Color.BLACK);

                mTextVoice.setTextColor(getResources().getColor(R.color.colorPrimary1,HomeWorkActivity.this.getTheme()));
                underline_normal.setVisibility(View.INVISIBLE);
                underline_voice.setVisibility(View.VISIBLE);
                ChangeInfoType();
            }
        });


        btn_back = (Button)findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        InitRecyclerView();

        mLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the unit choices for the chosen level. For unit ids [3, 5] the labels
                // are "Unit 3" and "Unit 5", so unit spinner position i maps back to
                // getUnitIds(i).
                List<Integer> units = mUserLevelUnitList.get(position).getUnitIdsList();
                String[] unit_str = new String[units.size()];

                for(int i=0; i<unit_str.length; i++)
                    unit_str[i] = "Unit "+units.get(i).toString();

                // Only the level id is stored here. The unit listener below stores the unit id and
                // sends the detail query once a unit is selected.
                QueryLevelCache = mUserLevelUnitList.get(position).getLevelId();

                ArrayAdapter<String> unit_adapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, unit_str);

                mUnitSpinner.setAdapter(unit_adapter);
                unit_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The level spinner's position indexes mUserLevelUnitList, which matches the
                // level adapter's order.
                int levelPosition = mLevelSpinner.getSelectedItemPosition();
                QueryUnitCache = mUserLevelUnitList.get(levelPosition).getUnitIds(position);

                // Sends the request for the active tab using both cached ids. The reply comes back
                // through OnNetWorkMessage.
                QueryDetail();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Dispatches each reply by comparing resID with the decimal string of a reply type number.
     * Only msgID 0 is handled; any other code is ignored. List replies are parsed inside a
     * UI-thread runnable because they touch the spinners. Detail replies are parsed first, and
     * only the adapter update is posted.
     */
    @Override
    public void OnNetWorkMessage(String resID, int msgID, final String data) {
        if(resID.equals(Integer.toString(ProtocolModels.MessageType.Type.PATRIARCH_HOME_WORK_INIT_LIST_RES.getNumber())))
        {
            if(msgID == 0)
            {
                isQuerying = false;

                HomeWorkActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Protocols.PatriarchHomeWorkInitListRes.Builder builder = Protocols.PatriarchHomeWorkInitListRes.newBuilder();

                        try {
                            // JsonFormat fills the builder from the JSON text. A malformed reply
                            // throws and is printed, and the spinners keep their previous entries.
                            JsonFormat.merge(data, builder);
                            Protocols.PatriarchHomeWorkInitListRes responce = builder.build();

                            mUserLevelUnitList = responce.getHomeWorkInitListList();

                            // An empty list shows the no-data view and empties both spinners.
                            if(mUserLevelUnitList.size() > 0) {

                                no_data.setVisibility(View.INVISIBLE);

                                String[] level = new String[mUserLevelUnitList.size()];

                                // Finds the spinner position of the server's current level. With
                                // level ids [1, 2, 3] and current level 2, level_select ends as 1.
                                // If no id matches, it stays 0, the first level.
                                int LevelId_category = responce.getCurrLevelId();
                                int level_select = 0;

                                for(int i=0;i<level.length;i++)
                                {
                                    level[i] = "Level "+mUserLevelUnitList.get(i).getLevelId();

                                    if(mUserLevelUnitList.get(i).getLevelId() == LevelId_category)
                                        level_select = i;
                                }

                                List<Integer> units = mUserLevelUnitList.get(level_select).getUnitIdsList();
                                String[] unit_str = new String[units.size()];

                                int UnitId_category = responce.getCurrUnitId();

                                for(int i=0;i<unit_str.length; i++)
                                {
                                    unit_str[i] = "Unit "+units.get(i).toString();
                                    if(units.get(i) == UnitId_category)
                                    {

                                    }
                                }

                                ArrayAdapter<String> level_adapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, level);

                                // Specify the layout to use when the list of choices appears
                                level_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // Apply the adapter to the spinner
                                mLevelSpinner.setAdapter(level_adapter);
                                // The current level is selected once its adapter is set.
                                mLevelSpinner.setSelection(level_select, true);
                            }
                            else
                            {
                                // This code already runs on the UI thread, so the runnable
                                // executes at once, before EmptySpinners.
                                HomeWorkActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        no_data.setVisibility(View.VISIBLE);
                                    }
                                });
                                EmptySpinners();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        else if(resID.equals(Integer.toString(ProtocolModels.MessageType.Type.PATRIARCH_QUERY_USER_HOME_WORK_RES.getNumber())))
        {
            if(msgID == 0)
            {
                // Parsing happens on the thread that delivered the message. On a parse failure the
                // error is printed and the list keeps its current rows.
                Protocols.PatriarchQueryUserHomeWorkRes.Builder builder = Protocols.PatriarchQueryUserHomeWorkRes.newBuilder();

                try {
                    JsonFormat.merge(data, builder);
                    patriarchQueryUserHomeWorkResCache = builder.build();

                    HomeWorkActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the end-of-list state and replaces all rows with the reply's
                            // items, then ends the refresh.
                            mRecyclerView.setNoMore(false);
                            mDataAdapter.clear();
                            mDataAdapter.addAll(patriarchQueryUserHomeWorkResCache.getUserHomeWorkList());
                            mRecyclerView.refreshComplete(50);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        else if(resID.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_LEVE_AND_UNIT_RES.getNumber())))
        {
            if(msgID == 0)
            {
                isQuerying = false;

                HomeWorkActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Protocols.ParentQueryLeveAndUnitRes.Builder builder = Protocols.ParentQueryLeveAndUnitRes.newBuilder();

                        try {
                            JsonFormat.merge(data, builder);
                            Protocols.ParentQueryLeveAndUnitRes responce = builder.build();

                            // An empty list shows the no-data view and empties both spinners.
                            // Any exception here is caught and dropped without output.
                            mUserLevelUnitList = responce.getUserLevelUnitList();
                            no_data.setVisibility(mUserLevelUnitList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                            if (mUserLevelUnitList.isEmpty()) EmptySpinners();

                            String[] level = new String[mUserLevelUnitList.size()];

                            // Uses the same level choice as the init-list reply: the last level
                            // whose id equals the current level id, or position 0 if none does.
                            int LevelId_category = responce.getCurrLevelId();
                            int level_select = 0;

                            for(int i=0;i<level.length;i++)
                            {
                                level[i] = "Level "+mUserLevelUnitList.get(i).getLevelId();

                                if(mUserLevelUnitList.get(i).getLevelId() == LevelId_category)
                                    level_select = i;
                            }

                            List<Integer> units = mUserLevelUnitList.get(level_select).getUnitIdsList();
                            String[] unit_str = new String[units.size()];

                            int UnitId_category = responce.getCurrUnitId();

                            for(int i=0;i<unit_str.length; i++)
                            {
                                unit_str[i] = "Unit "+units.get(i).toString();
                                if(units.get(i) == UnitId_category)
                                {

                                }
                            }

                            ArrayAdapter<String> level_adapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, level);

                            // Apply the adapter to the spinner
                            mLevelSpinner.setAdapter(level_adapter);
                            // Selecting the level hands control to the level listener, which then
                            // fills the unit spinner for that level.
                            mLevelSpinner.setSelection(level_select, true);

                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
        else if(resID.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_QUERY_STUDENT_VOICE_HOME_WORK_RES.getNumber())))
        {
            if(msgID == 0)
            {
                Protocols.ParentQueryStudentVoiceHomeWorkRes.Builder builder = Protocols.ParentQueryStudentVoiceHomeWorkRes.newBuilder();

                try {
                    JsonFormat.merge(data, builder);
                    // Voice results replace every row of the voice adapter in the same way as the
                    // normal tab.
                    parentQueryStudentVoiceHomeWorkResCache = builder.build();

                    HomeWorkActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mVoiceHomeworkAdapter.clear();
                            mVoiceHomeworkAdapter.addAll(parentQueryStudentVoiceHomeWorkResCache.getVoiceHomeWorkList());
                            mRecyclerView.refreshComplete(50);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Runs on every return to the foreground. It first registers this activity as the receiver of
     * network replies, so the coming reply reaches OnNetWorkMessage. It then re-requests the level
     * list for the active tab, which restarts the spinner chain.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        mRecyclerView.setNoMore(false);
        mDataAdapter.clear();

        if(CurrentInfoType == Normal_Homework_Type) {
            Protocols.PatriarchHomeWorkInitListReq.Builder homeWorkInitListReq = Protocols.PatriarchHomeWorkInitListReq.newBuilder();
            homeWorkInitListReq.setPatriarchId(GlobalData.getInstance().getUser_id());
            int messageType = ProtocolModels.MessageType.Type.PATRIARCH_HOME_WORK_INIT_LIST_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeWorkInitListReq.build(), Integer.toString(messageType), 1);
        }
        else
        {
            Protocols.ParentQueryLeveAndUnitReq.Builder homeworkReq = Protocols.ParentQueryLeveAndUnitReq.newBuilder();
            homeworkReq.setUserId(GlobalData.getInstance().getUser_id());
            int messageType = ProtocolModels.MessageType.Type.PARENT_QUERY_LEVE_AND_UNIT_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeworkReq.build(), Integer.toString(messageType), 1);
        }

    }

    /** Leaves both pickers without entries, for a tab whose reply holds no levels. */
    void EmptySpinners()
    {
        mLevelSpinner.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item));
        mUnitSpinner.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item));
    }

    /**
     * Builds the vertical list once, from onCreate. CurrentInfoType still holds its initial value
     * at that point, so the normal branch is the one taken.
     */
    void InitRecyclerView()
    {
        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new ItemDecoration());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        if(CurrentInfoType == Normal_Homework_Type) {
            mDataAdapter = new HomeworkAdapter(this);
            mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
        else
        {
            mVoiceHomeworkAdapter = new VoiceHomeworkAdapter(this);
            mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mVoiceHomeworkAdapter);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }

    }

    /**
     * Swaps in a fresh adapter for the chosen tab, which drops the previous rows. It then sends
     * the same level-list request as onStart, so the spinners are rebuilt for that tab.
     */
    void ChangeInfoType()
    {
        if(CurrentInfoType == Normal_Homework_Type) {
            mDataAdapter = new HomeworkAdapter(this);
            mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
        else
        {
            mVoiceHomeworkAdapter = new VoiceHomeworkAdapter(this);
            mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mVoiceHomeworkAdapter);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }

        if(CurrentInfoType == Normal_Homework_Type) {
            Protocols.PatriarchHomeWorkInitListReq.Builder homeWorkInitListReq = Protocols.PatriarchHomeWorkInitListReq.newBuilder();
            homeWorkInitListReq.setPatriarchId(GlobalData.getInstance().getUser_id());
            int messageType = ProtocolModels.MessageType.Type.PATRIARCH_HOME_WORK_INIT_LIST_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeWorkInitListReq.build(), Integer.toString(messageType), 1);
        }
        else
        {
            Protocols.ParentQueryLeveAndUnitReq.Builder homeworkReq = Protocols.ParentQueryLeveAndUnitReq.newBuilder();
            homeworkReq.setUserId(GlobalData.getInstance().getUser_id());
            int messageType = ProtocolModels.MessageType.Type.PARENT_QUERY_LEVE_AND_UNIT_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeworkReq.build(), Integer.toString(messageType), 1);
        }
    }

    /**
     * Requests one level and unit of homework for the active tab. The two request types name their
     * fields differently, but both take the same cached ids.
     */
    void QueryDetail()
    {
        if(CurrentInfoType == Normal_Homework_Type) {
            Protocols.PatriarchQueryUserHomeWorkReq.Builder homeworkReq = Protocols.PatriarchQueryUserHomeWorkReq.newBuilder();

            homeworkReq.setUserId(GlobalData.getInstance().getUser_id());
            homeworkReq.setLevel(QueryLevelCache);
            homeworkReq.setUnit(QueryUnitCache);

            int messageType = ProtocolModels.MessageType.Type.PATRIARCH_QUERY_USER_HOME_WORK_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeworkReq.build(), Integer.toString(messageType), 1);
        }
        else
        {
            Protocols.ParentQueryStudentVoiceHomeWorkReq.Builder homeworkReq = Protocols.ParentQueryStudentVoiceHomeWorkReq.newBuilder();

            homeworkReq.setUserId(GlobalData.getInstance().getUser_id());
            homeworkReq.setLevelId(QueryLevelCache);
            homeworkReq.setUnitId(QueryUnitCache);

            int messageType = ProtocolModels.MessageType.Type.PARENT_QUERY_STUDENT_VOICE_HOME_WORK_REQ.getNumber();
            NetworkManager.getInstance().SendReq(homeworkReq.build(), Integer.toString(messageType), 1);
        }
    }

    /**
     * Returns this activity to callers that use it through the NetMessageHandler interface.
     */
    @Override
    public Activity GetActivity() {
        return this;
    }

    /**
     * Connection status changes are not acted on here.
     */
    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus state) {

    }

    /**
     * Leaves a 20-pixel gap below every row and no gap on the other sides.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.set(0, 0, 0, 20);

        }
    }

}
