/*
 * Drives one native RTSP player from a Handler thread and feeds its decoded video to an
 * H264Decoder that draws on a TextureView. Callers chain the setters and then call start.
 * MSG_START creates and configures the native player, and native code reports back through static
 * callbacks that route to the single sPlayer instance. A connect callback starts a periodic
 * MSG_TICK health check, which requests a reconnect when either the last control message or the
 * last video buffer is too old. Stopping tears down the native player and decoder and quits this
 * handler's looper; for a reconnect it also asks the master handler to rebuild with the chosen
 * transport type.
 */
package com.brasavia.rtsp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;

import com.brasavia.screenrecorder.X264Encoder;
import com.obnelia.study.tools.UiUtils;

import org.json.JSONObject;

public class MediaPlayer extends Handler {
    private static final String TAG = "MediaPlayer";
    public static final int MSG_START = 1;
    private static final int MSG_TICK = 2;
    private static final int MSG_STOP = 3;
    private static final int MSG_RELEASE = 4;
    public static final int MSG_RECONNECT = 5;
    public static final int MSG_KEY_FRAME = 6;
    /**
     * Compared against millisecond differences, so the video-loss window is three seconds;
     * MAX_RECONNECT_SEC likewise means fifteen seconds.
     */
    private static final int MAX_LOST_SEC = 3000;
    public static final int MAX_RECONNECT_SEC = 15 * 1000;

    static {
        // Calling any static method of X264Encoder runs its static initializer, which loads the
        // rtsp_client native library, so the native methods below are bound before first use.
        X264Encoder.loadSo();
    }

    /**
     * Transport type passed to native creation; checkPlayer may switch it to "tcp" at runtime.
     */
    private String mType = "tcp";
    private String mUrl;
    private String mUID;
    private String mUName;
    private String mRole;
    private String multiIp;
    private String boardIp;
    private int multiPort;
    private int boardPort;
    /**
     * Handle of the native player; 0 means none was created, and stop, release and the lost-rate
     * query then do nothing.
     */
    private long m_id = 0;
    private H264Decoder mH264Decoder = null;
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Time in milliseconds of the last control message or connect; 0 means none yet, which
     * disables the timeout check.
     */
    private long mLastRecvMsgTick = 0;
    /**
     * Time in milliseconds of the last decoded buffer or connect; 0 disables the video-loss check.
     */
    private long mLastLostTick = 0;
    private final Handler mMaster;
    private final Looper mLooper;
    private TextureView mTextureView = null;

    public MediaPlayer(Looper looper, Handler master) {
        super(looper);
        mMaster = master;
        mLooper = looper;
    }

    public MediaPlayer setType(String type) {
        mType = type;
        return this;
    }

    public MediaPlayer setUrl(String url) {
        mUrl = url;
        return this;
    }

    public MediaPlayer setUID(String UID) {
        mUID = UID;
        return this;
    }

    public MediaPlayer setUName(String UName) {
        mUName = UName;
        return this;
    }

    public MediaPlayer setRole(String Role) {
        mRole = Role;
        return this;
    }


    public MediaPlayer setTextureView(TextureView textureView) {
        mTextureView = textureView;
        return this;
    }

    public MediaPlayer setMultiIp(String mip) {
        multiIp = mip;
        return this;
    }
    public MediaPlayer setBoardIp(String mip) {
        boardIp = mip;
        return this;
    }

    public MediaPlayer setMultiPort(int port) {
        multiPort = port;
        return this;
    }

    public MediaPlayer setBoardPort(int port) {
        boardPort = port;
        return this;
    }

    /**
     * Posts MSG_START so that initPlayer runs on this handler's looper after delay milliseconds.
     */
    public void start(int delay) {
        sendEmptyMessageDelayed(MSG_START, delay);
    }

    public void stop() {
        sendEmptyMessage(MSG_STOP);
    }

    public void reConnect() {
        reConnect(mType);
    }

