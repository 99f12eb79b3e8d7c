/*
 * Shows one message's date and content, received through extras. For course messages a button
 * opens ContractedCoursesActivity; for any other type the button is hidden. The screen only
 * displays what the list screen passed in, and its network and status callbacks do nothing.
 */
package com.solnonor.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.WebSocketStatus;

public class MessageDetailSecondaryActivity extends AppCompatActivity implements NetMessageHandler{
    Button btn_back;
    TextView mTexViewDat;
    TextView mTextViewContent;
    View mButtonDetail;

    String MessageDate;
    int MessageType;
    String MessageContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_center_secondary_detail);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            MessageDate = extras.getString("MessageDate");
            // Without the extras, MessageType keeps its default of 0 and both strings stay null.
            MessageType = extras.getInt("MessageType");
            MessageContent = extras.getString("MessageContent");
        }

        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTexViewDat = (TextView)findViewById(R.id.time_text);
        mTextViewContent = (TextView)findViewById(R.id.msg_detail);

        mTexViewDat.setText(MessageDate);
        mTextViewContent.setText(MessageContent);

        mButtonDetail = findViewById(R.id.btn_detail);
        // Only course messages get a click handler. INVISIBLE hides the button for other types
        // while keeping its space in the layout.
        if (MessageType == GlobalData.getInstance().COURSE_MESSAGE)
        {
            mButtonDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(MessageDetailSecondaryActivity.this, ContractedCoursesActivity.class);
                    startActivity(intent);
                }
            });
        }else {
            mButtonDetail.setVisibility(View.INVISIBLE);
        }

    }
    @Override
    public Activity GetActivity() {
        return this;
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public void OnNetWorkMessage(String msg_type, int mSubType, String data) {

    }
}
