/*
 * Lets a user pick a course level and see that level's VR course units as a grid they can book
 * from. onStart registers the activity as the current network message handler and requests the
 * user's course levels. The level response fills the dropdown, selects the maximum level and
 * requests that level's course table on an IO thread. Picking another level in the dropdown
 * requests its table the same way. The table response rebuilds the grid on the UI thread, and both
 * responses are cached so later clicks can read them.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VRDateActivity extends AppCompatActivity implements NetMessageHandler{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vr_appointment_teacher);
        // Grid that each course table response rebuilds.
        VRUnitGrid = findViewById(R.id.gridLayout_VRUnit);

        // 添加下拉框
        tvValue = (TextView) findViewById(R.id.text_level_select);
        tvValue.setOnClickListener(clickListener);
        // The dropdown is built over levelStringList, which the level response clears and refills
        // rather than replacing.
        mSpinerPopWindow = new SpinerPopWindow<String>(this, levelStringList, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Latest level response; the dropdown's item handler maps a picked position to a level number
     * through it.
     */
    Protocols.InitCourseLevelRes initCourseLevelResCache;
    /**
     * Latest course table; unit click handlers read chapter, date and time from it by the cell's
     * tag.
     */
    Protocols.ParentVRCourseTableRes parentVRCourseTableResCache;
    View btn_back;
    /**
     * Unit status values compared with each VRCourseUnit's status while the grid is built.
     */
    private static final int VR_COURSE_UNIT_STATE_LOCKED = 0;
    private static final int VR_COURSE_UNIT_STATE_FINISHED = 1;
    private static final int VR_COURSE_UNIT_STATE_DATED = 2;
    private static final int VR_COURSE_UNIT_STATE_CAN_DATE = 3;
    @Override
    public void OnNetWorkMessage(String type, int result, String content){
        // Types arrive as the decimal string of the message type number, so each branch compares
        // against that text; a non-zero result is ignored in every branch.
        if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.INIT_COURSE_LEVEL_RES.getNumber()))){
            if(result == 0){
                try{
                    Protocols.InitCourseLevelRes.Builder builder = Protocols.InitCourseLevelRes.newBuilder();
                    // JsonFormat.merge fills the builder from the JSON payload; a malformed
                    // payload throws, is printed in the catch and leaves the cache unchanged.
                    JsonFormat.merge(content, builder);
                    initCourseLevelResCache = builder.build();
                    // List and label updates go through runOnUiThread, and the follow-up table
                    // request is then handed to the IO scheduler.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<Integer> levels = initCourseLevelResCache.getInitCourseLevelList();
                            String[] level_str = new String[levels.size()];
                            for(int i = 0; i < level_str.length; ++i){
                                // For example, a level of 3 becomes the label Level3.
                                level_str[i] = String.format("Level%d", levels.get(i));
                            }
                            levelStringList.clear();
                            for(int i = 0; i < level_str.length; ++i){
                                levelStringList.add(level_str[i]);
                            }
                            // The maximum level is selected by default, and its table is requested
                            // right after.
                            selectedLevelID = initCourseLevelResCache.getMaxLevel();
                            tvValue.setText(String.format("Level%d", initCourseLevelResCache.getMaxLevel()));
                            setTextImage(R.mipmap.register_icon_dropdown);
                            // The send runs on RxJava's IO scheduler rather than on the UI thread.
                            Schedulers.io().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    Protocols.ParentVRCourseTableReq.Builder tableReqBuilder = Protocols.ParentVRCourseTableReq.newBuilder();
                                    tableReqBuilder.setCourseLevel(initCourseLevelResCache.getMaxLevel());
                                    tableReqBuilder.setUserId(GlobalData.getInstance().getUser_id());
                                    int messageType = ProtocolModels.MessageType.Type.PARENT_VR_COURSE_TABLE_REQ.getNumber();
                                    NetworkManager.getInstance().SendReq(tableReqBuilder.build(),  Integer.toString(messageType), 1);
                                }
                            });
                        }
                    });


                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_VR_COURSE_TABLE_RES.getNumber()))){
            if(result == 0){
                Protocols.ParentVRCourseTableRes.Builder builder = Protocols.ParentVRCourseTableRes.newBuilder();
                try {
                    JsonFormat.merge(content, builder);
                    parentVRCourseTableResCache = builder.build();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The grid is rebuilt from scratch for each table response.
                            VRUnitGrid.removeAllViews();
                            List<ProtocolModels.VRCourseUnit> vrCourseUnits = parentVRCourseTableResCache.getVrCourseUnitList();

                            for(int i = 0; i < vrCourseUnits.size(); ++i){
                                // Unit i goes to row i/4 and column i%4; with zero size and weight
                                // 1.0, the cells share the grid evenly, four per row.
                                GridLayout.Spec specRow = GridLayout.spec(i / 4, 1.0f);
                                GridLayout.Spec specCol = GridLayout.spec(i % 4, 1.0f);
                                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(specRow, specCol);
                                layoutParams.width = 0;
                                layoutParams.height = 0;
                                View gridUnit = getLayoutInflater().inflate(R.layout.vr_appointment_teacher_grid, null);
                                TextView text_unit = gridUnit.findViewById(R.id.unit);
                                ImageView image_grid = gridUnit.findViewById(R.id.img_btn);
                                View text_appointment = gridUnit.findViewById(R.id.appointment);
                                View text_appointmented = gridUnit.findViewById(R.id.appointmented);
                                View text_class_name = gridUnit.findViewById(R.id.class_name);
                                View text_locked = gridUnit.findViewById(R.id.locking);
                                // All four status labels start hidden, and at most one is shown
                                // below, chosen by status.
                                text_appointment.setVisibility(View.INVISIBLE);
                                text_appointmented.setVisibility(View.INVISIBLE);
                                text_class_name.setVisibility(View.INVISIBLE);
                                text_locked.setVisibility(View.INVISIBLE);
                                ProtocolModels.VRCourseUnit unit = vrCourseUnits.get(i);
                                text_unit.setText(String.format("Unit%d", unit.getCourseChapter()));
                                // The tag is the unit's index, which click handlers use to look
                                // the unit back up in the cached table.
                                gridUnit.setTag(i);
                                int state = vrCourseUnits.get(i).getStatus();
                                if(state == VR_COURSE_UNIT_STATE_CAN_DATE){
                                    text_appointment.setVisibility(View.VISIBLE);
                                    gridUnit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The chosen level, chapter and course type 1 are
                                            // stored in GlobalData before the teacher list opens;
                                            // level and chapter also go along as extras.
                                            GlobalData.getInstance().SelectedDateCourseLevel = selectedLevelID;
                                            GlobalData.getInstance().SelectedDateCourseUnit = parentVRCourseTableResCache.getVrCourseUnitList().get((int)v.getTag()).getCourseChapter();
                                            GlobalData.getInstance().SelectedDateCourseType = 1;

                                            Intent intent = new Intent(getBaseContext(), VRTeacherListActivity.class);
                                            intent.putExtra("LevelID", selectedLevelID);
                                            intent.putExtra("UnitID", parentVRCourseTableResCache.getVrCourseUnitList().get((int)v.getTag()).getCourseChapter());
                                            startActivity(intent);
                                        }
                                    });
                                }else if(state == VR_COURSE_UNIT_STATE_LOCKED){
                                    text_locked.setVisibility(View.VISIBLE);
                                }else if(state == VR_COURSE_UNIT_STATE_DATED){
                                    TextView date = gridUnit.findViewById(R.id.time);
                                    String courseDate = unit.getCourseDate();
                                    String courseTime = unit.getCourseTime();
                                    // Drops the first five characters, so a date shaped like
                                    // yyyy-MM-dd is shown as MM-dd followed by the time.
                                    String monthDay = courseDate.substring(5,courseDate.length());
                                    date.setText(monthDay + " " + courseTime);
                                    text_appointmented.setVisibility(View.VISIBLE);
                                    gridUnit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int pos = (int)v.getTag();
                                            // The unit is read from the cached table at click time
                                            // instead of being captured when the cell is built.
                                            ProtocolModels.VRCourseUnit tempUnit = parentVRCourseTableResCache.getVrCourseUnitList().get(pos);
                                            Intent intent = new Intent(VRDateActivity.this, ContractedCoursesActivity.class);
                                            intent.putExtra("Date", tempUnit.getCourseDate());
                                            intent.putExtra("Time", tempUnit.getCourseTime());
                                            startActivity(intent);
                                        }
                                    });
                                }else if(state == VR_COURSE_UNIT_STATE_FINISHED){
                                    text_class_name.setVisibility(View.VISIBLE);
                                }
                                VRUnitGrid.addView(gridUnit, layoutParams);
                            }
                        }
                    });

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // Parses the teacher list response; a malformed payload is printed and otherwise ignored.
        if(type.equals(Integer.toString(ProtocolModels.MessageType.Type.VR_COURSE_QUERY_TEACHER_LIST_RES.getNumber()))){
            if(result == 0){
                try{
                    Protocols.VRCourseQueryTeacherListRes.Builder builder = Protocols.VRCourseQueryTeacherListRes.newBuilder();
                    JsonFormat.merge(content, builder);
                    builder.build();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    GridLayout VRUnitGrid;
    @Override
    public Activity GetActivity() {
        return VRDateActivity.this;
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }
    /**
     * Level whose table is shown; it starts at 0, is set to the maximum level by the level
     * response, and is set to the picked level by the dropdown.
     */
    int selectedLevelID = 0;
    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity as the current message handler, then requests the user's course
        // levels; this repeats each time the activity starts.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        Protocols.InitCourseLevelReq.Builder builder = Protocols.InitCourseLevelReq.newBuilder();
        builder.setUserId(GlobalData.getInstance().getUser_id());
        int messageTag = ProtocolModels.MessageType.Type.INIT_COURSE_LEVEL_REQ.getNumber();
        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(messageTag), 1);
    }


    private SpinerPopWindow<String> mSpinerPopWindow;// 下拉显示表格
    private List<String> levelStringList = new ArrayList<>();// level string列表
    private TextView tvValue;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picking a level closes the popup, updates the label and requests that level's course
            // table off the UI thread.
            mSpinerPopWindow.dismiss();
            // levelStringList was filled in the same order as getInitCourseLevelList, so the same
            // position finds the level number.
            selectedLevelID = initCourseLevelResCache.getInitCourseLevelList().get(position);
            tvValue.setText(levelStringList.get(position));
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    Protocols.ParentVRCourseTableReq.Builder builder = Protocols.ParentVRCourseTableReq.newBuilder();
                    // selectedLevelID is read when the task runs on the IO thread, after it was
                    // set above.
                    builder.setCourseLevel(selectedLevelID);
                    builder.setUserId(GlobalData.getInstance().getUser_id());

                    int messageTypeValue = ProtocolModels.MessageType.Type.PARENT_VR_COURSE_TABLE_REQ.getNumber();
                    NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(messageTypeValue), 1);
                }
            });
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the level label opens the dropdown; clicks from any other view are ignored.
            switch (v.getId()) {
                case R.id.text_level_select:
                    // The popup is sized to the label's width and shown under it, and the arrow
                    // switches to the up icon until the popup is dismissed.
                    mSpinerPopWindow.setWidth(tvValue.getWidth());
                    mSpinerPopWindow.showAsDropDown(tvValue);
                    setTextImage(R.mipmap.vr_icon_dropdown_up);
                    break;
                default:
                    break;
            }
        }
    };

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // Closing the popup, whether by picking an item or otherwise, restores the down arrow.
            setTextImage(R.mipmap.register_icon_dropdown);
        }
    };

    private void setTextImage(int resId) {
        Drawable drawable = getResources().getDrawable(resId, getTheme());
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // intrinsic minimum.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts the icon on the label's right side and clears the other three compound drawable
        // slots.
        tvValue.setCompoundDrawables(null, null, drawable, null);
    }

    // 初始化Leval列表
    private void initData() {
        // Assigns a new list object holding five labels, level0 through level4, rather than
        // refilling the existing one.
        levelStringList = new ArrayList<String>();
        for (int i = 0; i < 5; i++) {
            levelStringList.add("level" + i);
        }
    }

}
