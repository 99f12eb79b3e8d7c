/*
 * Shows a paged list of teachers for the calendar slot selected in GlobalData, filtered by two
 * checkboxes. onStart registers this activity as the network message handler, resets paging to
 * page 1 and sends the first query; changing either checkbox does the same reset. QueryTeacherList
 * builds the request from the selected slot, the current page and the checkbox states.
 * OnNetWorkMessage parses the JSON reply, stores the page counters, appends the teachers to the
 * adapter and fills the day and time header. Reaching the end of the list calls onLoadMore, which
 * requests the next page until the current page reaches the total.
 */
package com.solnonor.edu.Teacher;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.CalendarTimeTeacherInfo;
import com.solnonor.edu.EndlessRecyclerView;
import com.solnonor.edu.EndlessRecyclerViewAdapter;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.ListBaseAdapter;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.OnLoadMoreListener;
import com.solnonor.edu.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TeacherInfoActivity extends AppCompatActivity implements NetMessageHandler, SwipeRefreshLayout.OnRefreshListener,
		OnLoadMoreListener {
	Button btn_back;
	CheckBox box_teached;
	CheckBox box_follow;

	/**
	 * Last parsed query reply; the UI runnable reads this field when it runs rather than a
	 * captured copy.
	 */
	Protocols.QueryCalendarTimeTeacherRes queryCalendarTimeTeacherResCache;
	TextView txt_day;
	TextView txt_time;
	/**
	 * Passed to refreshComplete after each page is appended.
	 */
	private static final int REQUEST_COUNT = 10;
	/**
	 * One-based page counters, reset to 1 before each fresh query and updated from every reply.
	 */
	int current_teacher_list_num;
	int total_teacher_list_num;
	private EndlessRecyclerView mRecyclerView = null;
	private ListBaseAdapter mDataAdapter = null;
	private EndlessRecyclerViewAdapter mRecyclerViewAdapter = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_class_teacherlist);


		InitView();

	}

	public void InitView() {
		box_teached = (CheckBox) findViewById(R.id.checkBox_teached);
		box_follow = (CheckBox) findViewById(R.id.checkBox_follow);

		// A filter change discards the loaded pages and the global teacher cache, then queries
		// page 1 again with the new checkbox state.
		box_teached.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mRecyclerView.setNoMore(false);
				mDataAdapter.clear();
				GlobalData.getInstance().ResetCalendarTimeTeacherInfos();
				current_teacher_list_num = 1;
				total_teacher_list_num = 1;
				QueryTeacherList();
			}
		});
		box_follow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mRecyclerView.setNoMore(false);
				mDataAdapter.clear();
				GlobalData.getInstance().ResetCalendarTimeTeacherInfos();
				current_teacher_list_num = 1;
				total_teacher_list_num = 1;
				QueryTeacherList();
			}
		});

		// The recycler and adapter are assigned after the listeners are attached, which works
		// because those listeners only run on a later user click.
		mRecyclerView = (EndlessRecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.addItemDecoration(new ItemDecoration());

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mRecyclerView.setOnLoadMoreListener(this);
		btn_back = (Button) findViewById(R.id.btn_back);
		if (btn_back != null) {
			btn_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
		txt_day = (TextView) findViewById(R.id.txt_day);
		txt_time = (TextView) findViewById(R.id.txt_time);


		mDataAdapter = new ListBaseAdapter(this);
		// The endless adapter wraps the list adapter so it can add the load-more footer around the
		// list rows.
		mRecyclerViewAdapter = new EndlessRecyclerViewAdapter(mDataAdapter);
		mRecyclerView.setAdapter(mRecyclerViewAdapter);


		GlobalData.getInstance().ResetCalendarTimeTeacherInfos();
	}

	public void UpateTeacherList(List<ProtocolModels.QueryCalendarTimeTeacher> infos) {
		// The selected index must be valid for the global calendar list, or get throws.
		int index = GlobalData.getInstance().getSelectedCalendarIndexCache();
		List<ProtocolModels.AppointmentCourseManager> calendar_class_infos =
				GlobalData.getInstance().getCalendarClassInfos();
		String clock = calendar_class_infos.get(index).getTimeStr();
		String string_date = calendar_class_infos.get(index).getCourseDate();
		DateFormat hFormat = new SimpleDateFormat("yy-MM-dd");
		try {
			// Pattern "yy" still reads a four-digit year literally. A date such as "2019-03-05"
			// gives month and day "03.05" from the substrings.
			Date strDate = hFormat.parse(string_date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(strDate);
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
			// index of 0 to 6 into weekDays.
			int day_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			String day = GlobalData.getInstance().weekDays[day_week];

			String monthDay = string_date.substring(5, 7) + "." + string_date.substring(8, 10);

			txt_day.setText(monthDay + " " + day);
		} catch (Exception e) {

		}
		// If parsing fails, the day label keeps its old text, but the time is still set.
		txt_time.setText(clock);

		List<CalendarTimeTeacherInfo> teacher_infos = new ArrayList<>();
		// Copies each protocol entry field by field into a CalendarTimeTeacherInfo.
		for (int i = 0; i < infos.size(); i++) {
			CalendarTimeTeacherInfo info = new CalendarTimeTeacherInfo();
			info.teacher_age = infos.get(i).getTeacherAge();
			info.teacher_name = infos.get(i).getTeacherName();
			info.teacher_head = infos.get(i).getTeacherHead();
			info.teacher_experience = infos.get(i).getTeacherExperience();

			info.has_follow = infos.get(i).getHasFollow();
			info.teacher_score = infos.get(i).getTeacherScore();
			info.teacher_id = infos.get(i).getTeacherId();
			teacher_infos.add(info);
		}


	}

	public void SetTeacherList() {


		List<TeacherInfo> datas = new ArrayList<>();
		// Builds 25 entries with ages 30 through 54 and names numbered from 0.
		for (int i = 0; i < 25; i++) {
			TeacherInfo info = new TeacherInfo();
			info.age = 30 + i;
			info.name = "TeacherID: " + i;
			datas.add(info);
		}


	}

	@Override
	public void OnNetWorkMessage(String msgType, final int errino, final String data) {

		// msgType is the message type number as a decimal string.
		if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.ADD_USER_APPOINTMENT_TEACHER_COURSE_RES.getNumber()))) {
			// View work is posted with runOnUiThread so it happens on the main thread, whichever
			// thread delivers the message.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showDialog_Layout(errino, "");
				}
			});
		}

		if (msgType.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_CALENDAR_TIME_TEACHER_RES.getNumber()))) {
			try {
				Protocols.QueryCalendarTimeTeacherRes.Builder builder = Protocols.QueryCalendarTimeTeacherRes.newBuilder();
				// The reply arrives as JSON text and is merged into a protobuf builder; a
				// malformed payload is caught by the outer handler and nothing is shown.
				JsonFormat.merge(data, builder);
				queryCalendarTimeTeacherResCache = builder.build();

				// The global cache is updated off the UI thread, before the adapter receives the
				// same list.
				GlobalData.getInstance().addCalendarTimeTeacherInfos(queryCalendarTimeTeacherResCache.getQueryCalendarTimeTeacherList());

				// These counters decide whether onLoadMore asks for another page.
				current_teacher_list_num = queryCalendarTimeTeacherResCache.getCurrPageNum();
				total_teacher_list_num = queryCalendarTimeTeacherResCache.getTotalPage();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							String clock = queryCalendarTimeTeacherResCache.getTimeStr();
							String string_date = queryCalendarTimeTeacherResCache.getCourseDate();
							SimpleDateFormat hFormat = new SimpleDateFormat("yy-MM-dd");
							Date strDate = hFormat.parse(string_date);
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(strDate);
							int day_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
							String day = GlobalData.getInstance().weekDays[day_week];

							String monthDay = string_date.substring(5, 7) + "." + string_date.substring(8, 10);

							txt_day.setText(monthDay + " " + day);

							txt_time.setText(clock);

							List<ProtocolModels.QueryCalendarTimeTeacher> infos = queryCalendarTimeTeacherResCache.getQueryCalendarTimeTeacherList();
							// Appends rather than replaces, so pages accumulate until a reset
							// clears the adapter.
							mDataAdapter.addAll(infos);
							mRecyclerView.refreshComplete(REQUEST_COUNT);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showDialog_Layout(int errino, String data) {
		// The layout is inflated without a parent, because it becomes the dialog window's whole
		// content.
		View layout = LayoutInflater.from(this).inflate(R.layout.general_window_reminder, null);
		AlertDialog.Builder AlertDialog_Builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so the confirm button is the only way to close it.
		AlertDialog_Builder.setCancelable(false);
		TextView text_title = (TextView) layout.findViewById(R.id.text_title);
		TextView text_content = (TextView) layout.findViewById(R.id.text_content);
		Button btn_sure = (Button) layout.findViewById(R.id.btn_sure);

		text_title.setText("温馨提示");
		text_content.setText("约课成功");
		final AlertDialog dialog = AlertDialog_Builder.create();
		// The content view is set on the window after show(), because the dialog builds its own
		// default content when it is first shown.
		dialog.show();
		dialog.getWindow().setContentView(layout);
		// A null background removes the default dialog frame, leaving only the inflated layout
		// visible.
		dialog.getWindow().setBackgroundDrawable(null);

		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				// After confirming, the activity closes through the normal back handling.
				onBackPressed();
			}
		});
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
		// Replies are routed to whichever handler is registered as current, so this must happen
		// before the query is sent.
		AppManager.getInstance().setCurrent_netMessageHandler(this);

		// Each time the activity starts, the list is rebuilt from page 1, including when the user
		// returns from another screen.
		mRecyclerView.setNoMore(false);
		mDataAdapter.clear();
		GlobalData.getInstance().ResetCalendarTimeTeacherInfos();
		current_teacher_list_num = 1;
		total_teacher_list_num = 1;

		QueryTeacherList();

	}

	@Override
	public void onRefresh() {


	}

	public void LoadMoreData() {
		// For example, with current 2 and total 3, the counter moves to 3 and page 3 is requested.
		if (current_teacher_list_num < total_teacher_list_num) {
			current_teacher_list_num++;
			QueryTeacherList();
		}
	}

	@Override
	public void onLoadMore() {
		// Once current equals total, the footer is switched to its no-more state instead of
		// sending a request.
		if (current_teacher_list_num < total_teacher_list_num) {
			LoadMoreData();
		} else {
			mRecyclerView.setNoMore(true);
		}
	}

	void QueryTeacherList() {
		Protocols.QueryCalendarTimeTeacherReq.Builder builder = Protocols.QueryCalendarTimeTeacherReq.newBuilder();
		// The page number sent is the value already advanced by LoadMoreData, or 1 after a reset.
		builder.setPageNum(current_teacher_list_num);
		int index = GlobalData.getInstance().getSelectedCalendarIndexCache();
		List<ProtocolModels.AppointmentCourseManager> calendar_class_infos =
				GlobalData.getInstance().getCalendarClassInfos();
		ProtocolModels.AppointmentCourseManager calendar_class_info = calendar_class_infos.get(index);

		builder.setCourseDate(calendar_class_info.getCourseDate());
		builder.setTimeId(calendar_class_info.getTimeId());

		builder.setUserId(GlobalData.getInstance().getUser_id());

		builder.setTimeId(calendar_class_info.getTimeId());
		builder.setTimeStr(calendar_class_info.getTimeStr());

		// Both checkbox filters are sent as 1 when checked and 0 when not.
		if (box_follow.isChecked()) {
			builder.setHasFollow(1);
		} else {
			builder.setHasFollow(0);
		}

		if (box_teached.isChecked()) {
			builder.setAttendClass(1);
		} else {
			builder.setAttendClass(0);
		}

		int message_id = ProtocolModels.MessageType.Type.QUERY_CALENDAR_TIME_TEACHER_REQ.getNumber();
		// The message id is sent as a decimal string, matching how OnNetWorkMessage compares reply
		// types.
		NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(message_id), 1);
	}

	/**
	 * Adds a 20-pixel gap below every row and no other offsets.
	 */
	public static class ItemDecoration extends RecyclerView.ItemDecoration {
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			outRect.set(0, 0, 0, 20);
		}
	}
}