    /**
     * Sends a stop carrying the type in msg.obj. After teardown, handleMessage posts MSG_RECONNECT
     * to the master when obj is non-null, while a plain stop() leaves obj null and ends without
     * reconnecting.
     */
    public void reConnect(String type) {
        UiUtils.log(TAG, "reConnect type: " + type);
        Message msg = Message.obtain();
        msg.what = MSG_STOP;
        msg.obj = type;
        sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START:
                initPlayer();
                break;
            case MSG_TICK:
                if (checkPlayer()) {
                    // Reschedules only while checkPlayer reports healthy; a reconnect returns
                    // false, so the tick chain ends here.
                    sendEmptyMessageDelayed(MSG_TICK, 3000);
                }
                break;
            case MSG_STOP:
                // Order matters: cancel pending ticks, stop native, close the decoder, and release
                // native, which clears sPlayer. Only then is the looper quit, after which this
                // handler processes no further messages.
                removeMessages(MSG_TICK);
                stopPlayer();
                closeDecoder();
                releasePlayer();
                mLooper.quit();
                if (msg.obj != null) {
                    Message msg1 = Message.obtain(mMaster, MSG_RECONNECT, msg.obj);
                    mMaster.sendMessageDelayed(msg1, 200);
                }
                break;
            default:
                break;
        }
    }

    private static native long nativeCreatePlayer(Context context, String type);

    private static native int nativeSetURL(long id, String url);

    private static native int nativeSetData(long id, String UID, String UName, String Role);

    private static native int nativeSetAudioAndVideo(long id, boolean hasVideo, boolean hasAudio);

    private static native int nativeStartPlayer(long id);

    private static native int nativeStopPlayer(long id);

    private static native void nativeReleasePlayer(long id);

    private static native boolean nativeIsAlive(long id);

    private static native int nativeSendTcpRTP(long id, byte[] data, int len);

    private static native int nativeSetMutliAddress(long id, String ip, int port);

    private static native int nativeGetVideoLostRate(long id);


    private void initPlayer() {
        UiUtils.log(TAG, "initPlayer --start");
        // If creation fails, the handle stays 0 and the method returns before any decoder is made
        // or sPlayer is set, so native callbacks are dropped.
        m_id = nativeCreatePlayer(null, mType);
        if (m_id == 0) {
            return;
        }
        // Both addresses go through the same native setter; when both are present, the board
        // address is applied after the multicast one.
        if (!TextUtils.isEmpty(multiIp)) {
            nativeSetMutliAddress(m_id, multiIp, multiPort);
        }
        if (!TextUtils.isEmpty(boardIp)) {
            nativeSetMutliAddress(m_id, boardIp, boardPort);
        }
        nativeSetURL(m_id, mUrl);
        nativeSetData(m_id, mUID, mUName, mRole);
        mH264Decoder = new H264Decoder(mMaster);
        int nRet = nativeStartPlayer(m_id);
        // Publishing this instance lets the static native callbacks reach it; a later initPlayer
        // on another instance replaces it.
        sPlayer = this;
        UiUtils.log(TAG, "initPlayer id: " + m_id + " ret = " + nRet + " --end");
    }

    private void stopPlayer() {
        if (m_id == 0) {
            return;
        }
        nativeStopPlayer(m_id);
        UiUtils.log(TAG, "StopPlayer id: " + m_id);
    }

    private void releasePlayer() {
        if (m_id == 0) {
            return;
        }
        // Cleared before the native release, so callbacks arriving during teardown find no player.
        sPlayer = null;
        nativeReleasePlayer(m_id);
        UiUtils.log(TAG, "ReleasePlayer id: " + m_id);
    }

    public static MediaPlayer sPlayer = null;

    /**
     * Native entry point. The id argument is not used; the call goes to whatever sPlayer currently
     * holds, and any exception is logged rather than thrown back into native code.
     */
    public static void onDecodeBuffer(long id, byte[] buffer, int type, int size, long ts) {
        try {
            if (sPlayer != null) {
                sPlayer.onDecodeBuffer_i(buffer, type, size, ts);
            }
        } catch (Exception e) {
            UiUtils.log(TAG, "onDecodeBuffer error: " + e.toString());
        }
    }

    public static void onBCMethod(long id, String action, String cmd, String param) {
        try {
            if (sPlayer != null) {
                sPlayer.onBCMethod_i(action, cmd, param);
            }
        } catch (Exception e) {
            UiUtils.log(TAG, "onBCMethod error: " + e.toString());
        }
    }

    private void onDecodeBuffer_i(byte[] buffer, int type, int size, long ts) {
        if (mTextureView == null) {
            UiUtils.log(TAG, "mTextureView == null " + " id=" + m_id);
            return;
        }
        // The loss timestamp is updated before the finishing check, so buffers dropped for a
        // closing activity still count as received.
        mLastLostTick = System.currentTimeMillis();
        // Requires the TextureView's context to be an Activity; otherwise the cast throws and the
        // static wrapper logs it.
        Activity activity = (Activity) mTextureView.getContext();
        if (activity.isFinishing()) {
            return;
        }
        mH264Decoder.syncDecode(size, ts, buffer, type);
    }

    private void onBCMethod_i(String action, String cmd, String param) {
        mLastRecvMsgTick = System.currentTimeMillis();
        UiUtils.log(TAG, "onBCMethod_i action = " + action + " cmd =" + cmd + " id = " + m_id);
        // Only record_media_info is acted on, but every message, recognised or not, refreshes the
        // control timestamp.
        if (cmd.contentEquals("record_media_info")) {
            recordMediaInfo(param);
        }
    }

    /**
     * Example: if messages were last seen 16000 ms ago, that exceeds 15000, so it reconnects with
     * the current type and stops ticking. Otherwise, if video was last seen 3500 ms ago (at least
     * 3000) with a lost rate of 90, a non-tcp transport switches to tcp and reconnects. A rate
     * below 80, or a transport that is already tcp, keeps ticking.
     */
    private boolean checkPlayer() {
        long now = System.currentTimeMillis();
        long msgTimeOut = now - mLastRecvMsgTick;
        long lostTimeOut = now - mLastLostTick;
        if (mLastRecvMsgTick > 0) {
            if (msgTimeOut >= MAX_RECONNECT_SEC) {
                UiUtils.log(TAG, "checkPlayer timeout ,time = " + msgTimeOut);
                reConnect();
                return false;
            }
        }
        if (mLastLostTick > 0) {
            if (lostTimeOut >= MAX_LOST_SEC) {
                int nLostTime = getVideoLostRate();
                UiUtils.log(TAG, "checkPlayer lostout ,time = " + lostTimeOut);
                if (nLostTime < 80) {
                    return true;
                }
                // heavy loss: fall back to tcp transport
                if (!mType.equals("tcp")) {
                    mType = "tcp";
                    reConnect(mType);
                    return false;
                }
            }
        }
        return true;
    }

    private void closeDecoder() {
        if (mH264Decoder != null) {
            mH264Decoder.closeDecoder();
        }
    }

    public static void onConnect(long id, int type) {
        try {
            if (sPlayer != null) {
                sPlayer.onConnect_i(type);
            }
        } catch (Exception e) {
            UiUtils.log(TAG, "onConnect error: " + e.toString());
        }
    }

    public static void onDisConnect(long id, int error) {
        try {
            if (sPlayer != null) {
                sPlayer.onDisConnect_i(error);
            }
        } catch (Exception e) {
            UiUtils.log(TAG, "onDisConnect error: " + e.toString());
        }
    }

    private void onConnect_i(int type) {
        // Both timestamps restart at connect, so the checks measure from here. Any pending tick is
        // replaced by one a second later, after which ticks run every three seconds.
        mLastRecvMsgTick = System.currentTimeMillis();
        mLastLostTick = System.currentTimeMillis();
        removeMessages(MSG_TICK);
        sendEmptyMessageDelayed(MSG_TICK, 1000);
        UiUtils.log(TAG, "onConnect");
    }

    private void onDisConnect_i(int error) {
        UiUtils.log(TAG, "onDisConnect_i error: " + error);
    }

    /**
     * Expects JSON such as {"w":1280,"h":720}; a parse error or missing key is logged, and the
     * decoder's init is skipped.
     */
    private void recordMediaInfo(String data) {
        try {
            JSONObject object = new JSONObject(data);
            mWidth = object.getInt("w");
            mHeight = object.getInt("h");
            mH264Decoder.init(mWidth, mHeight, mTextureView);
        } catch (Exception e) {
            UiUtils.log(TAG, "recordMediaInfo " + e.toString());
        }
    }

    /**
     * Returns 0 when no native player exists, which checkPlayer treats as low loss.
     */
    private int getVideoLostRate() {
        if (m_id == 0) {
            return 0;
        }
        return nativeGetVideoLostRate(m_id);
    }

    public static void loadSo() {
    }
}
