/*
 * Keeps app-wide mutable state in one eagerly created instance that getInstance returns: the
 * signed-in user, login and selection caches, filter choices for finding teachers, calendar and
 * course lists, and the WeChat API handle. It also defines protocol and status codes, plus
 * parallel id and label arrays that map an id to its display text by position. SetUserInfo ties a
 * user change to the referral picture cache: it clears the shared bitmap list and both download
 * flags whenever the user id differs. Apart from that clear, no method synchronizes, and callers
 * read and write the plain fields directly.
 */
package com.solnonor.edu;

import android.content.Context;
import android.graphics.Bitmap;

import com.pellelix.user.ProtocolModels;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GlobalData {
    //协议常用
    public static int PROTOCOL_VERSION = 1;
    public static final int SYSMTEM_MESSAGE = 1;
    public static final int COURSE_MESSAGE = 0;
    public static final int OPTION_TYPE = 6;

    //预约前置条件结果
    public static final int PRE_CONDITION_RESULT_SUCCESS = 0;
    public static final int PRE_CONDITION_RESULT_NO_EVALUATION = 1;
    public static final int PRE_CONDITION_RESULT_NO_COURSE_TIME = 2;

    //个人资料类型
    public static final int PersonalDataType_Child_Chinese_Name = 0;
    public static final int PersonalDataType_Child_English_Name = 1;
    public static final int PersonalDataType_Child_Sex = 2;
    public static final int PersonalDataType_Child_Birthday = 3;
    public static final int PersonalDataType_Parent_Chinese_Name = 4;
    public static final int PersonalDataType_Parent_Email = 5;
    public static final int PersonalDataType_Parent_Address = 6;

    public static final int CHANNEL_TYPE_QA = 0;
    public static final int CHANNEL_TYPE_FEEDBACK = 1;
    public static final int CHANNEL_TYPE_FIRST_DATE_FEEDBACK = 2;

    //支付订单状态
    public static final int ORDER_TYPE_ALL = -1;
    public static final int ORDER_TYPE_UNPAY = 0;
    public static final int ORDER_TYPE_PAID = 1;
    public static final int ORDER_TYPE_OUT_OF_DATE = 2;
    public static final int ORDER_TYPE_REFUNDED = 3;
    public static final int ORDER_TYPE_REFUNDING = 7;
    //微信
    private IWXAPI myWXAPI = null;
    private ProtocolModels.User selfInfo = null;
    //验证码
    int valCode;
    //最后登录账号和密码
    public String LastLoginUserAccount;
    public String LastLoginPassword;
    public String user_name = "";
    //所选老师ID缓存
    public int Select_Teacher_ID_Cache_In_TeacherDate;
    //所选日期缓存
    public String LastSelectDayInWeekCache;
    //所有可选日期缓存
    public String[] CanDateDayInYearsCache;
    public int SaveType;
    //用于记录老师条件选择缓存
    public String TeacherConditionSeeCache = "";//老师可见性
    /**
     * The default lists every id in TeacherStyleStr, joined by commas, so a fresh filter matches
     * all styles.
     */
    public String TeacherConditionStyleCache = "1,2,3,4,5,6";//老师风格
    public boolean IsTeacherConditionStyleNoneSelect = true;//老师风格不选择状态，设为全选中
    /**
     * As with the style cache, this default joins all 18 ids of PersonalityStr.
     */
    public String TeacherConditionPersonalityCache = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18";//老师性格
    public boolean IsTeacherConitionPersonalityNoneSelect = true;//老师性格不选状态，设为全选中
    public String TeacherConditionAgeCache = "1,2,3,4,5";//老师年龄
    public boolean IsTeacherAgeNoneSelect = true;//老师年龄不选状态
    public int TeacherConditionSexCache = 0;//老师性别，默认为0

    //用于记录时间条件选择缓存
    public String TimeConditionDaysCache = "";
    public String TimeConditionThisWeekIndexCache = "";
    public String TimeConditionNextWeekIndexCache = "";
    public int TimeConditionThisWeekAllSelectCache = 1;
    public int TimeConditionNextWeekAllSelectCache = 1;
    public String TimeConditionTimeCache = "";
    public String TimeConditionSelectedIndexCache = "";

    public CalendarInfo[] Infos;
    public List<ProtocolModels.AppointmentCourseManager> calendarClassInfos;
    public List<ProtocolModels.QueryCalendarTimeTeacher> calendarTimeTeacherInfos = new ArrayList<>();
    public List<ProtocolModels.QueryConditionTimeTeacher> ConditionTimeTeacherInfos = new ArrayList<>();
    /**
     * Ordered with the Sunday label at index 0.
     */
    public String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Gives 26 half-hour slots from 09:00 to 21:30. DateTimeStr below pairs them into 13 hourly
     * entries.
     */
    public String[] dateTimes = {"09:00", "09:30", "10:00", "10:30", "11:00", "11:30", "12:00", "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00", "17:30", "18:00", "18:30", "19:00", "19:30", "20:00", "20:30", "21:00", "21:30"};
    /**
     * Groups dateTimes by hour, for example "09:00,09:30".
     */
    public String[] DateTimeStr = {"09:00,09:30", "10:00,10:30", "11:00,11:30", "12:00,12:30", "13:00,13:30", "14:00,14:30", "15:00,15:30", "16:00,16:30", "17:00,17:30", "18:00,18:30", "19:00,19:30", "20:00,20:30", "21:00,21:30"};
    /**
     * These id arrays hold the values that the comma-joined teacher filter caches are built from.
     */
    public String[] OnlyLookStr = {"1", "2", "3", "4"};
    public String[] AgeStr = {"1", "2", "3", "4", "5"};
    public String[] TeacherStyleStr = {"1", "2", "3", "4", "5", "6"};
    public String[] PersonalityStr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18"};
    public ArrayList<Integer> SelectedAgeIndex = new ArrayList<>();
    public ArrayList<Integer> SelectedOnlyLookIndex = new ArrayList<>();
    public ArrayList<Integer> SelectedTeacherStyleIndex;
    public ArrayList<Integer> SelectedPersonalityIndex;
    public ArrayList<Integer> SelectedNextWeekDayIndex;
    public ArrayList<Integer> SelectedThisWeekDayIndex;



    public static final String CITY_DATA = "china_city_data.json";

    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    //老师评价
    public String[] TeacherEvaluateID = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
    public String[] TeacherEvaluateString = {"耐心引导", "积极鼓励", "肢体互动", "表情丰富", "及时纠错", "重视发音", "教具丰富", "教学环境专业", "缺乏耐心", "无精打采", "语速太快", "鼓励过少","没用教具","指令不明确","课件未完成","教学环境不佳"};
    public String[] TeacherNetStateID = {"1", "2", "3", "4", "5", "6", "7", "8"};
    public String[] TeacherNetStateString = {"声音流畅", "画面流畅", "没有回声", "回放流畅", "声音不流畅", "画面不流畅", "有回声", "回放不流畅"};
    public String[] TeacherCourseWareID = {"1", "2", "3", "4", "5", "6", "7", "8"};
    public String[] TeacherCourseWareString = {"内容有趣", "内容丰富", "精美有趣", "很感兴趣", "内容无趣", "内容不丰富", "不精美有趣", "不感兴趣"};
    List<CourseInfo> courseInfoList;
    //上次选择的老师、课程缓存
    int selectedTeacherIndexCache;
    int selectedCourseIndexCache;
    int selectedCalendarIndexCache;
    public static final int COURES_TYPE_VR = 1;
    public static final int COURSE_TYPE_3D = 0;
    /**
     * Instance constant with the same value, 1, as the static COURES_TYPE_VR.
     */
    public final int COURSE_TYPE_VR = 1;
    //反馈渠道
    public static final int FEED_BACK_CHANNEL_FIRST = 0;
    public static final int FEED_BACK_CHANNEL_NORMAL = 1;
    //老师风格与性格文字
    public String[] TeacherStyleStrings = {"擅长基础发音和阅读", "手部和面部表清丰富", "严格纠正发音", "语法高手", "鼓励发音和阅读", "英语入门大师"};
    public String[] TeacherPersonalityStrings = {"外向", "有爱", "热情洋溢", "善于鼓励", "低调", "严谨", "注意细节", "主题讨论", "随和", "严格", "有创造力", "戏剧性强", "内敛", "幽默", "严肃沉稳", "教学老兵", "高要求", "传统风"};

    //视频图片模块
    public int VideoImageType_Image = 0;//图像
    public int VideoImageType_Video = 1;//视频
    public int VideoType_Single = 0;//单个
    public int VideoType_Continuous = 1;//连续

    public final int COURSE_TYPE_NORMAL = 0;
    public int SelectedDateCourseLevel = 0;
    public int SelectedDateCourseUnit = 0;
    public int SelectedDateCourseType = 0;
    //第一天
    public static final int FIRST_DATE_BUTTON_DATE = 0; //选择第一天
    public static final int FIRST_DATE_BUTTON_INVESTIGATE = 1;//学习情况调查
    public static final int FIRST_DATE_FINISHED = 2; //第一天结束
    /**
     * Entry 0 is empty, so indices 1 to 5 give the five non-empty texts.
     */
    public final String[] TeacherCommentLevelString = {"", "非常不满意", "不满意，有待提高", "一般，还需改善", "满意，期待更好", "非常满意，再接再厉"};
    public HashMap<Integer, String> ErrorCodeMap = new HashMap<>();
    //APP版本号
    private String AppVersion = "";
    /**
     * A null info leaves no user set. The nickname is copied here, so later setUserName calls can
     * make user_name differ from selfInfo.
     */
    public void SetUserInfo(ProtocolModels.User info) {
        // A null argument is replaced by the default protobuf instance, so selfInfo is never null
        // after this call.
        if (info == null) info = ProtocolModels.User.getDefaultInstance();
        // Another user's referral pictures are not shown to this one: they are fetched anew.
        if (getUser_id() != info.getUserId()) {
            // Locks the same list object that getShareBitmapListCache hands out, so the clear does
            // not run at the same moment as another locked access.
            synchronized (shareBitmapListCache) {
                shareBitmapListCache.clear();
            }
            is_DownloadShareBitmapFinished = false;
            is_DownloadShareTemplateFinished = false;
        }
        selfInfo = info;
        user_name = info.getNickName();
    }

    public String getUserName() {return user_name;}

    /**
     * Like getUser_id and getUserPhone below, this returns a neutral value ("" or 0) until
     * SetUserInfo has set a user.
     */
    public String getUserHead() {
        if(null != selfInfo) {
            return selfInfo.getUserHead();
        } else {
            return "";
        }
    }

    public void setUserName(String name) { this.user_name = name;}

    public int getUser_id() {
        if(null != selfInfo) {
            return selfInfo.getUserId();
        } else {
            return 0;
        }
    }

    public String getUserPhone() {
        if(null != selfInfo) {
            return selfInfo.getUserPhone();
        } else {
            return "";
        }
    }

    public CalendarInfo[] getInfos() {
        return Infos;
    }

    public void setInfos(CalendarInfo[] infos) {
        Infos = infos;
    }

    public List<ProtocolModels.AppointmentCourseManager> getCalendarClassInfos() {
        return calendarClassInfos;
    }

    public void setCalendarClassInfos(List<ProtocolModels.AppointmentCourseManager> calendarClassInfos) {
        this.calendarClassInfos = calendarClassInfos;
    }

    public List<ProtocolModels.QueryCalendarTimeTeacher> getCalendarTimeTeacherInfos() {
        return calendarTimeTeacherInfos;
    }

    /**
     * Appends to the current list. If the field is null, it adopts the caller's list object
     * itself, so later changes to that list show up here.
     */
    public void addCalendarTimeTeacherInfos(List<ProtocolModels.QueryCalendarTimeTeacher> calendarTimeTeacherInfos) {
        if(null != this.calendarTimeTeacherInfos){
            this.calendarTimeTeacherInfos.addAll(calendarTimeTeacherInfos);
        }else{
            this.calendarTimeTeacherInfos = calendarTimeTeacherInfos;
        }
    }
    /**
     * Installs a new empty list rather than clearing the old one, so a list a caller obtained
     * earlier keeps its contents.
     */
    public void ResetCalendarTimeTeacherInfos(){
        this.calendarTimeTeacherInfos = new ArrayList<>();
    }

    public List<ProtocolModels.QueryConditionTimeTeacher> getConditionTimeTeacherInfos() {
        return ConditionTimeTeacherInfos;
    }
    /**
     * Follows the same append-or-adopt rule as addCalendarTimeTeacherInfos.
     */
    public void addConditionTimeTeacherInfos(List<ProtocolModels.QueryConditionTimeTeacher> conditionTimeTeacherInfos) {
        if(null != ConditionTimeTeacherInfos){
            ConditionTimeTeacherInfos.addAll(conditionTimeTeacherInfos);
        }else{
            ConditionTimeTeacherInfos = conditionTimeTeacherInfos;
        }
    }
    public void ResetConditionTimeTeacherInfos(){
        ConditionTimeTeacherInfos = new ArrayList<>();
    }

    public int getSelectedTeacherIndexCache() {
        return selectedTeacherIndexCache;
    }

    public void setSelectedTeacherIndexCache(int selectedTeacherIndexCache) {
        this.selectedTeacherIndexCache = selectedTeacherIndexCache;
    }

    public int getSelectedCalendarIndexCache() {
        return selectedCalendarIndexCache;
    }

    public void setSelectedCalendarIndexCache(int selectedCalendarIndexCache) {
        this.selectedCalendarIndexCache = selectedCalendarIndexCache;
    }

    public int getValCode() {
        return valCode;
    }

    public void setValCode(int valCode) {
        this.valCode = valCode;
    }

    public String getLastLoginUserAccount() {
        return LastLoginUserAccount;
    }

    public void setLastLoginUserAccount(String account) {
        this.LastLoginUserAccount = account;
    }

    public String getLastLoginPassword() {
        return LastLoginPassword;
    }

    public void setLastLoginPassword(String pwd) {
        this.LastLoginPassword = pwd;
    }

    public int getSaveType() {
        return SaveType;
    }

    public void setSaveType(int saveType) {
        this.SaveType = saveType;
    }

    public String getLastSelectDayInWeekCache() {
        return LastSelectDayInWeekCache;
    }

    public void setLastSelectDayInWeekCache(String lastSelectDayInWeekCache) {
        LastSelectDayInWeekCache = lastSelectDayInWeekCache;
    }

    public String[] getCanDateDayInYearsCache() {
        return CanDateDayInYearsCache;
    }

    public void setCanDateDayInYearsCache(String[] canDateDayInYearsCache) {
        CanDateDayInYearsCache = canDateDayInYearsCache;
    }

    public int getSelect_Teacher_ID_Cache_In_TeacherDate() {
        return Select_Teacher_ID_Cache_In_TeacherDate;
    }

    public void setSelect_Teacher_ID_Cache_In_TeacherDate(int select_Teacher_ID_Cache_In_TeacherDate) {
        Select_Teacher_ID_Cache_In_TeacherDate = select_Teacher_ID_Cache_In_TeacherDate;
    }

    public List<CourseInfo> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(List<CourseInfo> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }

    /**
     * Does a linear scan that takes the first course whose GetCourseID equals id. For example,
     * with ids [5, 8], id 8 gives the element at index 1. A null list or no match returns null.
     */
    public CourseInfo getCourseInfo(int id) {
        int index = -1;
        if (null != courseInfoList) {
            for (int i = 0; i < courseInfoList.size(); i++) {
                if (id == courseInfoList.get(i).GetCourseID()) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            return courseInfoList.get(index);
        } else {
            return null;
        }
    }

    public int getSelectedCourseIndexCache() {
        return selectedCourseIndexCache;
    }

    public void setSelectedCourseIndexCache(int selectedCourseIndexCache) {
        this.selectedCourseIndexCache = selectedCourseIndexCache;
    }

    /**
     * Restores the teacher filter to the same defaults as the field initializers. Among the time
     * fields, only the days, week index and time caches are cleared; the all-select flags and
     * TimeConditionSelectedIndexCache keep their values.
     */
    public void ResetTeacherCondition() {
        //老师可见性
        TeacherConditionSeeCache = "";
        //老师风格
        TeacherConditionStyleCache = "1,2,3,4,5,6";
        IsTeacherConditionStyleNoneSelect = true;
        //老师性格
        TeacherConditionPersonalityCache = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18";
        IsTeacherConitionPersonalityNoneSelect = true;
        //老师年龄
        TeacherConditionAgeCache = "1,2,3,4,5";
        IsTeacherAgeNoneSelect = true;
        //老师性别，默认为0
        TeacherConditionSexCache = 0;
        //新时间条件相关
        TimeConditionDaysCache = "";
        TimeConditionThisWeekIndexCache = "";
        TimeConditionNextWeekIndexCache = "";
        TimeConditionTimeCache = "";
    }

    public String getServerIPAdress() {
        return ServerIPAdress;
    }

    public void setServerIPAdress(String serverIPAdress) {
        ServerIPAdress = serverIPAdress;
    }

    //服务器IP地址
    String ServerIPAdress;
    //单例模式
    private static final GlobalData ourInstance = new GlobalData();

    public static GlobalData getInstance() {
        return ourInstance;
    }

    private GlobalData() {
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public IWXAPI getMyWXAPI() {
        return myWXAPI;
    }

    public void setMyWXAPI(IWXAPI myWXAPI) {
        this.myWXAPI = myWXAPI;
    }
    /**
     * Registers with the WeChat Open SDK under APP_ID with signature checking on. The new handle
     * replaces myWXAPI only when registration succeeds; otherwise the previous handle stays.
     */
    public boolean regToWx(Context context) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        boolean result = msgApi.registerApp(APP_ID);
        if (result) setMyWXAPI(msgApi);
        return result;
    }

    /**
     * Appends the current epoch milliseconds to type. For example, "img" at time 1000 gives
     * "img1000", and a null type gives just "1000".
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG. The quality argument is ignored for this lossless format. When
     * needRecycle is true, the caller must not use bmp after this call. The encoded bytes are
     * taken from the stream after compress has finished, so recycling first does not affect them.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect on the bytes already copied out, so a
            // failure here is only logged.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //推荐有奖：分享图片（模板在前，成就图片在后），由AppManager.HandleRecommendPictures/HandleTemplatePictures下载填入
    public static class ShareBitmapInfo {
        public Bitmap bitmap;
        /** null for a template picture. */
        public com.pellelix.user.ProtocolModelsV2.UserAchieveImage userAchieveImage;
    }
    /**
     * Marked final so that SetUserInfo can synchronize on it. It is cleared in place rather than
     * replaced, which keeps references held by callers valid.
     */
    private final List<ShareBitmapInfo> shareBitmapListCache = new ArrayList<>();
    /**
     * Volatile, so a flag set on a download thread is seen at once by readers on other threads.
     */
    private volatile boolean is_DownloadShareBitmapFinished = false;
    private volatile boolean is_DownloadShareTemplateFinished = false;

    /**
     * Returns the live list, not a copy. This is the object SetUserInfo locks before clearing it.
     */
    public List<ShareBitmapInfo> getShareBitmapListCache() {
        return shareBitmapListCache;
    }

    public boolean getIs_DownloadShareBitmapFinished() {
        return is_DownloadShareBitmapFinished;
    }

    public void setIs_DownloadShareBitmapFinished(boolean finished) {
        is_DownloadShareBitmapFinished = finished;
    }

    public boolean getIs_DownloadShareTemplateFinished() {
        return is_DownloadShareTemplateFinished;
    }

    public void setIs_DownloadShareTemplateFinished(boolean finished) {
        is_DownloadShareTemplateFinished = finished;
    }
}
