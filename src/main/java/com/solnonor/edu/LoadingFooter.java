/*
 * Footer for paged lists that shows one of three panels (loading, no more items or network error),
 * or none in the Normal state. Each panel sits in a ViewStub that is inflated the first time its
 * state is entered and then kept. setState hides the other panels whenever the state changes.
 * Every constructor calls init, which inflates the footer layout and resets to Normal, and
 * onLoading, onNoMore and onComplete are shorthands that call setState with the panel shown.
 */
package com.solnonor.edu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 分页加载的footview
 */
public class LoadingFooter extends RelativeLayout {
    /**
     * The states setState switches between. Normal shows no panel, and each other state has its
     * own stub.
     */
    public static enum State {
        Normal,
        NoMore,
        Loading,
        NetWorkError
    }
    private TextView mLoadingText;
    private TextView mNoMoreText;
    private TextView mNoNetWorkText;

    private View mLoadingView;
    private View mTheEndView;
    private View mNetworkErrorView;
    private int indicatorColor;
    /**
     * Current state, null until init's first reset, so that first setState(Normal) is not skipped
     * as a repeat.
     */
    State mState;
    public LoadingFooter(Context context) {
        super(context);
        init();
    }
    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    /**
     * The layout is inflated into this view before onReset, so the stubs exist when setState looks
     * for them.
     */
    public void init() {
        inflate(getContext(), R.layout.layout_recyclerview_footer, this);
        onReset();

        indicatorColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
    }
    public void onLoading() {
        setState(State.Loading, true);
    }
    public void onNoMore() {
        setState(State.NoMore, true);
    }
    public void onComplete()
    {
        setState(State.Normal, true);
    }
    /**
     * Resetting and completing both return the footer to Normal.
     */
    public void onReset() {
        onComplete();
    }
    public View getFootView() {
        return this;
    }
    /**
     * Does nothing when the state is unchanged, so a second call with a different showView has no
     * effect until the state changes. A panel whose field is still null was never inflated, so it
     * has nothing to hide.
     */
    public void setState(State status, boolean showView) {
        if (mState == status) {
            return;
        }
        mState = status;
        switch (status) {
            case Normal:
                // Any click listener on the footer is removed in this state.
                setOnClickListener(null);
                if(mLoadingView!=null) {
                    mLoadingView.setVisibility(View.GONE);
                }
                if(mTheEndView!=null) {
                    mTheEndView.setVisibility(View.GONE);
                }
                if(mNetworkErrorView!=null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                break;
            case Loading:
                setOnClickListener(null);
                if(mTheEndView!=null) {
                    mTheEndView.setVisibility(View.GONE);
                }
                if(mNetworkErrorView!=null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                // A ViewStub can inflate only once, so the inflated panel is kept in a field and
                // reused on later Loading states.
                if(mLoadingView == null){
                    mLoadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
                    mLoadingText = (TextView)mLoadingView.findViewById(R.id.loading_text);
                }
                mLoadingView.setVisibility(showView ? View.VISIBLE : View.GONE);
                mLoadingText.setText("正在加载中。。。");
                break;
            case NoMore:
                setOnClickListener(null);
                if(mLoadingView!=null) {
                    mLoadingView.setVisibility(View.GONE);
                }
                if(mNetworkErrorView!=null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                if(mTheEndView == null){
                    mTheEndView = ((ViewStub) findViewById(R.id.end_viewstub)).inflate();
                    mNoMoreText = (TextView)mTheEndView.findViewById(R.id.loading_end_text);
                }
                else
                {
                    mTheEndView.setVisibility(View.VISIBLE);
                }

                // Final visibility follows showView, whichever branch ran above.
                mTheEndView.setVisibility(showView ? View.VISIBLE : View.GONE);
                mNoMoreText.setText("没有更多内容了");
                break;
            case NetWorkError:
                // This state leaves the footer's click listener as it was, unlike the other
                // states.
                if(mLoadingView!=null) {
                    mLoadingView.setVisibility(View.GONE);
                }
                if(mTheEndView!=null) {
                    mTheEndView.setVisibility(View.GONE);
                }
                if(mNetworkErrorView == null){
                    mNetworkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
                    mNoNetWorkText = (TextView)mNetworkErrorView.findViewById(R.id.network_error_text);
                }
                else
                {
                    mNetworkErrorView.setVisibility(View.VISIBLE);
                }
                mNetworkErrorView.setVisibility(showView ? View.VISIBLE : View.GONE);
                mNoNetWorkText.setText("33333");
                break;
        }
    }


}
