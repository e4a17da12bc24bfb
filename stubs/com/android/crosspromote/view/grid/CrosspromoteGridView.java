package com.android.crosspromote.view.grid;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.torvinor.ads.CrossPromoteListener;

/**
 * Stand-in for the cross-promotion service's grid of apps, which can't be had here: an empty
 * grid on a plain background, with LinearLayout params as the home screen expects.
 */
public class CrosspromoteGridView extends GridView {

	private CrossPromoteListener listener;

	public CrosspromoteGridView(Context context) {
		super(context);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
	}

	public void setCrossPromoteListener(CrossPromoteListener listener) {
		this.listener = listener;
	}
}
