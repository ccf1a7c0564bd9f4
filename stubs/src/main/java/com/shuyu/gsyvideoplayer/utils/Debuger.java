// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils), which no registry serves:
// writes the player's debug lines to the Android log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", String.valueOf(log));
    }
}
