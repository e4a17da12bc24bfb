/*
 * Passes each received broadcast intent, with its context, to one EventRelay that this receiver
 * creates and keeps.
 */
package com.lantelio.bsx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvinor.ads.EventRelay;

public class RelayReceiver extends BroadcastReceiver {

    private EventRelay relay = new EventRelay();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs inside onReceive on the main thread, so a slow handle call delays this broadcast's
        // completion.
        relay.handle(context, intent);
    }
}
