/*
 * Shows one KuaiDiInfo record that ExpressInfoAdapter passes as a JSON string under the
 * "KuaidiInfo" extra. onCreate binds the views with ButterKnife, parses that string into
 * kuaiDiInfoCache, and loads the dot drawables and highlight color. onStart fills the header text
 * and rebuilds the trace rows inside a LinearLayout, inflating one row for each trace.
 */
package com.solnonor.edu.setting;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.solnonor.edu.R;

import java.util.List;

public class ExpressDetailActivity extends AppCompatActivity {

    /**
     * Stays null if the intent has no extras or the JSON fails to parse. onStart then leaves the
     * header empty and adds no rows.
     */
    ProtocolModels.KuaiDiInfo kuaiDiInfoCache;


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.express_title)
    TextView expresstitle;
    @BindView(R.id.shouhuoren_detail)
    TextView shouhuorenDetail;
    @BindView(R.id.kuaidi_detail)
    TextView kuaidiDetail;
    /**
     * A plain LinearLayout; trace rows are added to it as child views rather than through an
     * adapter.
     */
    @BindView(R.id.recycler_view)
    LinearLayout recyclerView;
    @BindView(R.id.desc_dizhi)
    TextView descDizhi;
    /**
     * img_last and color_last style the first trace row, and img_normal styles all the others.
     */
    Drawable img_last;
    int color_last;
    Drawable img_normal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_personal_express_detail);
        // Must follow setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String kuaidiInfoJson = bundle.getString("KuaidiInfo");

            try {
                ProtocolModels.KuaiDiInfo.Builder builder = ProtocolModels.KuaiDiInfo.newBuilder();
                JsonFormat.merge(kuaidiInfoJson, builder);
                this.kuaiDiInfoCache = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Loaded once here and shared by every row that onStart inflates.
        img_last= getResources().getDrawable(R.mipmap.expressage_dot_orange,getTheme());
        color_last = getResources().getColor(R.color.colorPrimary1,getTheme());
        img_normal= getResources().getDrawable(R.mipmap.expressage_dot_grey,getTheme());
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs again each time the activity comes back into view, so clearing first keeps
        // rows from piling up.
        recyclerView.removeAllViews();
        if(this.kuaiDiInfoCache != null)
        {
            expresstitle.setText(this.kuaiDiInfoCache.getGoodsName());
            descDizhi.setText(this.kuaiDiInfoCache.getShipperName() + "：");
            kuaidiDetail.setText(this.kuaiDiInfoCache.getLogisticCode());
            shouhuorenDetail.setText(this.kuaiDiInfoCache.getReceiveUser());
            List<ProtocolModels.KdTraces> traceList =  this.kuaiDiInfoCache.getTracesList();

            for(int i=0;i<traceList.size();i++)
            {
                // Inflated without a parent; addView below attaches the row to the container.
                View v = getLayoutInflater().inflate(R.layout.setting_personal_express_detail_grid,null);
                TextView txt_dizhi = v.findViewById(R.id.dizhi_msg);
                TextView txt_time = v.findViewById(R.id.time_msg);
                txt_dizhi.setText(traceList.get(i).getAcceptStation());
                txt_time.setText(traceList.get(i).getAcceptTime());
                // the first trace is the latest one and gets highlighted
                if(i == 0)
                {
                    txt_dizhi.setTextColor(color_last);
                    ImageView imageView = (ImageView) v.findViewById(R.id.image_dot);
                    imageView.setImageDrawable(img_last);
                }
                else
                {
                    // Rows other than the first explicitly get black text and the grey dot.
                    txt_dizhi.setTextColor(Color.BLACK);
                    ImageView imageView = (ImageView) v.findViewById(R.id.image_dot);
                    imageView.setImageDrawable(img_normal);
                }

                recyclerView.addView(v);
            }
        }

    }
}
