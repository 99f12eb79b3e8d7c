/*
 * Adds paging on top of RecyclerView. Scroll movement and a scroll that comes to rest both run one
 * check, LoadMoreAtEnd, which is gated by two flags: mLoadingData while a page is awaited, and
 * mNoMore once the end is reached. refreshComplete clears the first flag and setNoMore sets the
 * second. The footer is created here and handed over in setAdapter, so the footer shows only when
 * the adapter is an EndlessRecyclerViewAdapter.
 */
package com.solnonor.edu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A RecyclerView that pages: scrolled to its last row it calls the OnLoadMoreListener, and its
 * LoadingFooter (shown by EndlessRecyclerViewAdapter as the last row) says loading or the end.
 * The screen decides when nothing more comes, through setNoMore.
 */
public class EndlessRecyclerView extends RecyclerView {
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * One footer view serves the list for its whole life; the calls below keep its state in step
     * with the flags.
     */
    private LoadingFooter mLoadMoreFooter;
    /**
     * Set while a page asked for by onLoadMore is on its way, so the listener is not called twice.
     */
    private boolean mLoadingData = false;
    /**
     * Once this is true, no load starts until setNoMore(false).
     */
    private boolean mNoMore = false;

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadMoreFooter = new LoadingFooter(context);
        // Uses RecyclerView.LayoutParams because the footer is laid out as a row of this list.
        mLoadMoreFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapping adapter shows this view's footer as its last row.
        if (adapter instanceof EndlessRecyclerViewAdapter) {
            ((EndlessRecyclerViewAdapter) adapter).setFooterView(mLoadMoreFooter);
        }
        super.setAdapter(adapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true: the end is reached, the footer says so and the listener is no longer called. false:
     * paging starts again (the screens call it when they clear the list).
     */
    public void setNoMore(boolean noMore) {
        // The loading flag is cleared here too, so a request answered with "no more" does not
        // leave paging blocked.
        mLoadingData = false;
        mNoMore = noMore;
        if (mNoMore) {
            mLoadMoreFooter.onNoMore();
        } else {
            mLoadMoreFooter.onComplete();
        }
    }

    /**
     * A page has arrived: the loading state ends. The screens pass their page size or the rows
     * just added; the end is not guessed from it, each screen says it through setNoMore.
     */
    public void refreshComplete(int pageSize) {
        mLoadingData = false;
        // Keeps the end state of the footer once setNoMore(true) has been called.
        if (!mNoMore) {
            mLoadMoreFooter.onComplete();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only a real scroll down; a layout reports (0, 0).
        if (dy > 0) {
            LoadMoreAtEnd();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A drag that ends on the last row, also when the rows don't fill the list.
        if (state == SCROLL_STATE_IDLE) {
            LoadMoreAtEnd();
        }
    }

    private void LoadMoreAtEnd() {
        if (mLoadMoreListener == null || mLoadingData || mNoMore) {
            return;
        }
        Adapter adapter = getAdapter();
        // Only the footer row: the first page has not arrived yet.
        if (adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        // The end: the last row above the footer is fully shown.
        LayoutManager layoutManager = getLayoutManager();
        // Layouts other than LinearLayoutManager never page. Example: 10 data rows plus the footer
        // give a count of 11, and the last data row is at position 9 = 11 - 2, so loading starts
        // once that row is completely visible.
        if (!(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 2) {
            return;
        }
        // The flag is set before the listener runs, so scroll events during the request cannot
        // call the listener again.
        mLoadingData = true;
        mLoadMoreFooter.onLoading();
        mLoadMoreListener.onLoadMore();
    }
}
