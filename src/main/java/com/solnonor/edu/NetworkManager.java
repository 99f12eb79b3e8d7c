/*
 * Keeps one process-wide WebSocket client to the server. Outgoing requests become JSON envelopes
 * with type, version and data fields, and incoming envelopes go to whichever NetMessageHandler
 * AppManager reports as current. Init must run first: it builds the OkHttp client and listener,
 * takes a device token from the Wi-Fi MAC or a local IPv4 address, saves the token in the
 * login_info preferences and opens the socket. Every send method checks the webSocket field, which
 * is only filled through setWebSocket, so requests made before then are dropped without error.
 * reconnect reuses the saved token, and replies with a non-zero code raise an error dialog instead
 * of being forwarded.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class NetworkManager {
    /**
     * Eager singleton whose private constructor does nothing, so all setup waits for Init.
     */
    private static final NetworkManager ourInstance = new NetworkManager();
    /**
     * Set only after Init has started the connection, so an Init that returns false for lack of an
     * address can be retried, while a successful one is never repeated.
     */
    boolean is_init = false;
    private static final String USERREGIST_RES = "502";

    private static final String ADD_USER_APPOINTMENT_TEACHER_COURSE_REQ = "562";   //预约辅导
    private static final String ADD_USER_APPOINTMENT_TEACHER_COURSE_RES = "563"; //预约辅导

    private static final String OBTAIN_PHONE_VAL_CODE_RES = "597";  //获取验证码


    /**
     * Type codes travel as strings in the envelope's type field, and each reply code is its
     * request code plus one, e.g. login 503 is answered by 504 and the calendar query 550 by 551.
     */
    static String USERLOGIN_REQ = "503";
    static String  USERLOGIN_RES = "504";

    //获取老师日历相关约课协议
    static String  STATISTICS_CALENDAR_COURSE_REQ = "550";  //获取老师日历约课情况请求
    final static String  STATISTICS_CALENDAR_COURSE_RES = "551";  //获取老师日历约课情况返回

    private static final String  QUERY_CALENDAR_CLASS_REQ = "548";  //查询日历约课班次请求
    private static final String  QUERY_CALENDAR_CLASS_RES = "549";  //查询日历约课班次返回

    private static final String QUERY_CALENDAR_TIME_TEACHER_REQ = "552"; //查询日历选择日期对应时间动态老师信息
    private static final String QUERY_CALENDAR_TIME_TEACHER_RES = "553"; //查询日历选择日期对应时间动态老师信息返回

    private Gson gson;
    int mErrorCodeCache;
    /**
     * Used by every send method; Init never assigns it, so it stays null until setWebSocket is
     * called.
     */
    private WebSocket webSocket;
    MyWebSocketListener myWSL;
    OkHttpClient mOkHttpClient;



    public static NetworkManager getInstance() {
        return ourInstance;
    }

    private NetworkManager() {

    }

    /**
     * 创建一个OkHttpClient
     */
    public boolean Init(Context context) {
        if (is_init)
            return true;
        gson = new Gson();

        // All three timeouts are three seconds, and the 20-second ping interval keeps an idle
        // socket active.
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .build();
        myWSL = new MyWebSocketListener();


        //作为一个标识，我们使用当前的MAC地址（取不到时用IP）作为ID


        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mac = "";
        WifiInfo wifiInfo = wm.getConnectionInfo();
        if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
            mac = wifiInfo.getMacAddress().trim();
        }


        // Android reports this fixed MAC when the real one is hidden, so a local IPv4 address is
        // used as the token instead; with no such address Init returns false and is_init stays
        // false.
        if (mac.equals("02:00:00:00:00:00")) {
            InetAddress ip =  getLocalInetAddress();
            if (ip == null)
                return false;
            mac = getLocalInetAddress().toString().substring(1);
        }

        // The token is saved so reconnect can rebuild the same URL later; this line needs a
        // current NetMessageHandler that has an Activity.
        SharedPreferences sp = AppManager.getInstance().getCurrent_netMessageHandler().GetActivity().getSharedPreferences("login_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", mac);
        editor.commit();

        Request request = new Request.Builder()
                .url(GlobalData.getInstance().getServerIPAdress() + "/token=" + mac)
                .build();
        // The connection opens asynchronously and its events go to myWSL; this call does not store
        // the returned socket in webSocket.
        mOkHttpClient.newWebSocket(request, myWSL);
        is_init = true;
        return true;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /**
     * Parses one incoming text frame as a BaseInfo envelope. A non-zero code shows an error dialog
     * and stops; otherwise the type, the code and the data as a JSON string go to the current
     * handler. Parse failures and handler exceptions are printed and swallowed, so one bad frame
     * does not break message delivery.
     */
    public void OnWebSocketMessage(String json) {

        try {
            BaseInfo b = gson.fromJson(json, BaseInfo.class);
            if (b.code != 0) {
                ShowErrorDialog(b.code);
                return;
            }

            // 所有消息都转发给当前的消息处理者
            switch (b.type) {
                // Every type, listed here or not, falls through to the same forwarding code in
                // default.
                case USERREGIST_RES:
                case "504":
                case STATISTICS_CALENDAR_COURSE_RES:
                case QUERY_CALENDAR_CLASS_RES:
                default: {
                    // Missing data is forwarded as an empty string, never as null.
                    String data = "";
                    if(b.data != null) {
                        data = b.data.toString();
                    }
                    NetMessageHandler handler = AppManager.getInstance().getCurrent_netMessageHandler();
                    // With no current handler the message is dropped.
                    if (handler != null) {
                        handler.OnNetWorkMessage(b.type, b.code, data);
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The login protobuf is printed to JSON with JsonFormat and parsed back into a Gson
     * JsonObject, so it nests inside the envelope as an object rather than as a quoted string.
     */
    public void ReqLogin(final String account, final String password) {
        if (webSocket != null) {
            Protocols.UserLoginReq.Builder builder = Protocols.UserLoginReq.newBuilder();

            builder.setUserPassword(password);
            builder.setUserPhone(account);
            builder.setLoginChannel(2);
            builder.setVersionCode(GlobalData.getInstance().getAppVersion());
            builder.setOptionType(GlobalData.OPTION_TYPE);

            String protoJson = JsonFormat.printToString(builder.build());
            JsonObject jsonObject = gson.fromJson(protoJson, JsonObject.class);
            LoginReq re = new LoginReq();
            re.type = USERLOGIN_REQ;
            re.version = GlobalData.PROTOCOL_VERSION;
            re.data = jsonObject;

            String json = gson.toJson(re);
            // The credentials are recorded in GlobalData before sending, whether or not the login
            // later succeeds.
            GlobalData.getInstance().setLastLoginUserAccount(account);
            GlobalData.getInstance().setLastLoginPassword(password);
            webSocket.send(json);
        }
    }

    //处理日历约课发送数据包
    //获取老师日历约课情况请求
    public void ReqCalendarCourseInfo() {
        if (webSocket != null) {

            ReqCalendarCourseAll calendarCourseAll = new ReqCalendarCourseAll();
            calendarCourseAll.type = STATISTICS_CALENDAR_COURSE_REQ;

            calendarCourseAll.version = GlobalData.PROTOCOL_VERSION;
            calendarCourseAll.data = new ReqCalendarCourseData();
            calendarCourseAll.data.user_id = GlobalData.getInstance().getUser_id();
            String json = gson.toJson(calendarCourseAll);
            webSocket.send(json);
        }
    }

    //处理日历约课发送数据包
    //查询日历约课班次请求
    public void QueryClassInfo() {
        if (webSocket != null) {
            // The query date is whatever day was last cached in GlobalData, so it must be set
            // before this call.
            String date = GlobalData.getInstance().getLastSelectDayInWeekCache();
            QueryCalendarClassAll queryCalendarClassAll = new QueryCalendarClassAll();
            queryCalendarClassAll.type = QUERY_CALENDAR_CLASS_REQ;
            queryCalendarClassAll.version = GlobalData.PROTOCOL_VERSION;
            queryCalendarClassAll.data = new QueryCalendarClassData();
            queryCalendarClassAll.data.user_id = GlobalData.getInstance().getUser_id();
            queryCalendarClassAll.data.query_date = date;
            String json = gson.toJson(queryCalendarClassAll);
            webSocket.send(json);
        }
    }

    //处理日历约课选择日期发送数据包
    //查询日历选择日期对应时间动态老师信息
    public void QueryCalendarTimeTeacher(int i) {
        if (webSocket != null) {


            QueryCalendarTimeTeacherAll queryCalendarTimeTeacherAll = new QueryCalendarTimeTeacherAll();
            queryCalendarTimeTeacherAll.type = QUERY_CALENDAR_TIME_TEACHER_REQ;
            queryCalendarTimeTeacherAll.version = GlobalData.PROTOCOL_VERSION;
            queryCalendarTimeTeacherAll.data = new QueryCalendarTimeTeacher();
            queryCalendarTimeTeacherAll.data.user_id = GlobalData.getInstance().getUser_id();
            // 参数
            // in paramjsonInputInfo01:
            // {"user_id":"e001", "course_date":"201712043","time_str":"10:02~11:32", "time_id":"001"}

            ProtocolModels.AppointmentCourseManager appointmentCourseManager = GlobalData.getInstance().getCalendarClassInfos().get(i);
            queryCalendarTimeTeacherAll.data.course_date = appointmentCourseManager.getCourseDate();
            queryCalendarTimeTeacherAll.data.time_str = appointmentCourseManager.getTimeStr();
            queryCalendarTimeTeacherAll.data.time_id = appointmentCourseManager.getTimeId();

            String json = gson.toJson(queryCalendarTimeTeacherAll);
            webSocket.send(json);
        }
    }

    /**
     * Generic sender for any protobuf message: it converts the message to a JsonObject and wraps
     * it in BaseInfo with the given type and version. Callers pass the numeric MessageType as a
     * decimal string.
     */
    public void SendReq(Message message, String requestType, int version) {
        if (webSocket != null) {
            BaseInfo re = new BaseInfo();
            String protoJson = JsonFormat.printToString(message);
            JsonObject jsonObject = gson.fromJson(protoJson, JsonObject.class);
            re.data = jsonObject;
            re.type = requestType;
            re.version = version;

            String json = gson.toJson(re,BaseInfo.class);
            webSocket.send(json);
        }
    }


    /**
     * Sends the date-list request with no fields set on the builder.
     */
    public void GetDateList() {
        Protocols.QueryTeacherCourseInitDateListReq.Builder builder = Protocols.QueryTeacherCourseInitDateListReq.newBuilder();
        int requestType = ProtocolModels.MessageType.Type.QUERY_TEACHER_COURSE_INIT_DATE_LIST_REQ.getNumber();
        SendReq(builder.build(), Integer.toString(requestType), 1); //1是版本号
    }

    /**
     * Builds the teacher filter query with page number 0, init flag 1 and gender 0. Each filter
     * array from GlobalData is joined with commas, e.g. {"a","b"} becomes "a,b".
     */
    public void GetConditionTeacherList() {
        Protocols.QueryConditionTeacherCourseListReq.Builder builder = Protocols.QueryConditionTeacherCourseListReq.newBuilder();
        builder.setCurrPageNum(0);
        builder.setInit(1);
        String[] datetime = GlobalData.getInstance().getCanDateDayInYearsCache();
        String  canDate = "";
        // Commas go between entries, never before the first entry or after the last.
        for(int i = 0 ; i < datetime.length;i++){
            if(canDate.length() > 0){
                canDate+=",";
            }
            canDate += datetime[i];
        }
        builder.setCourseDate(canDate);
        StringBuilder stringBuilder = new StringBuilder();
        String[] times = GlobalData.getInstance().DateTimeStr;
        for (int i = 0; i < times.length; ++i) {
            stringBuilder.append(times[i]);
            if (i < times.length - 1) {
                stringBuilder.append(",");
            }
        }

        builder.setTimeStr(stringBuilder.toString());
        // The shared StringBuilder is cleared after each field; without the delete, the next field
        // would start with the previous field's text.
        stringBuilder.delete(0,stringBuilder.length());

        times = GlobalData.getInstance().OnlyLookStr;
        for (int i = 0; i < times.length; ++i) {
            stringBuilder.append(times[i]);
            if (i < times.length - 1) {
                stringBuilder.append(",");
            }
        }

        builder.setOnlyLook(stringBuilder.toString());
        stringBuilder.delete(0,stringBuilder.length());



        times = GlobalData.getInstance().AgeStr;
        for (int i = 0; i < times.length; ++i) {
            stringBuilder.append(times[i]);
            if (i < times.length - 1) {
                stringBuilder.append(",");
            }
        }
        builder.setAge(stringBuilder.toString());
        stringBuilder.delete(0,stringBuilder.length());




        times = GlobalData.getInstance().TeacherStyleStr;
        for (int i = 0; i < times.length; ++i) {
            stringBuilder.append(times[i]);
            if (i < times.length - 1) {
                stringBuilder.append(",");
            }
        }
        builder.setTeacherStyle(stringBuilder.toString());
        stringBuilder.delete(0,stringBuilder.length());

        times = GlobalData.getInstance().PersonalityStr;
        for (int i = 0; i < times.length; ++i) {
            stringBuilder.append(times[i]);
            if (i < times.length - 1) {
                stringBuilder.append(",");
            }
        }
        builder.setPersonality(stringBuilder.toString());
        builder.setGender(0);


        int requestType = ProtocolModels.MessageType.Type.QUERY_CONDITION_TEACHER_COURSE_LIST_REQ.getNumber();
        SendReq(builder.build(), Integer.toString(requestType), 1); //1是版本号
    }

    /**
     * 获取本机ip（非回环的IPv4地址）
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = (NetworkInterface) en_netInterface.nextElement();//得到下一个元素
                Enumeration en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = (InetAddress) en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && !ip.getHostAddress().contains(":"))
                        break;
                    else
                        ip = null;
                }

                // A non-null ip means the inner loop broke on a match, because each rejected
                // address resets ip to null, so the search stops at the first usable interface.
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }


    /**
     * Looks up the text for errorCode in GlobalData.ErrorCodeMap and shows it in a custom dialog
     * on the UI thread, doing nothing when there is no current handler. The Runnable reads the
     * current handler again, so the dialog can land on a different Activity than the one that
     * posted it.
     */
    void ShowErrorDialog(final int errorCode) {
        NetMessageHandler netMessageHandler = AppManager.getInstance().getCurrent_netMessageHandler();
        if (netMessageHandler == null)
            return;
        final Activity activity = netMessageHandler.GetActivity();
        final LayoutInflater flater = LayoutInflater.from(activity);
        final View layout = flater.inflate(R.layout.dialog_layout, null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity instance = AppManager.getInstance().getCurrent_netMessageHandler().GetActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(instance);
                View layout = LayoutInflater.from(instance).inflate(R.layout.general_window_reminder, null);
                TextView title = (TextView) layout.findViewById(R.id.text_title);
                String errorText = GlobalData.getInstance().ErrorCodeMap.get(errorCode);
                TextView message = (TextView) layout.findViewById(R.id.text_content);

                Button sure = (Button) layout.findViewById(R.id.btn_sure);
                final Dialog dialog = builder.create();

                // The custom layout is set on the window only after show, because showing builds
                // the AlertDialog's own content, which would replace a layout set earlier.
                dialog.show();
                dialog.getWindow().setContentView(layout);
                title.setText("错误");
                message.setText(errorText);
                dialog.getWindow().getAttributes();
                // A null background removes the default dialog frame, so only the custom layout is
                // visible.
                dialog.getWindow().setBackgroundDrawable(null);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // An Activity that implements OnDismissListener is told when the dialog closes.
                if (instance instanceof DialogInterface.OnDismissListener){
                    dialog.setOnDismissListener((DialogInterface.OnDismissListener)instance);
                }
            }

        });
    }


    /**
     * 断网重连
     */
        public boolean reconnect(){
            SharedPreferences sp = AppManager.getInstance().getCurrent_netMessageHandler().GetActivity().getSharedPreferences("login_info", Context.MODE_PRIVATE);
            String mac =  sp.getString("token", null);
            if(mac != null) {
                Request request = new Request.Builder()
                        .url(GlobalData.getInstance().getServerIPAdress() + "/token=" + mac)
                        .build();
                mOkHttpClient.newWebSocket(request, myWSL);
                return true;
            }
            return false;
        }


/**
 * 自动登录
 */
    public void autoLogin(){
        SharedPreferences sp = AppManager.getInstance().getCurrent_netMessageHandler().GetActivity().getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String account = sp.getString("account", null);
        String password = sp.getString("password", null);
        if(account == null || password == null || account.isEmpty() || password.isEmpty()){
            return ;
        }
        ReqLogin(account,password);
    }

    /**
     *  检测网络状态
     * @return 当前网络是否已连接
     */
        public boolean isNetworkOK(){
            ConnectivityManager   manager = (ConnectivityManager)    AppManager.getInstance().getCurrent_netMessageHandler().GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
           return false;
        }




        /**
         * cancel drops the connection at once and discards queued messages, and clearing the field
         * turns later sends into no-ops until setWebSocket is called again.
         */
        public void CloseWebSocket(){
            if(webSocket != null){
                webSocket.cancel();
                webSocket = null;
            }
        }
}
