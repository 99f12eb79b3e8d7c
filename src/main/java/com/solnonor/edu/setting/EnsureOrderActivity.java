/*
 * Shows an order confirmation screen for the order id and price passed in the intent. Paying is
 * allowed only once the payment option is selected and the agreement box is ticked. The option's
 * checked state is kept in is_weixin_checked and toggled by hand on each click, and
 * CheckPayButtonState recomputes the pay button's colours and clickability whenever either input
 * changes. Paying opens TestOrderActivity with the order id.
 */
package com.solnonor.edu.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnonor.edu.R;
import com.solnonor.edu.RegisterAgreementActivity;
import com.solnonor.edu.TestOrderActivity;

public class EnsureOrderActivity extends AppCompatActivity {
    /**
     * These stay empty when the intent has no extras; a bundle without these keys gives null
     * instead.
     */
    String orderID = "";
    String orderPrice = "";

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_price)
    TextView textOderPrice;
    @BindView(R.id.btn_pay_order)
    TextView btnPayOrder;
    @BindView(R.id.btn_pay)
    View btnPay;
    @BindView(R.id.radioButton_weixin)
    RadioButton radioButtonWeixin;
    /**
     * Tracks the radio button by hand, since a lone RadioButton cannot be unchecked by clicking it
     * again; the click handler then forces the button to match this value.
     */
    Boolean is_weixin_checked = false;
    @BindView(R.id.checkBox_agree)
    CheckBox checkBoxAgree;

    int textColorClickable;
    int textColorUnclickable;
    int backgroundColorClickable;
    int backgroundColorUnclickable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_personal_order_pay);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderID = extras.getString("OrderID");
            orderPrice = extras.getString("OrderPrice");
        }

        orderNumber.setText("订单编号：" + orderID);
        textOderPrice.setText(orderPrice);
        btnPayOrder.setText("立即支付 " + orderPrice);

        radioButtonWeixin = (RadioButton) findViewById(R.id.radioButton_weixin);
        radioButtonWeixin.setChecked(is_weixin_checked);

        // Ticking or unticking the agreement re-evaluates the pay button.
        checkBoxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckPayButtonState();
            }
        });

        textColorUnclickable = android.graphics.Color.WHITE;
        textColorClickable = android.graphics.Color.BLACK;
        // This two-argument getColor needs API level 23 or later.
        backgroundColorUnclickable = getResources().getColor(R.color.line_bg, this.getTheme());
        backgroundColorClickable = getResources().getColor(R.color.colorPrimary1, this.getTheme());
        // The colours must be set before this first call, or it would apply the zero defaults;
        // with the option unselected, the pay button starts disabled.
        CheckPayButtonState();
    }

    @OnClick({R.id.btn_back, R.id.btn_pay, R.id.btn_protocol, R.id.radioButton_weixin, R.id.btn_pay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Clicks land here only while CheckPayButtonState has left btnPay clickable.
            case R.id.btn_pay:
                Intent intent = new Intent(this, TestOrderActivity.class);
                intent.putExtra("OrderID", orderID);
                startActivity(intent);
                break;
            case R.id.radioButton_weixin:
                // Flips the flag on every click; the button is then set to match, overriding the
                // click's own change.
                if(is_weixin_checked) {
                    is_weixin_checked = false;
                }
                else {
                    is_weixin_checked = true;
                }

                radioButtonWeixin.setChecked(is_weixin_checked);

                CheckPayButtonState();
                break;
            case R.id.btn_protocol:
                Intent protocolIntent = new Intent(getBaseContext(), RegisterAgreementActivity.class);
                protocolIntent.putExtra("Title", "课程服务协议");
                protocolIntent.putExtra("URL", "course_agreement.html");
                startActivity(protocolIntent);
                break;
        }
    }

    /**
     * Both conditions must hold: an option chosen but the agreement unticked leaves white text on
     * the line colour, and btnPay is not clickable.
     */
    private void CheckPayButtonState(){
        if(is_weixin_checked && checkBoxAgree.isChecked()){
            btnPayOrder.setTextColor(textColorClickable);
            btnPayOrder.setBackgroundColor(backgroundColorClickable);
            btnPay.setClickable(true);
        }
        else {
            btnPayOrder.setTextColor(textColorUnclickable);
            btnPayOrder.setBackgroundColor(backgroundColorUnclickable);
            btnPay.setClickable(false);
        }
    }
}
