/*
 * Builds the home tab: onCreateView inflates the layout, loads the user's name and head image from
 * GlobalData, binds each shortcut button to its activity, and sets up the events ViewPager. On
 * every resume the fragment makes itself the current network handler and sends two queries, one
 * for recommended teachers and one for show pictures. OnNetWorkMessage parses each JSON reply into
 * its protobuf response, caches it, and refreshes the teacher row or the pager on the UI thread.
 * The host activity must implement OnFragmentInteractionListener.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WebSocketStatus;
import com.bumptech.glide.Glide;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.setting.NormalFeedBackActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainHomeFragment extends Fragment implements NetMessageHandler  {
	/**
	 * Passed to setOffscreenPageLimit, so up to 3 event pages on each side of the current one stay
	 * built.
	 */
	private static final int  CACHE_EVENT_PIC_NUM = 3;
	private OnFragmentInteractionListener mListener;
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;
	private TextView txt_UserName;
	ImageView headImageView ;

	// 属于自己的按钮
	View btnTimeTable ;
	View btn_news ;
	Button  btn_logout ;
	View btn_VRDate ;
	View btn_first ;
	View btn_quick ;
	View btn_recommend;
	View btn_Opinion;
	private View btn_self_test;
	LinearLayout recommended_layout;
	ViewPager viewPagerEventsList;
	EventsPagerAdapter pagerAdapter ;
	/**
	 * Last recommended-teacher reply; the row's click handlers read from it at click time.
	 */
	Protocols.QueryMainRecommendTeacherRes  queryRecommendTeacherResCache;
	/**
	 * Last show-picture reply; its list is handed to pagerAdapter.
	 */
	Protocols.QueryShowPictureRes  queryShowPictureResCache;
	public MainHomeFragment() {
		// Required empty public constructor
	}

	public static MainHomeFragment newInstance(String param1, String param2) {
		MainHomeFragment fragment = new MainHomeFragment();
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.main_home, container, false);
		txt_UserName = (TextView)rootView.findViewById(R.id.user_name);
		if(txt_UserName !=null)
		{
			// The name is set again in onStart, so a name that changes after this view is built is
			// still shown.
			txt_UserName.setText(GlobalData.getInstance().getUserName());
		}

		btnTimeTable = rootView.findViewById(R.id.btn_Timetable);
		btnTimeTable.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(),ContractedCoursesActivity.class);
				startActivity(mIntent);
			}
		});

		headImageView = (ImageView)rootView.findViewById(R.id.head_icon);

	    String url = GlobalData.getInstance().getUserHead();
		// Glide uses the application context, so the load isn't bound to this fragment's
		// lifecycle.
		Glide.with(getActivity().getApplicationContext()).load(url).into(headImageView);

		btn_news = rootView.findViewById(R.id.btn_news);
		btn_news.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(),MessageCenterActivity.class);
				startActivity(mIntent);
			}
		});
		btn_VRDate = rootView.findViewById(R.id.btn_vrAboutClass);
		btn_VRDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(),VRDateActivity.class);
				startActivity(mIntent);
			}
		});
		btn_first = rootView.findViewById(R.id.btn_first);
		btn_first.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getContext(),FirstDateActivity.class);
				startActivity(mIntent);
			}
		});

		btn_quick = rootView.findViewById(R.id.btn_quick);
		btn_quick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getContext(),DateActivity.class);
				// StartTag tells DateActivity which of its fragments to open first.
				mIntent.putExtra("StartTag",DateActivity.START_WITH_QUICK_DATE_FRAGMENT);
				startActivity(mIntent);
			}
		});

		btn_recommend = rootView.findViewById(R.id.btn_Recommend);
		btn_recommend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getContext(),RecommendedTeacherActivity.class);
				startActivity(mIntent);
			}
		});
		btn_Opinion = rootView.findViewById(R.id.btn_Opinion);
		btn_Opinion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getContext(),NormalFeedBackActivity.class);
				startActivity(mIntent);
			}
		});

		recommended_layout = (LinearLayout)rootView.findViewById(R.id.recommended_teacher);

		viewPagerEventsList = (ViewPager) rootView.findViewById(R.id.viewPager);
		// The adapter starts empty; it is filled when the picture reply arrives.
		pagerAdapter = new EventsPagerAdapter(getActivity());

		viewPagerEventsList.setAdapter(pagerAdapter);
		viewPagerEventsList.setOffscreenPageLimit(CACHE_EVENT_PIC_NUM);
		btn_self_test = rootView.findViewById(R.id.btn_Selftest);
		btn_self_test.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getContext(),SelfTestActivity.class);
				startActivity(mIntent);
			}
		});

		return rootView;
	}

	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			// Fails at attach time if the host activity doesn't implement the listener, so
			// mListener is never the wrong type.
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
		// On a first attach the view isn't built yet, so this only applies when a view from an
		// earlier attach still exists.
		if(txt_UserName !=null)
		{
			txt_UserName.setText(GlobalData.getInstance().getUserName());
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
	}


	@Override
	public void onStart()
	{
		super.onStart();
		txt_UserName.setText(GlobalData.getInstance().getUserName());
	}

	@Override
	public void onResume(){
		super.onResume();
		// Takes over network callbacks from whichever screen registered before, so both replies
		// below are delivered here.
		AppManager.getInstance().setCurrent_netMessageHandler(this);
		// 发用MainRecommendTeacherList
		Schedulers.io().scheduleDirect(new Runnable() {
			@Override
			public void run() {
				Protocols.QueryMainRecommendTeacherReq.Builder reqmessage = Protocols.QueryMainRecommendTeacherReq.newBuilder();
				String type = Integer.toString(ProtocolModels.MessageType.Type.QUERY_MAIN_RECOMMEND_TEACHER_REQ.getNumber()) ;
				NetworkManager.getInstance().SendReq(reqmessage.build(),type, 1);

				Protocols.QueryShowPictureReq.Builder reqPicmessage = Protocols.QueryShowPictureReq.newBuilder();
				String picType = Integer.toString(ProtocolModels.MessageType.Type.QUERY_SHOW_PICTURE_REQ.getNumber()) ;
				NetworkManager.getInstance().SendReq(reqPicmessage.build(),picType, 1);
			}

		});

	}

	@Override
	public void OnNetWorkMessage(String Type, int Status, String message) {
		// The reply's JSON text is merged into a protobuf builder; a parse failure only prints a
		// trace and leaves the view unchanged.
		if(Type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_MAIN_RECOMMEND_TEACHER_RES.getNumber()))){
			// A null activity means the fragment is detached, so the reply is dropped without
			// being parsed.
			final Activity mainactivity = this.getActivity();
			if (mainactivity != null) {
				try {
					Protocols.QueryMainRecommendTeacherRes.Builder respmessage = Protocols.QueryMainRecommendTeacherRes.newBuilder();
					JsonFormat.merge(message, respmessage);
					queryRecommendTeacherResCache = respmessage.build();
					mainactivity.runOnUiThread(new Runnable() {
						public void run() {

							// Old rows are removed first, so repeated resumes don't stack
							// duplicate teacher views.
							recommended_layout.removeAllViews();
							List<ProtocolModels.MainRecommendTeacher> teacherList = queryRecommendTeacherResCache.getMainRecommendTeacherList();
							for (int i = 0; i < teacherList.size(); i++) {
								ProtocolModels.MainRecommendTeacher teacher = teacherList.get(i);
								View v = mainactivity.getLayoutInflater().inflate(R.layout.teacher_frame_grid, null);
								ImageView icon_teacher = (ImageView) v.findViewById(R.id.icon_teacher2);
								TextView name_teacher = (TextView) v.findViewById(R.id.teacher_name);
								TextView style_teacher = (TextView) v.findViewById(R.id.style);

								name_teacher.setText(teacher.getTeacherName());
								Glide.with(mainactivity.getApplicationContext()).load(teacher.getTeacherHead()).into(icon_teacher);
								recommended_layout.addView(v);
								// The tag holds the list index. The click handler looks the
								// teacher up in the current cache by this index instead of
								// capturing the object.
								v.setTag(i);

									v.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											int _index = (Integer) v.getTag();
											ProtocolModels.MainRecommendTeacher teacher = queryRecommendTeacherResCache.getMainRecommendTeacherList().get(_index);
											// The activity is fetched again at click time because
											// the one captured when the row was built may no
											// longer host this fragment.
											final Activity mainactivity = getActivity();
											if (mainactivity != null) {
												Intent mIntent = new Intent(mainactivity.getBaseContext(), TeacherDetailActivity.class);
												mIntent.putExtra("TeacherID", teacher.getTeacherId());
												mainactivity.startActivity(mIntent);
											}
										}
									});

							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}else if(Type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_SHOW_PICTURE_RES.getNumber()))){
			// Unlike the teacher branch, the reply is parsed and cached even when the fragment is
			// detached; only the UI update is skipped.
			try {
				Protocols.QueryShowPictureRes.Builder respmessage = Protocols.QueryShowPictureRes.newBuilder();
				JsonFormat.merge(message, respmessage);
				queryShowPictureResCache = respmessage.build();
				final Activity mainactivity = this.getActivity();
				if (mainactivity != null) {
					mainactivity.runOnUiThread(new Runnable() {
						public void run() {
							// 初始化界面
							pagerAdapter.SetShoePictureAndUrlList(queryShowPictureResCache.getShoePictureAndUrlList());
							// The new list only shows after notifyDataSetChanged tells the
							// ViewPager to rebuild its pages.
							pagerAdapter.notifyDataSetChanged();
						}
					});

				}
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
		// Returns null while the fragment is not attached to an activity.
		return this.getActivity();
	}
}
