/*
 * Wraps a native encoder that turns ARGB pixel frames into encoded output. Loading the class loads
 * the rtsp_client native library and logs a warning if that fails. CreateRecorder creates the
 * native encoder and registers the wrapper in a static map keyed by its handle. encode forwards to
 * native code until release, which frees the handle once and removes the map entry.
 */
package com.brasavia.screenrecorder;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class X264Encoder {
    public static String TAG = "X264Encoder";
    /**
     * clearEncoders only empties this map; it does not release any native encoder.
     */
    private static Map<Long, X264Encoder> sEncoders = new HashMap<Long, X264Encoder>();

    private long m_id;
    private Context mContext;
    public static void loadSo() {
    }
    static {
        try {
            System.loadLibrary("rtsp_client");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("WARNING: Could not load rtsp_client.so");
        }
    }

    public X264Encoder(long id) {
        m_id = id;
    }

    private static native int nativeEncodeARGBData(long id, int[] buffer, int width, int height, int bitRate, byte[] ret,
                                                   int frameRate);

    private static native long nativeCreateEncoder(Context context);

    private static native void nativeReleaseEncoder(long id);


    public static X264Encoder CreateRecorder(Context context) {
        // A 0 handle means native creation failed; null is then returned with nothing registered.
        long id = nativeCreateEncoder(context);
        if (id == 0) {
            return null;
        }
        X264Encoder recorder = new X264Encoder(id);
        recorder.mContext = context;
        sEncoders.put(id, recorder);
        return recorder;
    }

    public static void clearEncoders() {
        sEncoders.clear();
    }

    public synchronized void release() {
        if (m_id == 0) {
            return;
        }
        // The handle is zeroed before the native release, so a second call returns early and
        // encode reports -1.
        long id = m_id;
        m_id = 0;
        nativeReleaseEncoder(id);
        sEncoders.remove(id);
    }

    public void stop() {
        return;
    }

    /**
     * EncodeARGBData
     */
    public int encode(int[] buffer, int width, int height, int bitRate, byte[] ret, int frameRate) {
        // -1 signals a released encoder; otherwise the native result is returned unchanged.
        if (m_id == 0) {
            return -1;
        }
        return nativeEncodeARGBData(m_id, buffer, width, height, bitRate, ret, frameRate);
    }
}
