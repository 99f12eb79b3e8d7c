/*
 * A full-screen popup that edits one personal-data field, chosen by a type code, and sends the new
 * value to the server. The constructor inflates setting_personal_modify, binds its views, and sets
 * up the EditText for the type. The two child names get character filters, sex gets a dropdown,
 * birthday and address open a date or city picker on tap, and the remaining types take plain text.
 * The save button sends an update request from an IO thread; the reply goes to whichever activity
 * is the current network handler. dismiss also unbinds, clearing the view fields, so each instance
 * serves one edit.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.CityPicker.Interface.OnCityItemClickListener;
import com.solnonor.edu.CityPicker.bean.CityBean;
import com.solnonor.edu.CityPicker.bean.DistrictBean;
import com.solnonor.edu.CityPicker.bean.ProvinceBean;
import com.solnonor.edu.CityPicker.cityipickerview.CityPickerView;
import com.solnonor.edu.CityPicker.citywheel.CityConfig;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;
import com.solnonor.edu.SpinerPopWindow;
import com.solnonor.edu.view.ChangeDatePopwindow;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class PopupWindowEditProperty extends PopupWindow
{
    /**
     * Maximum number of characters in either child name field, enforced by the LengthFilter placed
     * after the character filter.
     */
    private static final int NAME_MAX_LENGTH = 20;
    LayoutInflater m_layoutInflater;
    Context        m_context;
    @BindView(R.id.text_chapter)
    TextView           textChapter;
    @BindView(R.id.editText)
    EditText           editText;
    private Unbinder unbinder;

    // 0中文名 1英文名 2性别 3生日 4家长姓名 5邮箱 6地址
    private int mPropertyType = 0;
    @BindView(R.id.btn_preservation)
    ConstraintLayout btnPreservation;
    View mContentView;

    /**
     * Created only for the address type, so wheel must run only for that type; onEditTextClicked
     * keeps to this.
     */
    CityPickerView mCityPickerView;

    /**
     * Sex dropdown; it is built for every type but shown only when the sex field is tapped.
     */
    private SpinerPopWindow<String> mSpinerPopWindow;

    /**
     * Position 0 writes "男" and any other position writes "女", following the order of
     * SexStringList.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            mSpinerPopWindow.dismiss();
            if (position == 0)
            {
                editText.setText("男");
            }
            else
            {
                editText.setText("女");
            }
        }
    };

    /**
     * Dismiss listener for the dropdown that does nothing.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener()
    {
        @Override
        public void onDismiss()
        {
        }
    };

    /**
     * Dropdown entries; their order must match the position test in itemClickListener.
     */
    private List<String> SexStringList = Arrays.asList(

            "男", "女"
                                                      );

    // 弹窗分类：中文名，英文名，性别（筛选），生日（日期弹窗），家长姓名，邮箱，地址
    public PopupWindowEditProperty(Context context, int PropertyType, String curString)
    {
        //这里注意进行setContentView操作
        super(context);

        mSpinerPopWindow = new SpinerPopWindow<String>(context, SexStringList, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);

        mPropertyType = PropertyType;
        m_context = context;
        m_layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = m_layoutInflater.inflate(R.layout.setting_personal_modify, null);

        this.setContentView(mContentView);
        // Binding here also attaches onEditTextClicked as the EditText's click listener. For the
        // sex type that listener is replaced below.
        unbinder = ButterKnife.bind(this, mContentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        if (mPropertyType == GlobalData.PersonalDataType_Child_Chinese_Name)
        {
            textChapter.setText("中文名字");

            InputFilter filter = new InputFilter()
            {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {
                    String             regex = "[\u4e00-\u9fa5]+"; // 正则表达式（汉字）
                    java.util.regex.Pattern p     = Pattern.compile(regex);
                    java.util.regex.Matcher m     = p.matcher(source.toString());
                    if (!m.matches()) return "";
                    return null;
                }
            };
            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(NAME_MAX_LENGTH)});

        }
        else if (mPropertyType == GlobalData.PersonalDataType_Child_English_Name)
        {
            // Same scheme as the Chinese name filter, but it allows only ASCII letters and spaces.
            // For example, "Ann" is kept, while pasting "Ann 2" is rejected as a whole.
            InputFilter filter = new InputFilter()
            {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {
                    String             regex = "[ a-zA-Z]+"; // 正则表达式（英文字母和空格）
                    java.util.regex.Pattern p     = Pattern.compile(regex);
                    java.util.regex.Matcher m     = p.matcher(source.toString());
                    if (!m.matches()) return "";
                    return null;
                }
            };

            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(NAME_MAX_LENGTH)});

                textChapter.setText("英文名字");
        }
        else if (mPropertyType == GlobalData.PersonalDataType_Child_Sex)
        {
                textChapter.setText("性别");
                // Making the EditText non-focusable keeps the keyboard away, so the value can only
                // come from the dropdown; a tap still fires the click listener.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);

                editText.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View view)
                    {
                        // The dropdown is sized to the EditText at tap time, when its width has
                        // been laid out.
                        mSpinerPopWindow.setWidth(editText.getWidth());
                        mSpinerPopWindow.showAsDropDown(editText);
                    }
                });
        }
        else if (mPropertyType == GlobalData.PersonalDataType_Child_Birthday)
        {
            textChapter.setText("生日");
            // Birthday, like address below, is non-focusable, so a tap goes straight to
            // onEditTextClicked, which opens the matching picker.
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
        else if (mPropertyType == GlobalData.PersonalDataType_Parent_Chinese_Name)
        {
            textChapter.setText("家长姓名");
        }
        else if (mPropertyType == GlobalData.PersonalDataType_Parent_Email)
        {
            textChapter.setText("邮箱");
        }
        else if (mPropertyType == GlobalData.PersonalDataType_Parent_Address)
        {
            textChapter.setText("地址");
            // The picker is initialised with the popup's context here and is only configured and
            // shown in wheel.
            mCityPickerView = new CityPickerView();
            mCityPickerView.init(m_context);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }

        // curString must not be null; the cursor is placed after its last character.
        editText.setText(curString);
        editText.setSelection(curString.length());

        this.setAnimationStyle(android.R.style.Animation_Translucent);

    }

    @Override
    public void dismiss()
    {
        // Unbinding after super.dismiss clears the bound view fields once the popup is closed.
        super.dismiss();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked()
    {
        dismiss();
    }

    @OnClick(R.id.btn_preservation)
    public void onPreservationClicked()
    {
        // The request is built on an RxJava IO thread, which also reads the EditText text. The
        // popup stays open until the confirmation dialog in the activity dismisses it.
        Schedulers.io().scheduleDirect(new Runnable()
        {
            @Override
            public void run()
            {
                Protocols.UpdateUserSetUpPersonalDataReq.Builder req = Protocols.UpdateUserSetUpPersonalDataReq.newBuilder();

                // Sex is sent as "1" for "女" and "0" for any other text, matching
                // PersonalActivity's rule that code 0 displays "男".
                if (mPropertyType == GlobalData.PersonalDataType_Child_Sex){
                    if (editText.getText().toString().equals("女"))
                    {
                        req.setDataStr("1");
                    }
                    else
                    {
                        req.setDataStr("0");
                    }
                }
                else
                {
                    // All other types send the text as it stands in the field.
                    req.setDataStr(editText.getText().toString());
                }

                // The type code is sent as the data type, and the same code decides the user type
                // below: a code of 4 gets user type 1, while a code of 3 gets 0.
                req.setDataType(mPropertyType);
                req.setUserId(GlobalData.getInstance().getUser_id());
                // 家长信息与孩子信息使用不同的用户类型
                if (mPropertyType > 3)
                {
                    req.setUserType(1);
                }
                else
                {
                    req.setUserType(0);
                }
                int msg_type = ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_PERSONAL_DATA_REQ.getNumber();
                NetworkManager.getInstance().SendReq(req.build(), Integer.toString(msg_type), 1);
            }
        });
    }

    private void wheel()
    {
        // Sets the city picker's title and result handling each time it opens. A selection writes
        // the province, city and district names joined by single spaces, and a cancel leaves the
        // field unchanged.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener()
        {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district)
            {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean 城市信息
                //DistrictBean 区县信息
                if (province != null)
                {
                    editText.setText(province.getName() + " " + city.getName() + " " + district.getName());
                }
            }

            @Override
            public void onCancel()
            {

            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Only the birthday and address types react to taps here; any other type matches no case.
     */
    @OnClick(R.id.editText)
    public void onEditTextClicked()
    {
        switch (mPropertyType)
        {
            case GlobalData.PersonalDataType_Child_Birthday:
                showDateSelector();
                break;
            case GlobalData.PersonalDataType_Parent_Address:
                wheel();
                break;
        }
    }

    private void showDateSelector()
    {
        // m_context must be an Activity whose layout contains R.id.bg, which anchors the date
        // popup at the bottom of the screen.
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(m_context);
        View v = ((Activity) m_context).findViewById(R.id.bg);
        // The date picker opens at year "2018", month "1", day "1".
        mChangeBirthDialog.setDate("2018", "1", "1");
        mChangeBirthDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener()
        {
            final String[] dates = new String[10];

            @Override
            public void onClick(String year, String month, String day)
            {
                String yearDigits = year.substring(0, year.length() - 1);
                String monthDigits = month.substring(0, month.length() - 1);

                dates[0] = year + "-" + month + "-" + day;
                dates[1] = yearDigits + "-" + monthDigits + "-" + day;

                // The field gets the picker's year, month and day strings, as passed, joined with
                // hyphens.
                editText.setText(year + "-" + month + "-" + day);
            }
        });
    }
}
