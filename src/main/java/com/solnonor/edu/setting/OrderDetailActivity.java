/*
 * Shows the full detail of one order, passed in as JSON under the "OrderDetail" extra;
 * OrderInfoAdapter writes it in that form with JsonFormat. onCreate binds the views and parses the
 * JSON into an OrderDetails message. If parsing succeeded, it fills the course list, the
 * status-dependent pay button and payment summary, the buyer name, the status text, the order
 * number and the timestamps. An unpaid order gets a pay button that hands the order number and
 * discounted price to EnsureOrderActivity. The back and course-agreement buttons reach
 * onViewClicked through OrderDetailActivity_ViewBinding.
 */
package com.solnonor.edu.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.R;
import com.solnonor.edu.RegisterAgreementActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderDetailActivity extends AppCompatActivity {
    @BindView(R.id.btn_pay)
    View btnPay;
    @BindView(R.id.order_timelist)
    LinearLayout orderTimelist;
    @BindView(R.id.pay_info)
    LinearLayout payInfo;
    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text_order_id)
    TextView textOrderId;
    @BindView(R.id.text_order_make)
    TextView textOrderMake;
    @BindView(R.id.text_order_outofdate)
    TextView textOrderOutofdate;
    @BindView(R.id.text_order_pay)
    TextView textOrderPay;
    @BindView(R.id.text_state)
    TextView textState;
    /**
     * Stays null when there are no extras or parsing fails. Every view update in onCreate is then
     * skipped, and the layout's defaults remain.
     */
    ProtocolModels.OrderDetails orderDetailsCache = null;

    @OnClick({R.id.btn_back, R.id.btn_course_protocol})
    public void onViewClicked(View view) {
        // The switch picks the action by the id of the tapped view, since both buttons share this
        // method.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;
            case R.id.btn_course_protocol:
                // RegisterAgreementActivity receives a screen title and the name of the page file
                // to show.
                Intent intent = new Intent(getBaseContext(), RegisterAgreementActivity.class);
                intent.putExtra("Title", "课程服务协议");
                intent.putExtra("URL", "course_agreement.html");
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        View payInfoView = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_order_detail_grid);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String orderDetailJson = extras.getString("OrderDetail");
            try {
                ProtocolModels.OrderDetails.Builder builder = ProtocolModels.OrderDetails.newBuilder();
                JsonFormat.merge(orderDetailJson, builder);
                this.orderDetailsCache = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.orderDetailsCache != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            OrderCourseListAdapter adapter = new OrderCourseListAdapter(this);
            // The course list must be set before setAdapter, because the adapter sends no
            // notification when the list is set.
            adapter.setCourseList(this.orderDetailsCache.getOrderCourseList());
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setVisibility(View.VISIBLE);
            if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY) {
                this.btnPay.setVisibility(View.VISIBLE);
                // The listener reads the cached order when tapped and sends its order number and
                // its discounted price, not the list price.
                this.btnPay.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderDetailActivity.this, EnsureOrderActivity.class);
                        intent.putExtra("OrderID", OrderDetailActivity.this.orderDetailsCache.getOrderNo());
                        intent.putExtra("OrderPrice", OrderDetailActivity.this.orderDetailsCache.getDiscountPrice());
                        OrderDetailActivity.this.startActivity(intent);
                    }
                });
            } else {
                // INVISIBLE keeps the button's space, so the layout does not shift between
                // statuses.
                this.btnPay.setVisibility(View.INVISIBLE);
            }
            // Empties the container so that it holds only the summary chosen below.
            this.payInfo.removeAllViews();
            if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY) {
                // Inflated without a parent, so the summary root's own layout_ attributes are
                // dropped and the container's defaults apply.
                payInfoView = getLayoutInflater().inflate(R.layout.setting_order_pending_girid, null);
                TextView tvPayCount = (TextView) payInfoView.findViewById(R.id.pay_count);
                ((TextView) payInfoView.findViewById(R.id.course_price)).setText(this.orderDetailsCache.getOrderPrice());
                tvPayCount.setText(this.orderDetailsCache.getDiscountPrice());
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_PAID) {
                payInfoView = getLayoutInflater().inflate(R.layout.setting_order_already_girid, null);
                ((TextView) payInfoView.findViewById(R.id.pay_count)).setText(this.orderDetailsCache.getDiscountPrice());
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDING) {
                payInfoView = getLayoutInflater().inflate(R.layout.setting_order_refunds_girid, null);
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDED) {
                payInfoView = getLayoutInflater().inflate(R.layout.setting_order_refunded_girid, null);
            }
            // Statuses other than 0, 1, 7 and 3 get no summary view. The case is logged at error
            // level.
            if (payInfoView == null) {
                Log.println(Log.ERROR, "order", "unknown type ");
            } else {
                this.payInfo.addView(payInfoView);
            }
            this.personalName.setText(this.orderDetailsCache.getNickName());
            // Other statuses set no text, so the layout's default text stays.
            if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY) {
                this.textState.setText("等待付款");
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_PAID) {
                this.textState.setText("已付款");
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDING) {
                this.textState.setText("申请退款中");
            } else if (this.orderDetailsCache.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDED) {
                this.textState.setText("已退款");
            }
            long payTime = this.orderDetailsCache.getPayTime();
            long createTime = this.orderDetailsCache.getCreateTime();
            long validTime = this.orderDetailsCache.getValidTime();
            this.textOrderId.setText(this.orderDetailsCache.getOrderNo());
            this.textOrderMake.setText(TimeToDate(this.orderDetailsCache.getCreateTime()));
            // The pay time is shown only when the field is present and positive; otherwise the
            // text view keeps what the layout gives it. The expiry time below follows the same
            // rule.
            if (this.orderDetailsCache.hasPayTime()) {
                if (this.orderDetailsCache.getPayTime() > 0) {
                    this.textOrderPay.setText(TimeToDate(this.orderDetailsCache.getPayTime()));
                }
            }
            if (this.orderDetailsCache.hasValidTime()) {
                if (this.orderDetailsCache.getValidTime() > 0) {
                    this.textOrderOutofdate.setText(TimeToDate(this.orderDetailsCache.getValidTime()));
                }
            }
        }
    }

    /**
     * Reads the value as milliseconds since the epoch and formats it in the device's default time
     * zone, with a four-digit year and a 24-hour clock.
     */
    private String TimeToDate(long lcc_time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lcc_time));
    }
}
