/*
 * Captures audio that other apps play for media use through a MediaProjection and hands it to
 * native code in fixed-size blocks. Native code calls initPlaybackCapture, startPlaybackCapture,
 * stopPlaybackCapture and getRecSampleRate. Init registers the direct buffer with native and
 * builds an AudioRecord; start launches a reader thread that reports each full block. Stop ends
 * the thread and frees the recorder, echo canceller and projection. Until setPermissionResult has
 * produced a projection, init and start return not-ready and set mWaitInitShareAudio.
 */
package com.tencent.xcast.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import com.tencent.xcast.av.utils.MediaProtectionIns;

import java.nio.ByteBuffer;

public class AudioPlaybackCapture {
    /**
     * Status codes for native callers; they are negative so getRecSampleRate can return them in
     * place of a rate.
     */
    final int AUDIO_ERR_NOT_READY = -2; 
    final int AUDIO_ERR_UNKOWN = -1;
    final int AUDIO_ERR_OK = 0;

    final String TAG = "AudioPlaybackCapture";
    private AudioManager _audioManager = null;

    private AudioRecord _audioPlaybackCapture = null; 
    // Thread to process captured playback samples.
    private AudioPlaybackCapThread _audioPlaybackCapThread = null;
    private AcousticEchoCanceler _echoCanceler = null;
    private int mRecSampleRate = 0;
    private int mSampleRate = 0;
    /**
     * Set when init or start was refused for lack of a projection. While it is set, start refuses
     * even after a projection arrives, until internalInitPlayback succeeds or stop clears it.
     */
    private boolean mWaitInitShareAudio = false;
    private static final long AUDIO_PLAYBACK_THREAD_JOIN_TIMEOUT_MS = 2000;
    /**
     * Tried in order; slot 0 is overwritten with the requested rate, so a request of 16000 tries
     * 16000, 48000, 44100, 32000, 16000, 8000.
     */
    private int[] mSampleRateArray = new int[] { 44100, 48000, 44100, 32000, 16000, 8000 };
    /**
     * Opaque native handle, passed back unchanged with every native call.
     */
    private final long nativeAudioPlaybackCapture;
    private ByteBuffer _recBuffer;
    private short[] _tempBufRec;
    private void DoLog(String str) {
        QLog.w(TAG, str);
    }

    private void DoLogErr(String str) {
        QLog.e(TAG, str);
    }

    int BytesPerElement = 2;
    private MediaProjectionManager _mediaProjectionManager = null;
    private MediaProjection _mediaProjection = null;

