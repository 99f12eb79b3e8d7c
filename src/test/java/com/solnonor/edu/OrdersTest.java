/*
 * Covers the parcel and order screens reached from the settings hub, the pay-confirmation screen
 * and the pay-result screen. Navigation helpers log in and follow each click to the activity it
 * started, while row helpers count and read recycler_view children, leaving out the trailing
 * load-more footer. Payment is checked by decoding the shown QR bitmap with ZXing and by reading
 * order status straight from the store. The pay result is driven by calling onResp with a PayResp
 * built in the test.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solnonor.edu.setting.EnsureOrderActivity;
import com.solnonor.edu.setting.ExpressActivity;
import com.solnonor.edu.setting.ExpressDetailActivity;
import com.solnonor.edu.setting.OrderActivity;
import com.solnonor.edu.setting.OrderDetailActivity;
import com.solnonor.edu.wxapi.WXPayEntryActivity;
import com.solnonor.stub.OrdersArea;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Parcels, orders, paying an unpaid order (QR code of the pay URL) and the pay result. */
public class OrdersTest extends AppTestBase {

    /**
     * Every call logs in afresh, then goes main screen, settings hub, target screen, returning the
     * activity the last click started.
     */
    private <T extends Activity> T openFromSettings(int buttonId, Class<T> type) {
        MainActivity main = login();
        main.findViewById(R.id.btn_setting).performClick();
        SettingMainActivity hub = startedActivity(main, SettingMainActivity.class);
        hub.findViewById(buttonId).performClick();
        return startedActivity(hub, type);
    }

    /**
     * Row indexes are child positions in the laid-out list, so they match data positions only
     * while nothing has been scrolled.
     */
    private static String rowText(Activity activity, int row, int id) {
        return text(laidOut(activity.findViewById(R.id.recycler_view)).getChildAt(row).findViewById(id));
    }

    /** The rows shown, less the endless list's load-more footer. */
    private static int rows(Activity activity) {
        // Example: one parcel shown gives two children, the row and the footer, so this returns 1.
        return laidOut(activity.findViewById(R.id.recycler_view)).getChildCount() - 1;
    }

    /** A finger's tap: a view that is not clickable lets it pass without a click. */
    private static void tap(View view) {
        // Both events share one down time, are stamped 50 ms apart and land at (5, 5) inside the
        // view. Idling the main looper afterwards runs the click that View posts on ACTION_UP.
        // Unlike performClick, a view that is not clickable ignores the touch, which the refusal
        // test relies on.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String orderStatus(com.solnonor.stub.Store store, String orderNo) {
        // Reads the status straight from the store rather than the screen, so it shows what the
        // app's requests left behind.
        return store.find("orders", "order_no", orderNo).get("order_status").getAsString();
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row, stride equal to width, into one array of width times
        // height entries, for example 90000 for 300 by 300; QRCodeReader.decode throws if no code
        // is found, failing the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void parcelsOfAStateAndTheirTrace() {
        ExpressActivity express = openFromSettings(R.id.btn_express, ExpressActivity.class);
        // The first parcel state holds one parcel not yet shipped, whose tracking number is empty,
        // as checked at the end.
        waitUntil(() -> rows(express) == 1);
        assertEquals("VR眼镜", rowText(express, 0, R.id.express_title));
        assertEquals("尚未发货", rowText(express, 0, R.id.desc_info));

        click(express.findViewById(R.id.btn_2));
        // The title is part of the wait because the old list also has exactly one row, so the row
        // count alone would pass before the new data arrives.
        waitUntil(() -> rows(express) == 1 && rowText(express, 0, R.id.express_title).equals("英语绘本礼包"));
        assertEquals("顺丰速运：", rowText(express, 0, R.id.desc_info));
        assertEquals("SF1234567890", rowText(express, 0, R.id.express_id));
        assertEquals("王芳", rowText(express, 0, R.id.shouhuoren_detail));
        assertEquals(View.INVISIBLE, express.findViewById(R.id.no_data).getVisibility());

        ((ViewGroup) express.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.btn_trace).performClick();
        // The detail screen repeats the parcel's title and tracking number from the clicked row.
        ExpressDetailActivity detail = startedActivity(express, ExpressDetailActivity.class);
        assertEquals("英语绘本礼包", text(detail, R.id.express_title));
        assertEquals("SF1234567890", text(detail, R.id.kuaidi_detail));
        // The trace list is a plain LinearLayout, so its child count is exactly the number of
        // trace entries with no footer to subtract.
        LinearLayout traces = detail.findViewById(R.id.recycler_view);
        assertEquals(3, traces.getChildCount());
        assertEquals("【北京市】快件已到达 北京海淀中关村营业点", text(traces.getChildAt(0).findViewById(R.id.dizhi_msg)));
        assertEquals("2019-04-16 15:05:00", text(traces.getChildAt(2).findViewById(R.id.time_msg)));

        click(express.findViewById(R.id.btn_1));
        // Switching back on the same screen must replace the data again, not append to it.
        waitUntil(() -> rows(express) == 1 && rowText(express, 0, R.id.express_title).equals("VR眼镜"));
        assertEquals("", rowText(express, 0, R.id.express_id));
    }

