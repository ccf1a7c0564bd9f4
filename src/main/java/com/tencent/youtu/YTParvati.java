package com.tencent.youtu;

import android.content.Context;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in of the beauty engine (an engine): it keeps the effect levels, filters (LUTs) and
 * rotation it is given and leaves frames as they are. A frame is processed only once the licence
 * is accepted (YTCommonInterface); until then doRender returns an error.
 */
public class YTParvati {
    private static final String TAG = "YTParvati";
    public static final int ERROR_NOT_AUTHORIZED = -2;
    public static final int ERROR_INVALID_FRAME = -3;

    /**
     * Where log lines of the engine go: each log level to the matching android.util.Log method,
     * keeping the caller's tag.
     */
    public static YTParvatiLogCB logCB = new YTParvatiLogCB() {
        public void onPrintVerbose(String tag, String msg) {
            Log.v(tag, msg);
        }

        public void onPrintDebug(String tag, String msg) {
            Log.d(tag, msg);
        }

        public void onPrintInfo(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void onPrintWarning(String tag, String msg) {
            Log.w(tag, msg);
        }

        public void onPrintError(String tag, String msg) {
            Log.e(tag, msg);
        }
    };

    private final Map<Integer, Integer> mEffects = new HashMap<>();
    private final Map<Integer, String> mLuts = new HashMap<>();
    private int mRotate;

    public static synchronized void GlobalInitYTParvati(Context context) {
        logCB.onPrintInfo(TAG, "GlobalInitYTParvati");
    }

    /** Sets the level of one effect (smoothing, whitening, ...); 0 turns it off. */
    public synchronized void addEffect(int type, int value) {
        if (value == 0) {
            mEffects.remove(type);
        } else {
            mEffects.put(type, value);
        }
    }

    /** Sets the colour filter of one kind from a LUT image; an empty path removes it. */
    public synchronized void addLut(int type, String lutPath) {
        if (lutPath == null || lutPath.isEmpty()) {
            mLuts.remove(type);
        } else {
            mLuts.put(type, lutPath);
        }
    }

    /** How the engine reads the frame's orientation, in degrees. */
    public synchronized void setRotate(int degrees) {
        mRotate = ((degrees % 360) + 360) % 360;
    }

    /**
     * Processes one frame of width x height in place.
     *
     * @return 0 on success, otherwise an error code
     */
    public synchronized int doRender(int width, int height, ByteBuffer frame) {
        if (!YTCommonInterface.isAuthorized()) {
            return ERROR_NOT_AUTHORIZED;
        }
        if (frame == null || width <= 0 || height <= 0) {
            return ERROR_INVALID_FRAME;
        }
        return 0;
    }
}
