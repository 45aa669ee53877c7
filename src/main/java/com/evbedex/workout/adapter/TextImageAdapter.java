/*
 * Generic list adapter that pairs titles with image resource ids by position. The titles array
 * sets the count, so imageResIds needs at least as many entries. A row is inflated only when no
 * view is recycled; then its text and image are set.
 */
package com.evbedex.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbedex.workouthujigy.R;

public class TextImageAdapter extends BaseAdapter {
	Context context;
	int layoutResId;
	String[] titles;
	int[] imageResIds;
	
	public TextImageAdapter(Context context, int layoutResId, String[] titles, int[] imageResIds) {
		super();
		this.context = context;
		this.layoutResId = layoutResId;
		this.titles = titles;
		this.imageResIds = imageResIds;
	}

	@Override
	public int getCount() {
		
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutResId,
					parent, false);
		}
		
		TextView txtName = ((TextView) view.findViewById(R.id.txt_title));
			txtName.setText((String) getItem(position));
		
		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		if(imageView != null) {
			// -1 means no image for that position. The ImageView is then left untouched, so a
			// recycled row can keep an earlier image.
			if(imageResIds[position] != -1) {
				imageView.setImageResource(imageResIds[position]);
			}
		}
		
		return view;
	}

}
