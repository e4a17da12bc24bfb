package com.android.crosspromote.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the cross-promotion service's app model, which can't be had here: the icon size
 * that goes into the icon's address, and the icon once loaded.
 */
public class App {

	private final String iconSize;
	private Bitmap icon;

	public App(String iconSize) {
		this.iconSize = iconSize;
	}

	public String tg() {
		return iconSize;
	}

	public void lg(Bitmap icon) {
		this.icon = icon;
	}
}
