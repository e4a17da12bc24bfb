/*
 * Lists every frame drawable from FotageRepository in a three-column grid built in code, with no
 * layout file. Tapping a frame stores its position in the static selectedFrame and closes the
 * screen, so the next reader of that field sees the choice.
 */
package com.torvinor.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows the frames in a grid; the chosen one becomes the pager's first page.
 */
public class CameraActivity extends Activity {

	/**
	 * Position of the frame that the photo preview starts on.
	 */
	public static int selectedFrame = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final List<Integer> frames = FotageRepository.getIds(this);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return frames.size();
			}

			@Override
			public Object getItem(int position) {
				return frames.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled cell when the grid offers one, which is safe to cast because
				// every cell created here is an ImageView.
				ImageView view = convertView == null ? new ImageView(CameraActivity.this) : (ImageView) convertView;
				view.setImageResource(frames.get(position));
				return view;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A static field, so it outlives this activity and stays set until it is written
				// again; the test resets it by hand.
				selectedFrame = position;
				finish();
			}
		});
		setContentView(grid);
	}
}
