/*
 * Turns the close-system-dialogs broadcast into one Home-key callback, sent to whatever listener
 * setHomeListener last stored.
 */
package com.obnelia.study.interfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for ACTION_CLOSE_SYSTEM_DIALOGS; tells the listener when the Home key closed them.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private HomeListener homeListener;

    public interface HomeListener {
        void onHomeClick();
    }

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action or reason extra, a missing reason, or no listener set makes the
        // broadcast do nothing; setting the listener to null mutes it without unregistering the
        // receiver.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))
                && homeListener != null) {
            homeListener.onHomeClick();
        }
    }
}
