/*
 * Fills the form from the extras when ActionType is ACTION_TYPE_EDIT; otherwise the form starts
 * empty as an add. The region comes only from CityPickerView, which sets mProvince, mCity and
 * mArea. Save reads the fields into an UpdateUserSetUpReceiveAddressReq and sends it from an io
 * thread through NetworkManager. While started, the activity is AppManager's current message
 * handler, and a reply of the matching type closes it.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.WebSocketStatus;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.CityPicker.Interface.OnCityItemClickListener;
import com.solnonor.edu.CityPicker.bean.CityBean;
import com.solnonor.edu.CityPicker.bean.DistrictBean;
import com.solnonor.edu.CityPicker.bean.ProvinceBean;
import com.solnonor.edu.CityPicker.cityipickerview.CityPickerView;
import com.solnonor.edu.CityPicker.citywheel.CityConfig;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

/**
 * Adds a delivery address, or edits the one whose fields DeliveryAddressAdapter sends as extras
 * (ActionType ACTION_TYPE_EDIT). Closes when the server confirms the change.
 */
public class AddressModifyActivity extends AppCompatActivity implements NetMessageHandler {
    public static final int ACTION_TYPE_ADD = 1;
    public static final int ACTION_TYPE_EDIT = 2;
    public static final int ACTION_TYPE_DELETE = 3;

    /**
     * Sent as the request's action type; the default is add unless the extras say edit.
     */
    int mActionType = ACTION_TYPE_ADD;
    /**
     * Empty for an add; for an edit, it holds the AddressID extra of the address being changed.
     */
    String mAddressId = "";
    /**
     * Passed back unchanged from the IsDefault extra, because this screen has no control for it.
     */
    int mDefaultFlag = 0;
    /**
     * Province, city and area are kept as separate strings; the region text only shows them joined
     * by spaces.
     */
    String mProvince = "";
    String mCity = "";
    String mArea = "";

    EditText nameEditText;
    EditText phoneEditText;
    TextView regionText;
    EditText detailEditText;
    CityPickerView mCityPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_address_modify);
        nameEditText = findViewById(R.id.name_editText);
        phoneEditText = findViewById(R.id.phone_editText);
        regionText = findViewById(R.id.region_text);
        detailEditText = findViewById(R.id.detail_editText);
        mCityPickerView = new CityPickerView();
        // init reads the city data once, with this Activity as the context the popup later needs.
        mCityPickerView.init(this);

        Bundle bundle = getIntent().getExtras();
        // A missing extra or any other ActionType, including getInt's default of 0, keeps the add
        // defaults.
        if (bundle != null && bundle.getInt("ActionType") == ACTION_TYPE_EDIT) {
            mActionType = ACTION_TYPE_EDIT;
            mAddressId = bundle.getString("AddressID");
            mDefaultFlag = bundle.getInt("IsDefault");
            mProvince = bundle.getString("Province");
            mCity = bundle.getString("City");
            // The area arrives under the key Country.
            mArea = bundle.getString("Country");
            nameEditText.setText(bundle.getString("UserName"));
            phoneEditText.setText(bundle.getString("UserPhone"));
            regionText.setText(mProvince + " " + mCity + " " + mArea);
            detailEditText.setText(bundle.getString("Detail"));
        }

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        regionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config and listener are set again on every tap, before the picker is shown.
                mCityPickerView.setConfig(new CityConfig.Builder().title("选择城市").build());
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Confirm replaces all three parts, while cancel keeps the earlier region.
                        mProvince = province.getName();
                        mCity = city.getName();
                        mArea = district.getName();
                        regionText.setText(mProvince + " " + mCity + " " + mArea);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCityPickerView.showCityPicker();
            }
        });
        findViewById(R.id.btn_preservation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditTexts are read here on the UI thread; build() and the send then run on
                // an io thread.
                final Protocols.UpdateUserSetUpReceiveAddressReq.Builder builder = Protocols.UpdateUserSetUpReceiveAddressReq.newBuilder();
                builder.setActionType(mActionType);
                builder.setUserId(GlobalData.getInstance().getUser_id());
                builder.setId(mAddressId);
                builder.setUserName(nameEditText.getText().toString());
                builder.setUserPhone(phoneEditText.getText().toString());
                builder.setUserProvince(mProvince);
                builder.setUserCity(mCity);
                builder.setUserArea(mArea);
                builder.setReceiveAddress(detailEditText.getText().toString());
                builder.setDefualtFlag(mDefaultFlag);
                Schedulers.io().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        int msgType_ID = ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE;
                        // The type is sent as the decimal string of its enum value, the same form
                        // that OnNetWorkMessage compares against.
                        NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(msgType_ID), 1);
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so this screen takes over replies each time it comes back into view.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
    }

    @Override
    public void OnNetWorkMessage(String type, int status, String msg) {
        // Only the type is checked, not status or msg; finish goes through runOnUiThread so it
        // works from any calling thread.
        if (type.equals(Integer.toString(ProtocolModels.MessageType.Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus webSocketStatus) {
    }

    @Override
    public Activity GetActivity() {
        // Gives the network side this screen's Activity.
        return this;
    }
}
