/*
 * Shows a full-screen popup where the user picks available days, split into this week and next
 * week, plus at most one of thirteen time slots, and saves the choice as strings in the GlobalData
 * singleton. The constructor inflates the layout and calls InitView, which builds the day
 * checkboxes from GlobalData's list of available dates and wires every listener. Only after that
 * does the constructor restore the earlier selection from the GlobalData caches, so InitView must
 * run first. Each week has an "all" box that clears its day boxes when checked, and checking any
 * day box unchecks that week's "all" box. Confirm writes the day string, the time string and the
 * index caches back to GlobalData and closes the popup, while reset only changes the widgets.
 */
package com.solnonor.edu;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PopupWindowTimeCondition extends PopupWindow {
    private static final int DATE_GRID_NUM=26;
    private View[] btn_days;
    private String[] realDayStrings;
    /**
     * One checkbox per entry of daysThisWeek, in the same order; a box's position is the number
     * stored in the week's index cache.
     */
    CheckBox[] checkBoxesThisWeek;
    CheckBox[] checkBoxesNextWeek;

    String[] daysThisWeek;
    String[] daysNextWeek;

    GridLayout mDayGridThisWeek;
    GridLayout mDayGridNextWeek;
    CheckBox thisWeekAll;
    CheckBox nextWeekAll;

    /**
     * Thirteen buttons; position k stands for GlobalData.DateTimeStr[k] when confirm runs.
     */
    RadioButton[] timeRadioButtons;//时间选择

    Button btn_confirm;
    Button btn_reset;
    Button btn_back;

    int select_day_index_cache;
    int select_time_index_cache;

    Context m_context;
    LayoutInflater m_layoutInflater;
    View mContentView;

    public PopupWindowTimeCondition(Context context) {
        super(context);
        m_context=context;
        m_layoutInflater = (LayoutInflater)m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView=m_layoutInflater.inflate(R.layout.about_class_teachertime, null);
        this.setContentView(mContentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(android.R.style.Animation_Translucent);
        // InitView has to run before the restore below, because it creates the checkbox and radio
        // arrays that the restore fills.
        InitView();


        //首先是选项的选择
        if(GlobalData.getInstance().TimeConditionThisWeekAllSelectCache==1){
            thisWeekAll.setChecked(true);
        }else{
            // When "all" was not saved, the index cache is a comma-separated list of positions;
            // each box checked here unchecks thisWeekAll again through its listener, which is
            // already false.
            thisWeekAll.setChecked(false);
            if(!GlobalData.getInstance().TimeConditionThisWeekIndexCache.equals("")){
                // Example: "0,2" checks the first and third day boxes; positions outside the
                // current array are skipped, and a piece that is not a number makes parseInt
                // throw.
                String[] indexStrs=GlobalData.getInstance().TimeConditionThisWeekIndexCache.split(",");
                for(int i=0;i<indexStrs.length;i++){
                    int index= Integer.parseInt(indexStrs[i]);
                    if(index>=0&&(index<checkBoxesThisWeek.length)){
                        checkBoxesThisWeek[index].setChecked(true);
                    }
                }
            }
        }
        if(GlobalData.getInstance().TimeConditionNextWeekAllSelectCache==1){
            nextWeekAll.setChecked(true);
        }else{
            nextWeekAll.setChecked(false);
            if(!GlobalData.getInstance().TimeConditionNextWeekIndexCache.equals("")){
                String[] indexStrs=GlobalData.getInstance().TimeConditionNextWeekIndexCache.split(",");
                for(int i=0;i<indexStrs.length;i++){
                    int index= Integer.parseInt(indexStrs[i]);
                    if(index>=0&&(index<checkBoxesNextWeek.length)){
                        checkBoxesNextWeek[index].setChecked(true);
                    }
                }
            }
        }

        //end选项的选择

        //then是最后cache的选择
        if(GlobalData.getInstance().TimeConditionSelectedIndexCache.length()>0){
            // The time cache holds one index written by confirm, or an empty string when no time
            // was chosen, in which case no radio is checked.
            int index_time=Integer.parseInt(GlobalData.getInstance().TimeConditionSelectedIndexCache);
            if(index_time>=0&&index_time<timeRadioButtons.length){
                timeRadioButtons[index_time].setChecked(true);
            }
        }
        //end最后cache选择
    }

    /**
     * Reads the available dates from GlobalData.getCanDateDayInYearsCache() in yy-MM-dd form,
     * splits them at the end of the first date's week, then creates every row, button and listener
     * of the popup.
     */
    void InitView(){
        View thisWeekAllView= m_layoutInflater.inflate(R.layout.teachertime_week, null);
        String[] canDateDayInYearsCache=GlobalData.getInstance().getCanDateDayInYearsCache();
        //第一个可约日期所在周（到周日为止）的天数
        Calendar c = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yy-MM-dd");
        Date dt = null;
        try {
            // Only the first date decides where the two weeks split; a parse exception is ignored.
            dt = df.parse(canDateDayInYearsCache[0]);
        }catch(Exception e)
        {

        }
        c.setTime(dt);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Counts the days from the first date through Sunday, with Calendar's SUNDAY=1 up to
        // SATURDAY=7: a Wednesday (4) gives 8-4+1=5 (Wednesday to Sunday), a Monday gives 7, and
        // Sunday is handled on its own as 1.
        int thisWeekValidDayNum=1;
        if(dayOfWeek==Calendar.SUNDAY){
            thisWeekValidDayNum=1;
        }else{
            thisWeekValidDayNum=8-dayOfWeek+1;
        }
        daysThisWeek=new String[thisWeekValidDayNum];
        // All remaining dates go to next week, so 14 dates starting on a Wednesday give 5 this
        // week and 9 next week.
        daysNextWeek=new String[canDateDayInYearsCache.length-thisWeekValidDayNum];
        for(int i=0;i<canDateDayInYearsCache.length;i++){
            if(i<thisWeekValidDayNum){
                daysThisWeek[i]=canDateDayInYearsCache[i];
            }else{
                daysNextWeek[i-thisWeekValidDayNum]=canDateDayInYearsCache[i];
            }
        }
        //对所有的 全部选择 进行添加操作，一是添加到  view上，一是 所有的点击关联上，比如 有任意选者另外一个就失去焦点
        CheckBox thisWeekAllBox =(CheckBox)thisWeekAllView.findViewById(R.id.checkBox_day);
        thisWeekAllBox.setText("本周全部");
        View nextWeekAllView = m_layoutInflater.inflate(R.layout.teachertime_week, null);
        CheckBox nextWeekAllBox =(CheckBox)nextWeekAllView.findViewById(R.id.checkBox_day);
        nextWeekAllBox.setText("下周全部");
        mDayGridThisWeek= (GridLayout) mContentView.findViewById(R.id.thisweek);
        mDayGridNextWeek= (GridLayout) mContentView.findViewById(R.id.nextweek);
        btn_back=(Button)mContentView.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The "all" boxes use the same row layout as the day boxes and are added before them, so
        // each one takes the first cell of its grid.
        mDayGridThisWeek.addView(thisWeekAllView);mDayGridNextWeek.addView(nextWeekAllView);

        checkBoxesThisWeek=new CheckBox[daysThisWeek.length];
        checkBoxesNextWeek=new CheckBox[daysNextWeek.length];
        thisWeekAll=thisWeekAllBox;
        // Both "all" boxes start checked; the constructor then overwrites this from the cache.
        thisWeekAll.setChecked(true);
        nextWeekAll=nextWeekAllBox;
        nextWeekAll.setChecked(true);
        // Checking "all" unchecks every day box of this week; unchecking it does nothing, so the
        // day boxes keep their state.
        thisWeekAll.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if(b==true){
                        for(int k=0;k<checkBoxesThisWeek.length;k++){
                            checkBoxesThisWeek[k].setChecked(false);
                        }
                    }
                }
        });
        nextWeekAll.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b==true){
                    for(int k=0;k<checkBoxesNextWeek.length;k++){
                        checkBoxesNextWeek[k].setChecked(false);
                    }
                }
            }
        });
        for(int k=0;k<daysThisWeek.length;k++){
            View thisWeekdayView = m_layoutInflater.inflate(R.layout.teachertime_week, null);
            CheckBox thisWeekDayCheckBox =(CheckBox)thisWeekdayView.findViewById(R.id.checkBox_day);
            // Checking a day clears this week's "all" box. This listener and the "all" listener
            // each act only on true, so they never trigger each other in a loop.
            thisWeekDayCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b==true){
                        thisWeekAll.setChecked(false);
                    }
                }
            });
            thisWeekDayCheckBox.setText(daysThisWeek[k]);
            mDayGridThisWeek.addView(thisWeekdayView);
            checkBoxesThisWeek[k]=thisWeekDayCheckBox;
        }
        for(int u=0;u<daysNextWeek.length;u++){

            View nextWeekdayView = m_layoutInflater.inflate(R.layout.teachertime_week, null);
            CheckBox nextWeekDayCheckBox =(CheckBox)nextWeekdayView.findViewById(R.id.checkBox_day);
            nextWeekDayCheckBox.setText(daysNextWeek[u]);
            // Same pairing as this week, against nextWeekAll.
            nextWeekDayCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b==true){
                        nextWeekAll.setChecked(false);
                    }
                }
            });
            mDayGridNextWeek.addView(nextWeekdayView);
            checkBoxesNextWeek[u]=nextWeekDayCheckBox;
        }

        //时间单选按钮的 id 是连续的
        timeRadioButtons=new RadioButton[13];
        for(int s=0;s<timeRadioButtons.length;s++){
            // Button s is looked up as R.id.radio_theclass plus s, so array order follows id
            // order.
            RadioButton timeRadio = (RadioButton) mContentView.findViewById(R.id.radio_theclass + s);
            // Checking one button unchecks all the others, which keeps at most one time selected.
            timeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b==true){
                        for(int i=0;i<timeRadioButtons.length;i++){
                            if(compoundButton!=timeRadioButtons[i]){
                                timeRadioButtons[i].setChecked(false);
                            }
                        }
                    }
                }
            });
            timeRadioButtons[s]=timeRadio;
        }

        btn_confirm = (Button)mContentView.findViewById(R.id.btn_confirm) ;
        // tmp gathers the chosen date strings of both weeks, while indexTmp gathers each week's
        // box positions in turn.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder tmp=new StringBuilder("");
                StringBuilder indexTmp=new StringBuilder("");
                //首先是 daysThisWeek,daysNextWeek的选择
                // 本周是否全部， 下周是否全部，以及两组 checkBox的选择
                if(thisWeekAll.isChecked()==true){
                    // With "all" checked, the index cache is emptied, the all flag is set to 1,
                    // and every date of the week is added.
                    GlobalData.getInstance().TimeConditionThisWeekIndexCache ="";
                    GlobalData.getInstance().TimeConditionThisWeekAllSelectCache=1;
                    for(int k=0; k<daysThisWeek.length;k++){
                        tmp.append(daysThisWeek[k]);tmp.append(",");
                    }
                }else {
                    GlobalData.getInstance().TimeConditionThisWeekAllSelectCache=0;
                    for(int k=0; k<daysThisWeek.length;k++){
                        if(checkBoxesThisWeek[k].isChecked()==true){
                            tmp.append(daysThisWeek[k]);tmp.append(",");
                            indexTmp.append(k);indexTmp.append(",");
                        }
                    }
                    //删除末尾的逗号
                    if(indexTmp.length()>1){
                        indexTmp.deleteCharAt(indexTmp.length() - 1);
                    }
                    GlobalData.getInstance().TimeConditionThisWeekIndexCache =indexTmp.toString();
                    // Cleared so next week's positions start fresh in the same builder.
                    indexTmp.delete(0,indexTmp.length());
                }
                if(nextWeekAll.isChecked()==true){
                    GlobalData.getInstance().TimeConditionNextWeekIndexCache ="";
                    GlobalData.getInstance().TimeConditionNextWeekAllSelectCache=1;
                    for(int k=0; k<daysNextWeek.length;k++){
                        tmp.append(daysNextWeek[k]);tmp.append(",");
                    }
                }else {
                    GlobalData.getInstance().TimeConditionNextWeekAllSelectCache=0;
                    for(int k=0; k<daysNextWeek.length;k++){

                        if(checkBoxesNextWeek[k].isChecked()==true){
                            tmp.append(daysNextWeek[k]);tmp.append(",");
                            indexTmp.append(k);indexTmp.append(",");
                        }
                    }
                    //删除末尾的逗号
                    if(indexTmp.length()>1){
                        indexTmp.deleteCharAt(indexTmp.length() - 1);
                    }
                    GlobalData.getInstance().TimeConditionNextWeekIndexCache =indexTmp.toString();
                }

                // When no day was chosen in either week, every date of both weeks is used.
                if(tmp.length()==0){
                    for(int k=0; k<daysThisWeek.length;k++){
                        tmp.append(daysThisWeek[k]);
                        tmp.append(",");
                    }
                    for(int k=0; k<daysNextWeek.length;k++){
                        tmp.append(daysNextWeek[k]);
                        tmp.append(",");
                    }

                }
                //删除末尾的逗号
                tmp.deleteCharAt(tmp.length()-1);
                // After the trailing comma is removed, the saved string lists dates separated by
                // commas with none at the end.
                GlobalData.getInstance().TimeConditionDaysCache=tmp.toString();


                StringBuilder selectedTimes=new StringBuilder("");
                StringBuilder selectedTimeIndex=new StringBuilder("");
                //1选择选择了单选
                int sel=-1;
                for(int i=0;i<timeRadioButtons.length;i++){
                    if(timeRadioButtons[i].isChecked()==true){
                        sel=i;break;
                    }
                }
                // One time chosen: only DateTimeStr[sel] and its index are saved, so DateTimeStr
                // needs at least sel+1 entries.
                if(sel>=0){//选择了一个
                    selectedTimes.append(GlobalData.getInstance().DateTimeStr[sel]);
                    selectedTimeIndex.append(sel);
                }else{
                    // No time chosen: every DateTimeStr entry is saved, joined by commas, and the
                    // index cache stays empty.
                    for(int i=0;i<GlobalData.getInstance().DateTimeStr.length;i++){
                        selectedTimes.append(GlobalData.getInstance().DateTimeStr[i]);selectedTimes.append(",");
                    }
                    selectedTimes.deleteCharAt(selectedTimes.length()-1);
                }

                GlobalData.getInstance().TimeConditionTimeCache=selectedTimes.toString();
                GlobalData.getInstance().TimeConditionSelectedIndexCache=selectedTimeIndex.toString();
                dismiss();
            }
        });

        //reset button 的按键事件
        btn_reset=(Button)mContentView.findViewById(R.id.btn_reset);
        // Reset leaves GlobalData as it is until confirm; checking both "all" boxes also clears
        // every day box through their listeners.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisWeekAll.setChecked(true);
                nextWeekAll.setChecked(true);
                for(int i=0;i<timeRadioButtons.length;i++){
                            timeRadioButtons[i].setChecked(false);
                }
            }
        });
    }

}
