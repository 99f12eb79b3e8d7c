/*
 * Shows the answer to one FAQ question. onCreate reads the question text, its type and its row
 * from the intent. onStart registers the screen as the current network handler and then sends, on
 * an io thread, a request for that type's whole issue list. OnNetWorkMessage parses the JSON reply
 * into a protobuf, keeps it, and puts the answer of the cached row into the answer view on the UI
 * thread. The type and row must be cached before onStart sends, and onCreate always runs first, so
 * that holds. Every start, including a return from another screen, asks the server again.
 */
package com.solnonor.edu.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.WebSocketStatus;
import com.googlecode.protobuf.format.JsonFormat;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.Protocols;
import com.solnonor.edu.AppManager;
import com.solnonor.edu.NetMessageHandler;
import com.solnonor.edu.NetworkManager;
import com.solnonor.edu.R;

import io.reactivex.schedulers.Schedulers;

/**
 * One question of the FAQ and its answer. QuestionAdapter sends the question text ("Question"),
 * the type index the list was asked with ("QuestionType") and the row ("QuestionID"); the answer
 * is that row of the type's issue list, asked for again from the server.
 */
public class AnswerDetailActivity extends AppCompatActivity implements NetMessageHandler {
    @BindView(R.id.question_detail)
    TextView questionDetail;
    @BindView(R.id.text_answer)
    TextView textAnswer;

    /**
     * Both values come from the intent in onCreate and default to 0 when an extra is missing, so a
     * missing row shows the first issue of the list.
     */
    int questionTypeCache;
    int questionIdCache;
    /**
     * The last parsed reply. It is written on the thread that delivers the message and read inside
     * the UI runnable, which uses whichever reply was stored last.
     */
    Protocols.QueryIssueListRes queryIssueListResCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_answer_detail);
        ButterKnife.bind(this);

        questionDetail.setText(getIntent().getStringExtra("Question"));
        questionTypeCache = getIntent().getIntExtra("QuestionType", 0);
        questionIdCache = getIntent().getIntExtra("QuestionID", 0);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs before the request is sent, so this screen is already the handler when the
        // reply comes back.
        AppManager.getInstance().setCurrent_netMessageHandler(this);
        // The request is built and sent on an io thread, which keeps network work off the main
        // thread.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Protocols.QueryIssueListReq.Builder builder = Protocols.QueryIssueListReq.newBuilder();
                builder.setIssueType(questionTypeCache);
                // The message id travels as the decimal string of the enum number, the same form
                // OnNetWorkMessage compares against.
                int id = ProtocolModels.MessageType.Type.QUERY_ISSUE_LIST_REQ.getNumber();
                NetworkManager.getInstance().SendReq(builder.build(), Integer.toString(id), 1);
            }
        });
    }

    @Override
    public void OnNetWorkMessage(String messageID, int connectID, String data) {
        // Only the issue-list reply is handled, matched by the decimal string of its number; every
        // other message id falls through and is ignored.
        if (messageID.equals(Integer.toString(ProtocolModels.MessageType.Type.QUERY_ISSUE_LIST_RES.getNumber()))) {
            try {
                Protocols.QueryIssueListRes.Builder builder = Protocols.QueryIssueListRes.newBuilder();
                // JsonFormat.merge fills the builder from the JSON text. A malformed reply throws
                // into the catch below, and the answer view is left unchanged.
                JsonFormat.merge(data, builder);
                queryIssueListResCache = builder.build();
                // A row that is no longer in the list leaves the answer empty.
                if (questionIdCache < 0 || questionIdCache >= queryIssueListResCache.getIssueListCount()) {
                    return;
                }
                // runOnUiThread posts the text change to the main thread, whichever thread
                // delivered the message.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textAnswer.setText(queryIssueListResCache.getIssueList(questionIdCache).getIssueAnswer());
                    }
                });
            } catch (Exception e) {
                // A failure is only printed, so the screen keeps the question with an empty
                // answer.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnWebSocketStatusChanged(WebSocketStatus status) {

    }

    @Override
    public Activity GetActivity() {
        return this;
    }
}