    public AudioPlaybackCapture(long nativeAudioPlaybackCapture) {
        DoLog("<init>");
        this.nativeAudioPlaybackCapture = nativeAudioPlaybackCapture;
        try {
            // 960 bytes, i.e. 480 16-bit mono samples: 10 ms at 48000 Hz or 30 ms at 16000 Hz. If
            // allocation throws, the error is swallowed and _recBuffer stays null.
            _recBuffer = ByteBuffer.allocateDirect(240*2*BytesPerElement);
        } 
        catch(Exception e) {
        }
        _tempBufRec = new short[240*2];
        
        // Below Lollipop the manager stays null and setPermissionResult returns AUDIO_ERR_UNKOWN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            _mediaProjectionManager = (MediaProjectionManager) ContextUtils.getApplicationContext()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }
    
    /**
     * Keeps the first projection and ignores later results while it exists. stopPlaybackCapture
     * clears it, so a new result is needed before the next capture.
     */
    private int setPermissionResult(int resultCode, Intent data) {
        if(_mediaProjection != null) {
            DoLog("setPermissionResult, _mediaProjection exist:"+_mediaProjection);
            return AUDIO_ERR_OK;
        }
        if(_mediaProjectionManager != null) {
            _mediaProjection = MediaProtectionIns.getInstance(_mediaProjectionManager, resultCode, data).getMediaProjection();
            return AUDIO_ERR_OK;
        } else {
            return AUDIO_ERR_UNKOWN;
        }
    }
    
    private int internalInitPlayback() {
        
        if(!isReady()) {
            mWaitInitShareAudio = true;
            DoLogErr("internalInitPlayback: AUDIO_ERR_NOT_READY");
            return AUDIO_ERR_NOT_READY;
        }
        
        
        //AudioPlaybackCaptureConfiguration
        try {
            // Any exception while building the configuration lands in the outer catch and gives
            // AUDIO_ERR_UNKOWN.
            final AudioPlaybackCaptureConfiguration config =
                new AudioPlaybackCaptureConfiguration.Builder(_mediaProjection)
                                            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                                            .build();
            
            //_audioPlaybackCapture
            mSampleRateArray[0] = mSampleRate; //set plan sample rate first
            // The first rate whose recorder builds wins: it gets twice the minimum buffer, its
            // rate is stored, the wait flag clears and the echo canceller attaches to its session.
            // Failed rates are logged and skipped.
            for (int i = 0; i < mSampleRateArray.length; ++i) {
                int sampleRate = mSampleRateArray[i];
                final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
                final int minRecBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT);
                DoLog("internalInitPlayback, min rec buf size is " + minRecBufSize);
                AudioFormat audioFormat = new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelConfig)
                        .build();
                try {
                    _audioPlaybackCapture = new AudioRecord.Builder()
                            .setAudioFormat(audioFormat)
                            .setBufferSizeInBytes(minRecBufSize * BytesPerElement)
                            .setAudioPlaybackCaptureConfig(config)
                            .build();
                } catch (Exception e) {
                    DoLogErr("internalInitPlayback, sampleRate " + sampleRate + " failed: " + e.getMessage());
                    _audioPlaybackCapture = null;
                }
                if(_audioPlaybackCapture != null) {
                    DoLog("internalInitPlayback success, mRecSampleRate = " + mRecSampleRate);
                    initAEC(_audioPlaybackCapture.getAudioSessionId());
                    mRecSampleRate = sampleRate;
                    mWaitInitShareAudio = false;
                    return AUDIO_ERR_OK;
                }
            }
            
            DoLogErr("internalInitPlayback Fail: AUDIO_ERR_UNKOWN");
            return AUDIO_ERR_UNKOWN;
        } catch(Exception ex) {
            DoLogErr("internalInitPlayback new failed: " + ex.getMessage());
            return AUDIO_ERR_UNKOWN;
        }
    }
    
    //Caution: call from native - DON'T CHANGE signature
    private int initPlaybackCapture(int sampleRate, int numCaptureChannels) {
        // numCaptureChannels is only logged, since every recorder built here is mono. The buffer
        // is handed to native before the recorder is built.
        DoLog("initPlaybackCapture, channel=" + numCaptureChannels + ", sampleRate=" + sampleRate);
        
        mSampleRate = sampleRate;
        
        nativeCacheDirectBufferAddress(_recBuffer, nativeAudioPlaybackCapture);
        return internalInitPlayback();
    }
    
    //Caution: call from native - DON'T CHANGE signature
    private boolean startPlaybackCapture() {
        DoLog("StartRecording");
          
        // A pending wait means the last init was refused, so start also refuses until
        // initPlaybackCapture succeeds.
        if(!isReady() || mWaitInitShareAudio) {
            mWaitInitShareAudio = true;
            DoLogErr("StartRecording, AUDIO_ERR_NOT_READY");
            return false;
        }
  
        if (_audioPlaybackCapture == null) {
            DoLogErr("StartRecording, AUDIO_ERR_UNKOWN");
            return false;
        }
        
        // The mode is forced to MODE_NORMAL only around startRecording. The finally block restores
        // it again if anything throws, and only IllegalStateException becomes false.
        final int audioMode = getAudioMode();
        try {
            setAudioMode(AudioManager.MODE_NORMAL);
            _audioPlaybackCapture.startRecording();
            setAudioMode(audioMode);
            _audioPlaybackCapThread = new AudioPlaybackCapThread("AudioPlaybackCapThread");
            _audioPlaybackCapThread.start();
        } catch (IllegalStateException e) {
            return false;
        } finally {
            setAudioMode(audioMode);
        }
      
        return true;
    }

    //Caution: call from native - DON'T CHANGE signature
    private boolean stopPlaybackCapture() {
        DoLog("StopRecording, _audioPlaybackCapture = " + _audioPlaybackCapture);
        // Clears the flag, then waits up to 2000 ms for the reader to leave its loop before the
        // recorder is stopped and released; a timeout is logged and teardown continues.
        _audioPlaybackCapThread.stopThread();
        if (!ThreadUtils.joinUninterruptibly(
                _audioPlaybackCapThread, AUDIO_PLAYBACK_THREAD_JOIN_TIMEOUT_MS)) {
            DoLogErr("Join of AudioRecordJavaThread timed out");
        }
        _audioPlaybackCapThread = null;
        releaseAEC();
        mWaitInitShareAudio = false;
        //stop recording and release
        if(_audioPlaybackCapture != null) {
            if (_audioPlaybackCapture.getState() == AudioRecord.STATE_INITIALIZED) {
                _audioPlaybackCapture.stop();
            }
            _audioPlaybackCapture.release();
            _audioPlaybackCapture = null;
            
            // Dropping the projection makes isReady false until setPermissionResult runs again.
            MediaProtectionIns.release();
            _mediaProjection = null;
            
            return true;
        } else {
            return false;
        }
    }
    
    private int getAudioMode() {
        if (_audioManager == null) {
            _audioManager = (AudioManager)ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        // Falls back to MODE_NORMAL when no AudioManager is available.
        return _audioManager != null ? _audioManager.getMode() : AudioManager.MODE_NORMAL;
    }
    
    private void setAudioMode(int mode) {
        if (_audioManager == null) {
            _audioManager = (AudioManager)ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        // Failures to change the mode are swallowed so they do not abort a start.
        try {
            if (_audioManager != null)
                _audioManager.setMode(mode);
        } catch (Exception e) {
        }
    }

    //Caution: call from native - DON'T CHANGE signature
    public int getRecSampleRate() {
        DoLog("getRecSampleRate, mRecSampleRate = " + mRecSampleRate);
        // After a projection exists but before a successful init, this returns 0.
        return !isReady() ? AUDIO_ERR_NOT_READY : mRecSampleRate;
    }
    
    //Caution: call from native - DON'T CHANGE signature
    public boolean initAEC(int audioSession) {
        // True only when a new canceller was created and reports itself enabled; an existing one,
        // an unavailable effect, a null result or an exception each give false.
        if (_echoCanceler != null) { //exist
            return false;
        }
        boolean isAECAvailable = AcousticEchoCanceler.isAvailable();
        if (!isAECAvailable) {
            DoLog("initAEC, AcousticEchoCanceler.isAvailable() false");
            return false;
        }
        try {
            _echoCanceler = AcousticEchoCanceler.create(audioSession);

            if (_echoCanceler == null) {
                DoLog("initAEC, _echoCanceler create fail");
                return false;
            }

            _echoCanceler.setEnabled(true);
            DoLog("initAEC, _echoCanceler Enabled = " + _echoCanceler.getEnabled());
            return _echoCanceler.getEnabled();
        } catch (Exception e) {
            DoLog("initAEC create echoCanceler, " + e.getMessage());
            return false;
        }
    }

    public boolean releaseAEC() {
        if (_echoCanceler == null) {
            return false;
        }

        _echoCanceler.setEnabled(false);
        _echoCanceler.release();
        _echoCanceler = null;
        return true;
    }

    private boolean isReady() {
        return _mediaProjection != null;
    }

    /**
     * Private class extends Thread, reads captured playback audio into the direct
     * buffer and hands each full buffer to native code until stopThread() is called.
     */
    private class AudioPlaybackCapThread extends Thread {
        private volatile boolean keepAlive = true;

        public AudioPlaybackCapThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            // Urgent audio priority so reads keep pace with playback.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            DoLog("AudioPlaybackCapThread" + WebRtcAudioUtils.getThreadInfo());

            // Stats variables.
            long nanoTime = System.nanoTime();

            // Audio recording loop.
            while (keepAlive) {
                // Blocks until a full audio packet is available.
                int bytesRead = _audioPlaybackCapture.read(_recBuffer, _recBuffer.capacity());
                // Short reads are logged and the loop reads again. A negative result, which is an
                // AudioRecord error code, ends the loop.
                if (bytesRead != _recBuffer.capacity()) {
                    String errorMessage = "audioPlaybackCapture.read failed: " + bytesRead;
                    DoLogErr(errorMessage);
                    if (bytesRead < 0) {
                        keepAlive = false;
                    }
                } else { // We have a full sample
                    // Rechecked so a block read after stopThread is not handed to native.
                    if (keepAlive) {
                        // Only the byte count is passed; the samples sit in _recBuffer, whose
                        // address native received in initPlaybackCapture.
                        nativeDataIsRecorded(bytesRead, nativeAudioPlaybackCapture);
                    }
                }
            }

            try {
                if (_audioPlaybackCapture != null) {
                    // Stops the recorder from this thread after the loop; an IllegalStateException
                    // here is only logged.
                    _audioPlaybackCapture.stop();
                }
            } catch (IllegalStateException e) {
                DoLogErr("audioPlaybackCapture.stop failed: " + e.getMessage());
            }
        }

        // Caution: This method should only be called when the caller is
        // sure that the thread should be shut down. It is not possible to
        // stop playback and then restart again by re-using the same thread.
        public void stopThread() {
            DoLog("AudioPlaybackCapThread stopThread");
            // Only sets the flag; the thread ends after its current blocking read returns.
            keepAlive = false;
        }
    }

    private native void nativeCacheDirectBufferAddress(
            ByteBuffer byteBuffer, long nativeAudioTrack);

    private native void nativeDataIsRecorded(int bytes, long nativeAudioTrack);

}
