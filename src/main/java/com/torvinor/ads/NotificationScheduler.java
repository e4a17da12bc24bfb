/*
 * Sets and cancels one repeating alarm that broadcasts to RelayReceiver about once a day, with the
 * first alarm due a day from now.
 */
package com.torvinor.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lantelio.bsx.RelayReceiver;

/**
 * Schedules the daily reminder, delivered to RelayReceiver.
 */
public final class NotificationScheduler {

	public static void schedule(Context context) {
		getAlarmManager(context).setInexactRepeating(AlarmManager.RTC,
				System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, getIntent(context));
	}

	public static void cancel(Context context) {
		getAlarmManager(context).cancel(getIntent(context));
	}

	private static AlarmManager getAlarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private static PendingIntent getIntent(Context context) {
		// Built the same way in schedule and in cancel, so the two PendingIntents match and cancel
		// removes the alarm that schedule set; scheduling again replaces the existing alarm.
		return PendingIntent.getBroadcast(context, 0, new Intent(context, RelayReceiver.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
