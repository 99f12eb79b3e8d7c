/*
 * Shows the wrapped adapter's rows at the same positions and adds a footer row at position inner
 * count, so no position needs an offset in either direction. The footer has its own view type and
 * holder and is never bound; all other creation, binding and recycling goes to the wrapped
 * adapter. While attached to a RecyclerView, it observes the wrapped adapter and sends each change
 * on as its own. setFooterView must run before the footer row is created.
 */
package com.solnonor.edu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Wraps a list adapter and adds one row after its rows: the footer of the EndlessRecyclerView it
 * is set on. Changes of the wrapped adapter are passed on while the list shows it.
 */
public class EndlessRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The wrapped adapters use 0 and 20001.. as view types.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    /**
     * Its positions match this adapter's positions for every row except the last one.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    /**
     * Null until EndlessRecyclerView.setAdapter sets it; every footer holder wraps this single
     * view.
     */
    private View mFooterView;

    /**
     * Positions pass through unchanged, because the footer comes after all the wrapped rows.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // A first page put into an empty list: as an insert, the list would keep the footer
            // (till then row 0) as its anchor and open at the page's end; a change shows it from its top.
            if (itemCount == mInnerAdapter.getItemCount()) {
                notifyDataSetChanged();
            } else {
                // Later pages, for example 20 rows added to 20: itemCount is 20 and the inner
                // count is 40, so this is an insert at 20 that keeps the footer below them.
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }
    };

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public EndlessRecyclerViewAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer holder is built around the shared view instead of inflating a new one.
            return new FooterHolder(mFooterView);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer row has nothing to bind; positions below the inner count go to the wrapped
        // adapter.
        if (position < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Binds with payloads follow the same split.
        if (position < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // One is added for the footer, so an empty wrapped adapter still gives a count of 1;
        // EndlessRecyclerView reads that count as no data yet.
        return mInnerAdapter.getItemCount() + 1;
    }

    /** The footer row is last; every other row takes the wrapped adapter's type. */
    @Override
    public int getItemViewType(int position) {
        if (position >= mInnerAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The wrapped adapter did not make the footer holder, so that holder is not passed back to
        // it.
        if (!(holder instanceof FooterHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is registered only while attached and removed on detach, so a detached
        // wrapper no longer relays changes.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
    }
}
