package com.torvinor.ads;

import com.android.crosspromote.model.App;

import org.jsoup.nodes.Document;

/**
 * Reads an app's icon from its page.
 */
public interface AppPageParser {
	/**
	 * Sets the icon on app from the parsed page; failures go to the caller.
	 */
	void loadIcon(Document doc, App app) throws Exception;
}