    @Test
    public void ordersOfAStatusAndADetail() {
        OrderActivity orders = openFromSettings(R.id.btn_order, OrderActivity.class);
        // The screen opens on the unpaid tab with two orders; the btn_2 badge shows that count and
        // keeps it when btn_1 lists all six.
        waitUntil(() -> rows(orders) == 2);
        assertEquals("等待付款", rowText(orders, 0, R.id.txt_state));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.btn_2_counttext).getVisibility());
        assertEquals("2", text(orders, R.id.btn_2_counttext));
        click(orders.findViewById(R.id.btn_1));
        waitUntil(() -> rows(orders) == 6);
        assertEquals("2", text(orders, R.id.btn_2_counttext));

        click(orders.findViewById(R.id.btn_3));
        // btn_3 lists paid orders; the amount is shown with a currency sign and two decimals.
        waitUntil(() -> rows(orders) == 1 && rowText(orders, 0, R.id.txt_state).equals("已付款"));
        assertEquals("Tommy", rowText(orders, 0, R.id.personal_name));
        assertEquals("¥3999.00", rowText(orders, 0, R.id.pay_count));

        ((ViewGroup) orders.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.personal_msg).performClick();
        OrderDetailActivity detail = startedActivity(orders, OrderDetailActivity.class);
        assertEquals("已付款", text(detail, R.id.text_state));
        assertEquals("201904150003", text(detail, R.id.text_order_id));
        assertEquals("¥3999.00", text(detail, R.id.pay_count));
        // A paid order hides its pay button.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());
        // Two course lines: only the second, the gift item, shows the gift layout.
        ViewGroup courses = laidOut(detail.findViewById(R.id.recyclerView));
        assertEquals(2, courses.getChildCount());
        assertEquals("英语绘本礼包", text(courses.getChildAt(1).findViewById(R.id.course_type_name)));
        assertEquals("x1", text(courses.getChildAt(1).findViewById(R.id.course_type_count)));
        assertEquals(View.VISIBLE, courses.getChildAt(1).findViewById(R.id.layout_gift).getVisibility());
        assertEquals(View.INVISIBLE, courses.getChildAt(0).findViewById(R.id.layout_gift).getVisibility());

        detail.findViewById(R.id.btn_course_protocol).performClick();
        // The agreement opens in RegisterAgreementActivity, with its heading passed as the Title
        // extra.
        Intent agreement = shadowOf(detail).getNextStartedActivity();
        assertEquals(RegisterAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("课程服务协议", agreement.getStringExtra("Title"));
    }

    @Test
    public void qrCodeOfAnUnpaidOrderLeavesItUnpaid() throws Exception {
        OrderActivity orders = openFromSettings(R.id.btn_order, OrderActivity.class);
        waitUntil(() -> rows(orders) == 2);
        ((ViewGroup) orders.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.btn_pay).performClick();
        // The first unpaid row's pay button opens the confirmation carrying that order's number
        // and price.
        EnsureOrderActivity ensure = startedActivity(orders, EnsureOrderActivity.class);
        assertEquals("订单编号：201905010001", text(ensure, R.id.order_number));
        assertEquals("立即支付 ¥1999.00", text(ensure, R.id.btn_pay_order));

        // Payment needs both a method chosen and the agreement ticked before the tap on btn_pay
        // starts the QR screen.
        click(ensure.findViewById(R.id.radioButton_weixin));
        click(ensure.findViewById(R.id.checkBox_agree));
        tap(ensure.findViewById(R.id.btn_pay));
        TestOrderActivity qr = startedActivity(ensure, TestOrderActivity.class);
        ImageView image = qr.findViewById(R.id.imageView130);
        // The QR image is set asynchronously after the screen opens.
        waitUntil(() -> image.getDrawable() != null);

        // The code must carry the pay address for this order number, and showing it must leave the
        // order's status at "0", unpaid.
        assertEquals("http://127.0.0.1:18765/pay/201905010001", decodeQr(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertEquals("0", orderStatus(store, "201905010001"));
    }

    @Test
    public void payingWithoutTheAgreementIsRefused() {
        // Built directly with the extras a list row would pass, skipping login and navigation.
        Intent intent = new Intent().putExtra("OrderID", "201905010001").putExtra("OrderPrice", "¥1999.00");
        EnsureOrderActivity ensure = Robolectric.buildActivity(EnsureOrderActivity.class, intent).setup().get();
        // With neither method nor agreement chosen a tap starts nothing; choosing WeChat alone
        // still leaves btn_pay not clickable and still starts nothing.
        tap(ensure.findViewById(R.id.btn_pay));
        assertNull(shadowOf(ensure).getNextStartedActivity());
        click(ensure.findViewById(R.id.radioButton_weixin));
        assertTrue(((android.widget.RadioButton) ensure.findViewById(R.id.radioButton_weixin)).isChecked());

        tap(ensure.findViewById(R.id.btn_pay));
        assertNull(shadowOf(ensure).getNextStartedActivity());
        assertFalse(ensure.findViewById(R.id.btn_pay).isClickable());
    }

    @Test
    public void paySuccessLeadsToTheOrders() {
        login();
        // The order is marked paid in the store before the result arrives, so the order list
        // opened afterwards reflects the payment.
        OrdersArea.markPaid(store, "201905010001");
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // In the WeChat pay SDK, errCode 0 means success; -2, used in the cancellation test, means
        // the user cancelled.
        resp.errCode = 0;
        result.onResp(resp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付成功", text(dialog.findViewById(R.id.text_content)));

        dialog.findViewById(R.id.btn_sure).performClick();
        OrderActivity orders = startedActivity(result, OrderActivity.class);
        // With one order paid, the unpaid tab holds one row and its badge drops to 1, while the
        // paid tab grows to two rows.
        waitUntil(() -> rows(orders) == 1);
        assertEquals("1", text(orders, R.id.btn_2_counttext));
        click(orders.findViewById(R.id.btn_3));
        waitUntil(() -> rows(orders) == 2);
        assertEquals("已付款", rowText(orders, 0, R.id.txt_state));
    }

    @Test
    public void cancelledPayGoesBack() {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        result.onResp(resp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户取消支付", text(dialog.findViewById(R.id.text_content)));

        dialog.findViewById(R.id.btn_sure).performClick();
        // Cancelling closes the result screen without starting the order list.
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
