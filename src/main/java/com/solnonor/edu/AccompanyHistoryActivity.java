/*
 * Lets the user pick a level and a unit from two drop-down popups and lists the courses for that
 * pair. onStart registers the activity as the network handler and sends a history request. The
 * history reply fills both popup lists, preselects the server's current level and unit, and calls
 * ReqHistoryList. Each popup pick updates selectLevelCache or selectUnitCache and calls
 * ReqHistoryList again, which clears the rows and sends a course query from an io thread; the
 * query reply replaces the rows on the UI thread. Each text view shows an up arrow while its popup
 * is open and a down arrow otherwise.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccompanyHistoryActivity extends AppCompatActivity implements NetMessageHandler,OnLoadMoreListener
{
    private EndlessRecyclerView mRecyclerView = null;
    private AccompanyInfoAdapter mDataAdapter = null;
    private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;
    private SpinerPopWindow<String> levelSpinerPopWindow;
    private SpinerPopWindow<String> unitSpinnerPopWindow;
    /**
     * Last history reply; positions in the level popup index its level-unit list.
     */
    Protocols.ParentAccompanyCenterHistoryRes parentAccompanyCenterHistoryResCache;
    Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitRes parentAccompanyCenterQueryCourseByLevelAndUnitResCache;

    private TextView stringSpinnerLevel;
    private TextView stringSpinnerUnit;
    /**
     * Backing lists given to the popups at creation; afterwards they are only cleared and
     * refilled, never reassigned. Entries are 'Level<n>' and 'Unit<n>' strings, and the numbers
     * are parsed back out when the user picks one.
     */
    private List<String> levelStringList = new ArrayList<>();
    private List<String> unitStringList = new ArrayList<>();
    /**
     * Level and unit IDs, not list positions, sent by ReqHistoryList; its io task reads them when
     * it runs.
     */
    int selectLevelCache = 0;
    int selectUnitCache = 0;

    View no_qualification;


    /**
     * Opens the level popup directly below its text view and as wide as it, and turns the arrow up
     * until the popup is dismissed.
     */
    private View.OnClickListener onLevelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.spinner_level){
                levelSpinerPopWindow.setWidth(stringSpinnerLevel.getWidth());//设置Pop宽等于文字框宽
                levelSpinerPopWindow.showAsDropDown(stringSpinnerLevel);//显示在文字框下方
                setTextImage(R.mipmap.common_icon_dropup,stringSpinnerLevel);
            }
        }
    };

    /**
     * Same as the level listener, for the unit popup and its text view.
     */
    private View.OnClickListener onUnitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.spinner_unit){
                unitSpinnerPopWindow.setWidth(stringSpinnerUnit.getWidth());//设置Pop宽等于文字框宽
                unitSpinnerPopWindow.showAsDropDown(stringSpinnerUnit);//显示在文字框下方
                setTextImage(R.mipmap.common_icon_dropup,stringSpinnerUnit);
            }
        }
    };

    /**
     * Position i in levelStringList matches entry i of the history reply's level list because both
     * were filled in the same order, so i also selects that level's units.
     */
    private AdapterView.OnItemClickListener levelItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            levelSpinerPopWindow.dismiss();
            String string = levelStringList.get(i);
            stringSpinnerLevel.setText(string);
            // Drops the 'Level' prefix, so 'Level3' gives 3.
            int level = Integer.parseInt(string.substring("Level".length()));
            selectLevelCache = level;

            //更新unit spinner
            unitStringList.clear();
            List<Integer> unitIds = parentAccompanyCenterHistoryResCache.getUserLevelUnitList().get(i).getUnitIdsList();//得到相应的Level下unit
            // Example: unit IDs 4 and 5 give 'Unit4' and 'Unit5', and the first, unit 4, becomes
            // the selection.
            for(int nIndex = 0; nIndex < unitIds.size(); nIndex ++)
            {
                unitStringList.add(String.format("Unit%d",unitIds.get(nIndex))); //填写unit描述
            }
            // Choosing a level always resets the unit to the first one in that level's list before
            // the query is sent.
            string = unitStringList.get(0);
            stringSpinnerUnit.setText(string);
            selectUnitCache = unitIds.get(0);

            ReqHistoryList(); //刷新列表
        }
    };

    private AdapterView.OnItemClickListener unitItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            unitSpinnerPopWindow.dismiss();
            String string = unitStringList.get(i);
            // Drops the 'Unit' prefix, so 'Unit12' gives 12; the level stays as last chosen.
            int unit = Integer.parseInt(string.substring("Unit".length()));
            stringSpinnerUnit.setText(string);
            selectUnitCache = unit;
            ReqHistoryList(); //刷新列表
        }
    };

    /**
     * Restores the down arrow on every dismissal, including the dismiss call made by the item
     * listener.
     */
    private PopupWindow.OnDismissListener levelDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(R.mipmap.register_icon_dropdown,stringSpinnerLevel);
        }
    };

    private PopupWindow.OnDismissListener unitDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setTextImage(R.mipmap.register_icon_dropdown,stringSpinnerUnit);
        }
    };

    /**
     * Adds a 20-pixel gap under every row; AccompanyActivity uses this class too.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration
    {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            outRect.set(0,0,0, 20);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accompany_history);
        // Binds the back button to onBtnBackClicked through AccompanyHistoryActivity_ViewBinding.
        ButterKnife.bind(this);

        mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.addItemDecoration(new AccompanyHistoryActivity.ItemDecoration());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mDataAdapter = new AccompanyInfoAdapter(this);

        mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);

        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // The popups are built before the text views are looked up. Their listeners only reach the
        // text views on a pick or a dismissal, and by then onCreate has finished.
        levelSpinerPopWindow = new SpinerPopWindow<>(this, levelStringList, levelItemClickListener);
        levelSpinerPopWindow.setOnDismissListener(levelDismissListener);

        unitSpinnerPopWindow = new SpinerPopWindow<>(this, unitStringList, unitItemClickListener);
        unitSpinnerPopWindow.setOnDismissListener(unitDismissListener);
        stringSpinnerLevel = (TextView) findViewById(R.id.spinner_level);
        stringSpinnerLevel.setOnClickListener(onLevelClickListener);

        stringSpinnerUnit = (TextView) findViewById(R.id.spinner_unit);
        stringSpinnerUnit.setOnClickListener(onUnitClickListener);

        no_qualification = findViewById(R.id.no_qualification);
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClicked()
    {
        onBackPressed();
    }

    @Override
    public void OnNetWorkMessage(String messageType, int iError, String Message) {
        // Two reply types are handled: the history reply, which fills the pickers, and the course
        // query reply, which fills the list. Others are ignored.
        if(messageType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_HISTORY_RES.getNumber())))
        {
            // JSON parse errors are caught and printed, and nothing on screen changes.
            try {
                Protocols.ParentAccompanyCenterHistoryRes.Builder builder = Protocols.ParentAccompanyCenterHistoryRes.newBuilder();
                JsonFormat.merge(Message,builder);
                parentAccompanyCenterHistoryResCache = builder.build();//把返回的JSON转换为protocol的返回值
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //刷新级别和单元列表
                        //自动选择当前学习的级别和单元
                        levelStringList.clear();
                        List<ProtocolModels.UserCurrentLevelUnit> userCurrentLevelUnitList = parentAccompanyCenterHistoryResCache.getUserLevelUnitList(); //用户已经学习的所有级别和单元
                        // With no level entries only the notice is shown, and no course query is
                        // sent.
                        if(userCurrentLevelUnitList.size() > 0)
                        {
                            no_qualification.setVisibility(View.INVISIBLE);
                            int levelIndex = 0;
                            // Falls back to the first entry when the current level is absent.
                            // Example: levels 1, 2 and 3 with current level 2 give index 1 and
                            // show 'Level2'.
                            int selectLevelIndex = 0;
                            int currentLevel = parentAccompanyCenterHistoryResCache.getCurrLevelId();
                            int currentUnit = parentAccompanyCenterHistoryResCache.getCurrUnitId();
                            for(levelIndex = 0; levelIndex < userCurrentLevelUnitList.size(); levelIndex++)
                            {
                                int level = userCurrentLevelUnitList.get(levelIndex).getLevelId();
                                String temp = String.format("Level%d", level);
                                levelStringList.add(temp); //填写level描述
                                if(level == currentLevel)
                                {
                                    selectLevelIndex = levelIndex;
                                }
                            }

                            //更新单元列表
                            ProtocolModels.UserCurrentLevelUnit userCurrentLevelUnit = userCurrentLevelUnitList.get(selectLevelIndex);
                            int unitIndex = 0;
                            // The unit is found the same way: units 5 and 6 with current unit 6
                            // select index 1 and show 'Unit6'.
                            int selectUnitIndex = 0;
                            unitStringList.clear();
                            for(unitIndex = 0; unitIndex < userCurrentLevelUnit.getUnitIdsCount(); unitIndex ++)
                            {
                                int unit = userCurrentLevelUnit.getUnitIds(unitIndex);
                                String temp = String.format("Unit%d", unit);
                                unitStringList.add(temp); //填写unit描述
                                if(unit == currentUnit)
                                {
                                    selectUnitIndex = unitIndex;
                                }
                            }

                            //设置spinner显示
                            stringSpinnerLevel.setText(levelStringList.get(selectLevelIndex));
                            setTextImage(R.mipmap.register_icon_dropdown,stringSpinnerLevel);
                            stringSpinnerUnit.setText(unitStringList.get(selectUnitIndex));
                            setTextImage(R.mipmap.register_icon_dropdown,stringSpinnerUnit);

                            // The caches take the reply's current IDs directly, not the entries
                            // the searches above found.
                            selectLevelCache = currentLevel;
                            selectUnitCache = currentUnit;

                            // The first course query follows automatically once both pickers are
                            // filled.
                            ReqHistoryList();
                        }
                        else
                        {
                            no_qualification.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(messageType.equals(Integer.toString(ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_QUERY_COURSE_BY_LEVEL_AND_UNIT_RES.getNumber())))
        {
            try {
                Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitRes.Builder builder = Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitRes.newBuilder();
                JsonFormat.merge(Message,builder);
                parentAccompanyCenterQueryCourseByLevelAndUnitResCache = builder.build();//把返回的JSON转换为protocol的返回值
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each reply replaces the rows, so a second query sent before the first
                        // reply came leaves its courses listed once.
                        mDataAdapter.clear();
                        mDataAdapter.addAll(parentAccompanyCenterQueryCourseByLevelAndUnitResCache.getHistoryCourseList());
                        mRecyclerView.refreshComplete(parentAccompanyCenterQueryCourseByLevelAndUnitResCache.getHistoryCourseList().size());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers the activity as the current network handler before the history request is
        // sent.
        AppManager.getInstance().setCurrent_netMessageHandler(this);

        // The observer ignores every event; the Observable only serves to run the send on an io
        // thread through subscribeOn.
        Observer<Integer> observer = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                Protocols.ParentAccompanyCenterHistoryReq.Builder builder = Protocols.ParentAccompanyCenterHistoryReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                int MessageType = ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_HISTORY_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(MessageType),1); // Not in UI thread.
            }
        })//耗时操作在io线程
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    @Override
    public void onLoadMore() {
        mRecyclerView.setNoMore(true);
    }

    private void setTextImage(int imageId, TextView targetTextView) {
        Drawable drawable = getResources().getDrawable(imageId,getTheme());
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would take no space.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        targetTextView.setCompoundDrawables(null,null,drawable,null);// 设置右侧的小图片
    }
    /**
     * Clears the rows at once on the calling thread, which is the UI thread for both callers, then
     * builds and sends the course query from an io-scheduler thread.
     */
    private void ReqHistoryList()
    {

        mDataAdapter.clear();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitReq.Builder builder = Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitReq.newBuilder();
                builder.setUserId(GlobalData.getInstance().getUser_id());
                // The selections are read when the io task runs, not when ReqHistoryList is
                // called.
                builder.setUnitId(selectUnitCache);
                builder.setLevelId(selectLevelCache);
                int MessageType = ProtocolModels.MessageType.Type.PARENT_ACCOMPANY_CENTER_QUERY_COURSE_BY_LEVEL_AND_UNIT_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(),Integer.toString(MessageType),1); // Not in UI thread.
            }
        });
    }
}
