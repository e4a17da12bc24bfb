package com.torvinor.ads;

import android.os.AsyncTask;

import com.android.crosspromote.model.App;

import java.lang.ref.WeakReference;

/**
 * Filters an App on a background thread and reports the result to a listener.
 */
public class AdLoadTask extends AsyncTask<App, Object, App> {
	/**
	 * Held weakly so the task does not keep its filter or listener alive. Either may be gone by
	 * the time it is used.
	 */
	private final WeakReference<AppFilter> filterRef;
	private final WeakReference<AdLoadListener> listenerRef;

	public AdLoadTask(AppFilter filter, AdLoadListener listener) {
		filterRef = new WeakReference<AppFilter>(filter);
		listenerRef = new WeakReference<AdLoadListener>(listener);
	}

	@Override
	protected  App doInBackground(App... params) {
		return filter(params);
	}

	protected  App filter(App... params) {
		// Only the first argument is used. Calling with no argument throws.
		App app = params[0];
		AppFilter filter = filterRef.get();
		// When the filter has been collected, the app is returned unfiltered.
		if (filter != null)
			return filter.filterApp(app);
		return app;
	}

	@Override
	protected void onCancelled(App result) {
		// Reports cancellation with whatever result was produced. Nothing is reported if the
		// listener has been collected.
		notifyCancelled(result);
	}

	@Override
	protected void onPostExecute(App result) {
		notifyLoaded(result);
	}

	protected void notifyLoaded(App result) {
		final AdLoadListener listener = listenerRef.get();
		if (listener != null) {
			listener.onAdLoaded(result);
		}
	}

	protected void notifyCancelled(App result) {
		final AdLoadListener listener = listenerRef.get();
		if (listener != null) {
			listener.onAdCancelled(result);
		}
	}

}
