/*
 * Shows an order screen whose only bound view is an image holding a 360 by 360 QR code of a fixed
 * URL. ButterKnife binds the view in onCreate, before onStart uses it, and onStart rebuilds the
 * bitmap each time the activity becomes visible.
 */
package com.solnonor.edu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnonor.edu.QRCode.QRCodeUtil;

public class OrderActivity extends AppCompatActivity {
    @BindView(R.id.imageView130)
    ImageView imageView130;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        ButterKnife.bind(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        imageView130.setImageBitmap(QRCodeUtil.createQRCodeBitmap("https://www.baidu.com",360,360));
    }


}
