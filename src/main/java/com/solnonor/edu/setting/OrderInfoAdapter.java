/*
 * Lists orders in a RecyclerView, one card per OrderDetails. Each card shows the buyer name, a
 * status label, a row per course and a status-dependent payment summary, plus a pay button for
 * unpaid orders. The backing list starts empty and changes through addAll, remove and clear, each
 * of which sends the matching RecyclerView notification. Tapping the pay button opens
 * EnsureOrderActivity with the order number and discounted price. Tapping the name area or the
 * course list serializes the order to JSON and opens OrderDetailActivity. Both taps find the order
 * through a position tag set during binding, and both start activities by casting the context to
 * Activity.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.GlobalData;
import com.solnonor.edu.R;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Never null: it is created in the constructor and only changed in place.
     */
    private List<ProtocolModels.OrderDetails> orderDetailsList;
    private LayoutInflater mInflater;
    public static class OrderInfoHolder extends RecyclerView.ViewHolder {
        public View btn_pay;
        public LinearLayout course_list;
        public View oder_state;
        public LinearLayout pay_info;
        public View personalMessage;
        public TextView txt_name;
        public ImageView img_state;
        public TextView txt_state;

        public OrderInfoHolder(View view) {
            super(view);
            this.txt_name = (TextView) view.findViewById(R.id.personal_name);
            this.txt_state = (TextView) view.findViewById(R.id.txt_state);
            this.img_state = (ImageView)view.findViewById(R.id.img_state);
            this.oder_state = view.findViewById(R.id.state_pay);
            this.course_list = (LinearLayout) view.findViewById(R.id.course_list);
            this.btn_pay = view.findViewById(R.id.btn_pay);
            this.pay_info = (LinearLayout) view.findViewById(R.id.pay_info);
            this.personalMessage = view.findViewById(R.id.personal_msg);
        }
    }

    public OrderInfoAdapter(Context context) {
        this.orderDetailsList = new ArrayList<>();
        this.mContext = context;
        // Used for course rows and payment summaries, which are inflated without a parent.
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_order_list_grid, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View payInfo = null;
        if (holder.getClass() == OrderInfoHolder.class) {
            OrderInfoHolder orderInfoHolder = (OrderInfoHolder) holder;
            // Holders are reused, so both containers are emptied before this order's views go in;
            // otherwise rows from an earlier order would pile up.
            orderInfoHolder.course_list.removeAllViews();
            orderInfoHolder.pay_info.removeAllViews();
            ProtocolModels.OrderDetails orderDetails = this.orderDetailsList.get(position);
            orderInfoHolder.txt_name.setText(orderDetails.getNickName());
            if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY) {
                orderInfoHolder.txt_state.setText("等待付款");
            }else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_PAID) {
                orderInfoHolder.txt_state.setText("已付款");
            }else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDING) {
                orderInfoHolder.txt_state.setText("申请退款中");
            }else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDED) {
                orderInfoHolder.txt_state.setText("已退款");
            }else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_OUT_OF_DATE) {
                orderInfoHolder.txt_state.setText("已过期");
            }
            List<ProtocolModels.OrderCourse> orderCourseList = orderDetails.getOrderCourseList();
            // One course row is inflated per course on each bind; for three courses, course_list
            // ends with three children.
            for (int i = 0; i < orderCourseList.size(); i++) {
                View view = this.mInflater.inflate(R.layout.setting_order_course_count_grid, null);
                ProtocolModels.OrderCourse orderCouresInfo = orderCourseList.get(i);
                ((TextView) view.findViewById(R.id.course_type_name)).setText(orderCouresInfo.getCourseName());
                ((TextView) view.findViewById(R.id.course_type_count)).setText(String.format("x%d", orderCouresInfo.getCourseCount()));
                View viewGift = view.findViewById(R.id.layout_gift);
                if (orderCouresInfo.getIsGift() == 0) {
                    // Invisible rather than gone, so the gift marker keeps its space.
                    viewGift.setVisibility(View.INVISIBLE);
                } else {
                    viewGift.setVisibility(View.VISIBLE);
                }
                orderInfoHolder.course_list.addView(view);
            }
            orderInfoHolder.course_list.setVisibility(View.VISIBLE);
            if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY) {
                orderInfoHolder.btn_pay.setVisibility(View.VISIBLE);
                // The position is stored as a tag so the click code can look up the order when
                // tapped.
                orderInfoHolder.btn_pay.setTag(position);
                orderInfoHolder.btn_pay.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Reads the tag set during the latest bind. remove rebinds the shifted
                        // rows, so the tags keep matching the list indices.
                        int position = (int) view.getTag();
                        ProtocolModels.OrderDetails orderDetail = OrderInfoAdapter.this.orderDetailsList.get(position);
                        Intent intent = new Intent(OrderInfoAdapter.this.mContext, EnsureOrderActivity.class);
                        intent.putExtra("OrderID", orderDetail.getOrderNo());
                        intent.putExtra("OrderPrice", orderDetail.getDiscountPrice());
                        ((Activity) OrderInfoAdapter.this.mContext).startActivity(intent);
                    }
                });
            } else {
                // Any other status hides the button with INVISIBLE, which keeps its space.
                orderInfoHolder.btn_pay.setVisibility(View.INVISIBLE);
            }
            // Expired orders reuse the pending summary with the list price and discounted price,
            // even though they get no pay button.
            if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_UNPAY || orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_OUT_OF_DATE) {
                payInfo = this.mInflater.inflate(R.layout.setting_order_pending_girid, null);
                TextView tvPayCount = (TextView) payInfo.findViewById(R.id.pay_count);
                ((TextView) payInfo.findViewById(R.id.course_price)).setText(orderDetails.getOrderPrice());
                tvPayCount.setText(orderDetails.getDiscountPrice());
            } else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_PAID) {
                payInfo = this.mInflater.inflate(R.layout.setting_order_already_girid, null);
                ((TextView) payInfo.findViewById(R.id.pay_count)).setText(orderDetails.getDiscountPrice());
            } else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDING) {
                payInfo = this.mInflater.inflate(R.layout.setting_order_refunds_girid, null);
            } else if (orderDetails.getOrderStatus() == GlobalData.ORDER_TYPE_REFUNDED) {
                payInfo = this.mInflater.inflate(R.layout.setting_order_refunded_girid, null);
            }

            // A status with no summary layout logs an error and leaves pay_info empty.
            if (payInfo == null) {
                Log.println(Log.ERROR, "order", "unknown type ");
            } else {
                orderInfoHolder.pay_info.addView(payInfo);
            }

            // One listener serves both the name area and the course list. It sends the whole order
            // as JSON text, which OrderDetailActivity parses back with JsonFormat.merge.
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    ProtocolModels.OrderDetails orderDetail = OrderInfoAdapter.this.orderDetailsList.get(position);
                    String orderDetailJson = JsonFormat.printToString(orderDetail);
                    Intent intent = new Intent(OrderInfoAdapter.this.mContext, OrderDetailActivity.class);
                    intent.putExtra("OrderDetail", orderDetailJson);
                    ((Activity) OrderInfoAdapter.this.mContext).startActivity(intent);
                }
            };
            orderInfoHolder.personalMessage.setTag(position);
            orderInfoHolder.personalMessage.setOnClickListener(listener);
            orderInfoHolder.course_list.setTag(position);
            orderInfoHolder.course_list.setOnClickListener(listener);
        }
    }

    /**
     * RecyclerView calls this overload. With no payload it does a full bind; with payloads it goes
     * to onBindItemHolder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Ignores the payloads and rebinds the whole row.
        onBindViewHolder(holder, position);
    }

    public int getItemCount() {
        return this.orderDetailsList.size();
    }

    public int getItemViewType(int position) {
        // The checks look at the entry one past position. With three orders, position 0 checks
        // index 1 and returns 0 if that entry is non-null. Position 2 checks index 3, which is out
        // of range, so it falls back to the superclass.
        position++;
        if (position < 0 || position >= this.orderDetailsList.size()) {
            return super.getItemViewType(position);
        }
        if (this.orderDetailsList.size() > 0) {
            if (this.orderDetailsList.get(position) != null) {
                return 0;
            }
            return super.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass the notifications that the
     * other methods send.
     */
    public List<ProtocolModels.OrderDetails> getDataList() {
        /**
         * 拿到数据集，可以用来判断是否是空数组，RecyclerView没有像AdapterView一样提供setEmpty()方法
         */
        return this.orderDetailsList;
    }

    public void addAll(List<ProtocolModels.OrderDetails> list) {
        // The size before appending is the first new index: with 10 orders and 5 added, items 10
        // to 14 are reported inserted. An empty input makes addAll return false, and nothing is
        // sent.
        int lastIndex = this.orderDetailsList.size();
        if (this.orderDetailsList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        this.orderDetailsList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so their position tags shift down. Removing index
        // 1 of 5 leaves 4 orders and reports 3 changed starting at index 1. Removing the last row
        // needs no range update.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, this.orderDetailsList.size() - position);
        }
    }

    public void clear() {
        this.orderDetailsList.clear();
        // Everything is redrawn, since no item range survives.
        notifyDataSetChanged();
    }

}
