/*
 * A focusable popup window that lists items of any type in a ListView and shows each item's
 * toString() as a row. The constructor inflates spiner_window_layout with wrap-content size and a
 * transparent background. It attaches an adapter that reads the given list directly, and item
 * clicks go straight to the caller's listener.
 */
package com.solnonor.edu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class SpinerPopWindow<T> extends PopupWindow {

	private LayoutInflater inflater;
	private ListView mListView;
	private List<T> stringList;

	private MyAdapter mAdapter;

	public SpinerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
		super(context);

		inflater = LayoutInflater.from(context);
		this.stringList = list;

		init(clickListener);
	}

	private void init(AdapterView.OnItemClickListener clickListener) {

		View view = inflater.inflate(R.layout.spiner_window_layout, null);

		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Fully transparent, so only the inflated layout's own drawing shows.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);

		mListView = view.findViewById(R.id.listview);
		mAdapter = new MyAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(clickListener);
	}

	/**
	 * Reads stringList on every call without copying it, so the row count and text follow the
	 * caller's list.
	 */
	private class MyAdapter extends BaseAdapter {


		@Override
		public int getCount() {
			return stringList.size();
		}

		@Override
		public Object getItem(int item) {

			return stringList.get(item);
		}

		@Override
		public long getItemId(int id) {
			// The position doubles as the row id.
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			// A fresh row is inflated and tagged with its ViewHolder. A recycled convertView
			// already carries one, so the tag lookup below works on both paths.
			if (convertView == null) {

				ViewHolder viewHolder = new ViewHolder();
				view = inflater.inflate(R.layout.spiner_item_layout, null);
				viewHolder.tvName = view.findViewById(R.id.tv_name);
				view.setTag(viewHolder);
			} else {
				view = convertView;
			}
			ViewHolder holder = (ViewHolder) view.getTag();
			holder.tvName.setText(getItem(position).toString());
			return view;
		}
	}

	private class ViewHolder {
		private TextView tvName;
	}
}
