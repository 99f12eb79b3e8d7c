/*
 * Single-method callback with no arguments and no result, used to ask for more items.
 */
package com.solnonor.edu;

public interface OnLoadMoreListener {
    void onLoadMore();
}
