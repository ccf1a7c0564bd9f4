// Stand-in for ThumbPlayer's TPPlayerMgr (com.tencent.thumbplayer.api): the player SDK's set-up.
// The stand-in players are the system MediaPlayer; their messages go to the log listener set here.
package com.tencent.thumbplayer.api;

import android.content.Context;

public class TPPlayerMgr {
    public interface OnLogListener {
        int v(String tag, String msg);

        int d(String tag, String msg);

        int i(String tag, String msg);

        int w(String tag, String msg);

        int e(String tag, String msg);
    }

    private static volatile OnLogListener logListener;

    public static void setOnLogListener(OnLogListener listener) {
        logListener = listener;
    }

    public static void initSdk(Context context, String guid, int platform) {
        log(false, "initSdk platform=" + platform);
    }

    static void log(boolean error, String msg) {
        OnLogListener l = logListener;
        if (l != null) {
            if (error) {
                l.e("TPPlayer", msg);
            } else {
                l.i("TPPlayer", msg);
            }
        }
    }
}
