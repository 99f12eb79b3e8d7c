/*
 * Fetches a payment code URL for one order and shows it as a QR image. onCreate reads the order
 * number from the launching intent. onStart sets this activity as the current network handler and
 * sends a pay code URL query with that order number and the user id. When a response with the
 * matching type arrives, it is parsed from JSON into a protobuf builder, and the URL is drawn as a
 * QR bitmap on the UI thread.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.QRCode.QRCodeUtil;

public class TestOrderActivity extends AppCompatActivity implements NetMessageHandler {
    /**
     * Written by the network callback and then read by the UI runnable that draws the QR code.
     */
    String payURL ="";
    String orderID = "";
    @BindView(R.id.imageView130)
    ImageView imageView130;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        ButterKnife.bind(this);
        Bundle bundleExtra = this.getIntent().getExtras();
        if (bundleExtra != null) {

            // Without extras, orderID stays an empty string.
            orderID = bundleExtra.getString("OrderID");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The handler is set before the request is sent. Since this runs in onStart, returning to
        // the screen sends the query again.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        Protocols.QueryWeiXinPayCodeUrlReq.Builder request = Protocols.QueryWeiXinPayCodeUrlReq.newBuilder();
        request.setOrderNo(orderID);
        request.setUserId(GlobalData.getInstance().getUser_id());
        int messageType =  ProtocolModels.MessageType.Type.QUERY_WEIXIN_PAY_CODE_URL_REQ.getNumber();
        // The message type travels as its decimal number in a string. The response type is
        // compared the same way in OnNetWorkMessage.
        NetworkManager.getInstance().SendReq(request.build(), Integer.toString(messageType), 1);


    }

    @Override
    public void OnNetWorkMessage(String type, int code, String message) {
        // Every other message type is ignored.
        if (type.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_WEIXIN_PAY_CODE_URL_RES.getNumber()))) {
            try {
                Protocols.QueryWeiXinPayCodeUrlRes.Builder build = Protocols.QueryWeiXinPayCodeUrlRes.newBuilder();
                JsonFormat.merge(message, build);
                payURL =   build.getPayCodeUrl();

                // The ImageView is updated through runOnUiThread, so the bitmap is set on the main
                // thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        imageView130.setImageBitmap(QRCodeUtil.createQRCodeBitmap(payURL, 360, 360));
                    }
                });

            } catch (Exception e) {
                // A failed parse or QR build is printed, and the image is left unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus webSocketStatus) {

    }
    @Override
    public Activity GetActivity() {
        return this;
    }
}
