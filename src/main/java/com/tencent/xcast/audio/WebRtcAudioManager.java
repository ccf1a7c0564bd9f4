/*
 * Reports this device's audio capabilities to native code once, then keeps native code told about
 * audio route changes, available output devices, audio focus and voice call volume. The
 * constructor measures sample rate, channel counts, low-latency support and buffer sizes and
 * passes them to nativeCacheAudioParameters. Routing goes through a TraeAudioSession:
 * initTRAEAudioManager creates it with callbacks, setAudioManagerMode starts the service and voice
 * call preprocessing, and device-list callbacks run onOutputChanage and onDeviceListUpdateNotify,
 * which update switchState and mDeviceList and notify native code. SetAudioOutputMode,
 * ConnectDevice and reConnectDevice turn the numeric route codes 1 to 4 back into DEVICE_* names
 * for the session, while the volume methods convert between the voice call stream range and a
 * 0-100 scale.
 */
package com.tencent.xcast.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each instance is built with a native handle and keeps two kinds of state: audio parameters
 * cached once at construction, and route state that session callbacks write and the output-control
 * methods read.
 */
public class WebRtcAudioManager {
    private static final boolean DEBUG = false;

    private static final String TAG = "WebRtcAudioManager";

    // Default audio data format is PCM 16 bit per sample.
    private static final int BITS_PER_SAMPLE = 16;

    // see getLowLatencyOutputFramesPerBuffer
    private static final int DEFAULT_FRAME_PER_BUFFER = 256;

    // See isAAudioSupported.
    private static final boolean blacklistDeviceForAAudioUsage = true;

    // Use mono as default for both audio directions.
    private static boolean useStereoOutput = false;
    /**
     * Within this class both stereo flags are read only through getStereoOutput and getStereoInput
     * from storeAudioParameters, which runs in the constructor, so a change made after an instance
     * is built leaves that instance's cached channel counts as they were.
     */
    private static boolean useStereoInput = false;

    /**
     * While the override flag is false, isDeviceBlacklistedForOpenSLESUsage ignores
     * blacklistDeviceForOpenSLESUsage and asks WebRtcAudioUtils instead;
     * setBlacklistDeviceForOpenSLESUsage sets both fields together.
     */
    private static boolean blacklistDeviceForOpenSLESUsageIsOverridden = false;
    private static boolean blacklistDeviceForOpenSLESUsage = false;

    // Private utility class that periodically checks and logs the volume level
    // of the ring and voice call streams, depending on the audio mode.
    // A timer triggers logs once every 30 seconds and the timer's associated
    // thread is named "WebRtcVolumeLevelLoggerThread".
    private static class VolumeLogger {
        private static final String THREAD_NAME = "WebRtcVolumeLevelLoggerThread";
        private static final int TIMER_PERIOD_IN_SECONDS = 30;

        private final AudioManager audioManager;
        private Timer timer;

        public VolumeLogger(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        /**
         * The two maximum volumes are read once, when the timer starts, and handed to the task;
         * current volumes are re-read on every run. The first run happens at once (delay 0), then
         * every 30 * 1000 = 30000 ms on the named timer thread.
         */
        public void start() {
            timer = new Timer(THREAD_NAME);
            timer.schedule(
                    new LogVolumeTask(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)),
                    0, TIMER_PERIOD_IN_SECONDS * 1000);
        }

        /**
         * Cancels and drops the timer, so a second stop, or a stop before start, finds null and
         * does nothing.
         */
        private void stop() {
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        private class LogVolumeTask extends TimerTask {
            private final int maxRingVolume;
            private final int maxVoiceCallVolume;

            LogVolumeTask(int maxRingVolume, int maxVoiceCallVolume) {
                this.maxRingVolume = maxRingVolume;
                this.maxVoiceCallVolume = maxVoiceCallVolume;
            }

            @Override
            public void run() {
                // Only ringtone mode and in-communication mode produce a log line; in any other
                // mode, such as normal, a run logs nothing.
                final int mode = audioManager.getMode();
                if (mode == AudioManager.MODE_RINGTONE) {
                    Log.d(TAG, "STREAM_RING stream volume: "
                            + audioManager.getStreamVolume(AudioManager.STREAM_RING) + " (max="
                            + maxRingVolume + ")");
                } else if (mode == AudioManager.MODE_IN_COMMUNICATION) {
                    Log.d(TAG, "VOICE_CALL stream volume: "
                            + audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                            + " (max=" + maxVoiceCallVolume + ")");
                }
            }
        }
    }

    //
    // 耳机模式
    public static final int OUTPUT_MODE_SPEAKER     = 0;
    /**
     * These two codes match the nOutputMode values SetAudioOutputMode handles: 0 connects the
     * speaker, 1 picks a wired headset, Bluetooth headset or earpiece from the last device list.
     */
    public static final int OUTPUT_MODE_HEADSET     = 1;

    /**
     * Static, so shared by every instance: the latest available-device list delivered to the route
     * session's callbacks, scanned by SetAudioOutputMode. It stays null until the first list
     * arrives.
     */
    static  String[]  mDeviceList;
    //
    private boolean mRegistered = false;
    /**
     * Replaced on each registerVolumeChangeReceiver call; mRegistered tells
     * unregisterVolumeChangeReceiver whether there is a registration to undo.
     */
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    /**
     * Long-lived routing session: created in initTRAEAudioManager, used to start and stop the
     * service and to connect devices, then released and nulled in uninitTRAEAudioManager. Most
     * methods that use it return -1 while it is null.
     */
    private TraeAudioSession _asAudioManager = null;
    /**
     * Route code set by onOutputChanage: 0 unknown, 1 earpiece, 2 speaker, 3 wired headset, 4
     * Bluetooth headset. startTRAEService, reConnectDevice and SetAudioOutputMode read it.
     */
    private int switchState = 0;
    /**
     * One-shot preference for the next startTRAEService: 0 none, 1 keeps the speaker-first list, 2
     * puts the earpiece first; startTRAEService resets it to 0 after use.
     */
    private int init_play_dev = 0;

    //
    // 当前路由
    private String deviceConnectedName = "";

    //////////////////////////////////////////////////////////////////////////
    // 语音通话模式---call_preprocess
    //////////////////////////////////////////////////////////////////////////
    private TraeAudioSession _as = null;

    /**
     * Handshake between call_preprocess and the preprocessing callback: call_preprocess clears
     * _preDone and waits on _precon while holding _prelock, and onVoicecallPreprocessRes sets
     * _preDone and signals under the same lock.
     */
    ReentrantLock _prelock = new ReentrantLock();
    Condition _precon = _prelock.newCondition();
    boolean _preDone = false;


    /**
     * The receiver filters broadcasts on this action first and then on the stream-type extra named
     * below.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Takes effect on the next isDeviceBlacklistedForOpenSLESUsage call, since that method reads
     * both fields each time rather than caching them.
     */
    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean blacklisted) {
        blacklistDeviceForOpenSLESUsageIsOverridden = true;
        blacklistDeviceForOpenSLESUsage = blacklisted;
    }

    public static synchronized void setStereoOutput(boolean enable) {
        Log.w(TAG, "Overriding default output behavior: setStereoOutput(" + enable + ')');
        useStereoOutput = enable;
    }

    public static synchronized void setStereoInput(boolean enable) {
        Log.w(TAG, "Overriding default input behavior: setStereoInput(" + enable + ')');
        useStereoInput = enable;
    }

    public static synchronized boolean getStereoOutput() {
        return useStereoOutput;
    }

    public static synchronized boolean getStereoInput() {
        return useStereoInput;
    }

    /** Construction */
    WebRtcAudioManager(long nativeAudioManager) {
        // The steps run in this order because nativeCacheAudioParameters is given the fields
        // storeAudioParameters has just filled, and storeAudioParameters in turn needs
        // audioManager for the sample rate and buffer-size properties.
        Log.d(TAG, "ctor" + WebRtcAudioUtils.getThreadInfo());
        this.nativeAudioManager = nativeAudioManager;
        audioManager =
                (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        volumeLogger = new VolumeLogger(audioManager);
        storeAudioParameters();
        nativeCacheAudioParameters(sampleRate, outputChannels, inputChannels, hardwareAEC,
                hardwareAGC, hardwareNS, lowLatencyOutput, lowLatencyInput, proAudio, aAudio,
                outputBufferSize, inputBufferSize, nativeAudioManager);
        WebRtcAudioUtils.logAudioState(TAG);

        // The voice call range bounds the speaker-volume mapping below. getStreamMinVolume exists
        // only from API 28, so older releases assume a minimum of 1.
        voice_call_max_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        if(Build.VERSION.SDK_INT >= 28) {
            voice_call_min_volume = audioManager.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL);
        }else {
            voice_call_min_volume = 1;
        }
        QLog.w(TAG,"vocice call vol min:" + voice_call_min_volume + "max:"+ voice_call_max_volume);

        // No remembered pair yet; set_speaker_volume fills both, and
        // voice_call_vol_to_speaker_volume reuses the remembered speaker value only while the
        // stream volume still equals the remembered call volume.
        last_set_speaker_volume = 0;
        last_set_voice_call_volume = 0;

    }

    /**
     * Idempotent: the first call logs the audio mode, marks the instance initialized and starts
     * the volume logger; later calls return at once, so only one timer is started. It returns true
     * in every case.
     */
    private boolean init() {
        Log.d(TAG, "init" + WebRtcAudioUtils.getThreadInfo());
        if (initialized) {
            return true;
        }
        Log.d(TAG, "audio mode is: "
                + WebRtcAudioUtils.modeToString(audioManager.getMode()));
        initialized = true;
        volumeLogger.start();
        return true;
    }

    /**
     * Stops the volume logger only if init has run; before init there is no timer to cancel.
     */
    private void dispose() {
        Log.d(TAG, "dispose" + WebRtcAudioUtils.getThreadInfo());
        if (!initialized) {
            return;
        }
        volumeLogger.stop();
    }

    /**
     * Accepts only 1 or 2 and stores it for the next startTRAEService; any other value is logged
     * and leaves init_play_dev unchanged. Both paths return 0, so the caller cannot tell a
     * rejected value from an accepted one.
     */
    private int InitAudioPlayDev(int iplaydev)
    {
        if(iplaydev == 1 || iplaydev == 2 )
        {
            init_play_dev = iplaydev;
            QLog.w("TRAE","init_play_dev set:" + init_play_dev);
        }else {
            QLog.w("TRAE","init_play_dev set failed!!,not correct param:" + iplaydev);
            return 0;
        }
        return 0;
    }

    /**
     * Writes static flags on TraeAudioManager rather than fields of this instance: sceneMode 1
     * marks a music scene with IsEarPhoneSupported false, any other value a non-music scene with
     * the earpiece supported. IsUpdateSceneFlag is raised on every call and lowered by
     * uninitTRAEAudioManager; the play device then goes through InitAudioPlayDev's 1-or-2 check.
     */
    private int InitSetting(int sceneMode,int iplaydev) {
        if (1 == sceneMode)
        {
            TraeAudioManager.IsMusicScene = true;
            TraeAudioManager.IsEarPhoneSupported = false;
        }
        else
        {
            TraeAudioManager.IsMusicScene = false;
            TraeAudioManager.IsEarPhoneSupported = true;
        }
        TraeAudioManager.IsUpdateSceneFlag = true;
        TraeAudioManager.nSceneMode = sceneMode;

        //
        InitAudioPlayDev(iplaydev);
        QLog.w(TAG, "InitSetting: sceneMode:"+sceneMode + ",init_play_dev:"+iplaydev);
        return 0;
    }

    private boolean isCommunicationModeEnabled() {
        return audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }

    // Returns true if a Bluetooth SCO output device is present.
    private boolean isBluetoothScoDeviceExisted() {
        // AudioManager.getDevices needs API 23 (M); below it the method reports false without
        // looking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] outputDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo deviceInfo : outputDeviceInfos) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
        }
        return false;
    }

    // isStop == 0 starts the TRAE service and voice call preprocessing,
    // isStop == 1 undoes both.
    private void setAudioManagerMode(int mode, int isStop) {
        // Values of isStop other than 0 and 1 only log. Stopping runs the start steps in reverse:
        // preprocessing is undone before the TRAE service stops.
        Log.d(TAG, "setAudioManagerMode, setMode: " + mode + ", isStop:" + isStop);
        if (isStop == 0) {
            startTRAEService();
            call_preprocess(mode);
        } else if (isStop == 1) {
            call_postprocess();
            stopTRAEService();
        }
    }

    /**
     * Turns the session's connected-device name into switchState and, on API 23 and up, into
     * platform device IDs, then passes them to native code. While TelephoneObserver reports a
     * phone interruption it returns before touching any state, so switchState keeps the route from
     * before the call, which initConnectDevice later forces back.
     */
    final void onOutputChanage(String connectDevice, String deviceOfRing) {
        if (TelephoneObserver.getPhoneInterruptFlag()) {
            QLog.w(TAG, "phoneInterrupt do nothing, onOutputChanage:" + connectDevice);
            return;
        }

        QLog.w(TAG, " onOutputChanage:" + connectDevice);

        int inputDevice;
        int outputDevice;
        // Only the earpiece case sets this to true; it stops the input scan at the first built-in
        // mic, while the other cases scan on and keep the last matching input.
        boolean bFirstDevice;  //true:获取该类型输入设备里的第一个设备id, false: 最后一个
        if (connectDevice.equals("DEVICE_EARPHONE")) {
            switchState = 1;// (so called earpiece) currently set to use a headset or handset listener (phone ear piece)
            // Below API 23 both types are TYPE_UNKNOWN; they go unused there, since the device-ID
            // lookup further down runs only on 23 and up.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                inputDevice = AudioDeviceInfo.TYPE_BUILTIN_MIC;
                outputDevice = AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
            } else {
                inputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
                outputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            }
            bFirstDevice = true;
        } else if (connectDevice.equals("DEVICE_SPEAKERPHONE")) {
            switchState = 2;// options currently set to use the speaker
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                inputDevice = AudioDeviceInfo.TYPE_BUILTIN_MIC;
                outputDevice = AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
            } else {
                inputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
                outputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            }
            bFirstDevice = false;
        } else if (connectDevice.equals("DEVICE_WIREDHEADSET")) {
            switchState = 3;// options currently set to use headset with microphone (has speaker)
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                inputDevice = AudioDeviceInfo.TYPE_WIRED_HEADSET;
                outputDevice = AudioDeviceInfo.TYPE_WIRED_HEADSET;
            } else {
                inputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
                outputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            }
            bFirstDevice = false;
        }else if (connectDevice.equals("DEVICE_BLUETOOTHHEADSET")) {
            switchState = 4;// options currently set to use Bluetooth SCO for audio.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                inputDevice = AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
            } else {
                inputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            }
            // Bluetooth SCO serves as both input and output type for this route.
            outputDevice = inputDevice;

            // For Bluetooth the stored name is deviceOfRing when it is non-empty, not the DEVICE_*
            // string; an empty deviceOfRing keeps the previous name.
            if(!deviceOfRing.equals("")) {
                deviceConnectedName = deviceOfRing;
            }
            bFirstDevice = false;
        }
        else {
            switchState = 0;
            inputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            outputDevice = AudioDeviceInfo.TYPE_UNKNOWN;
            bFirstDevice = false;
        }
        // For every other route the name becomes connectDevice itself, but only when deviceOfRing
        // is non-empty. Example: ("DEVICE_SPEAKERPHONE", "") leaves deviceConnectedName as it was,
        // while switchState still becomes 2.
        if (switchState != 4) {
            if (!deviceOfRing.equals(""))
                deviceConnectedName = connectDevice;
        }

        //
        int  _inputDeviceId = 0;
        int  _outputDeviceId = 0;

        // Both IDs stay 0 when no device of the wanted type is listed, and always below API 23;
        // native code receives 0 in those cases.
        if(Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] inputDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            StringBuilder inputDevices = new StringBuilder();
            inputDevices.append("input device:");
            for (AudioDeviceInfo deviceInfo:inputDeviceInfos)
            {
                // Every listed device is appended to the log as [type,id], matching or not.
                inputDevices.append("[" + deviceInfo.getType() +","+ deviceInfo.getId() +"],");
                if (inputDevice == deviceInfo.getType())
                {
                    _inputDeviceId = deviceInfo.getId();
                    if (bFirstDevice) {
                        break;
                    }
                }
            }
            QLog.w(TAG,inputDevices.toString());

            StringBuilder outputDevices = new StringBuilder();
            AudioDeviceInfo[] outputDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            outputDevices.append("output device:");
            for (AudioDeviceInfo deviceInfo:outputDeviceInfos)
            {
                outputDevices.append("[" + deviceInfo.getType() +","+ deviceInfo.getId() +"],");
                if (outputDevice == deviceInfo.getType())
                {
                    _outputDeviceId = deviceInfo.getId();
                    // Unlike the input scan, the output scan always keeps the first device of the
                    // matching type. Example: two speaker outputs with IDs 3 and 7 give 3.
                    break;
                }
            }
            QLog.w(TAG,outputDevices.toString());
        }

        // notify native of the route change
        nativeNotifyAudioRouteSwitch(deviceConnectedName, switchState, _inputDeviceId, _outputDeviceId, nativeAudioManager);
    }

    /**
     * Encodes the names with the same 1-4 codes as switchState, each followed by a semicolon, and
     * counts only recognized names. Example: {DEVICE_SPEAKERPHONE, DEVICE_NONE, DEVICE_EARPHONE}
     * gives "2;1;" with devices = 2. deviceList must not be null, as its length is read;
     * deviceScheduled may be null because equals is called on the literals, and null or unknown
     * maps to 0. Both callers here pass the connected device as deviceScheduled.
     */
    final void onDeviceListUpdateNotify(String[] deviceList, String deviceScheduled, String deviceOfRing)
    {
        int      devices = 0;
        String   devicesTypeSelectedArray = "";
        for(int iIndex = 0;iIndex < deviceList.length;iIndex++)
        {
            if("DEVICE_EARPHONE".equals(deviceList[iIndex]))
            {
                devicesTypeSelectedArray += "1;";
            }else if("DEVICE_SPEAKERPHONE".equals(deviceList[iIndex])){
                devicesTypeSelectedArray += "2;";
            }else if ("DEVICE_WIREDHEADSET".equals(deviceList[iIndex])) {
                devicesTypeSelectedArray += "3;";
            }else if ("DEVICE_BLUETOOTHHEADSET".equals(deviceList[iIndex])) {
                devicesTypeSelectedArray += "4;";
            }else
            {
                continue;
            }
            ++devices;
        }
        int deviceScheduledType = 0;
        if ("DEVICE_EARPHONE".equals(deviceScheduled)) {
            deviceScheduledType = 1;
        }else if("DEVICE_SPEAKERPHONE".equals(deviceScheduled)){
            deviceScheduledType = 2;
        }else if ("DEVICE_WIREDHEADSET".equals(deviceScheduled)) {
            deviceScheduledType = 3;
        }else if ("DEVICE_BLUETOOTHHEADSET".equals(deviceScheduled)) {
            deviceScheduledType = 4;
        }else {
            deviceScheduledType = 0;
        }
        nativeNotifyDeviceListUpdate(devicesTypeSelectedArray,deviceOfRing,devices,deviceScheduledType, nativeAudioManager);
    }

    /**
     * Returns the route code last set by onOutputChanage (0 to 4), which does not change while a
     * phone interruption is flagged.
     */
    public int getAudioRouteSwitchState() {
        return switchState;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // TraeAudioManager
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    private void initTRAEAudioManager() {
        // Without an application context nothing happens. TraeAudioManager.init runs on every
        // call, but the session is created only once and kept until uninitTRAEAudioManager; the
        // volume receiver is registered on every call.
        if(ContextUtils.getApplicationContext()!= null) {
            TraeAudioManager.init(ContextUtils.getApplicationContext());
            QLog.w(TAG,"initTRAEAudioManager , TraeAudioSession create");

            if(_asAudioManager == null) {

                //注册 回调列表
                _asAudioManager = new TraeAudioSession(ContextUtils.getApplicationContext(), new TraeAudioSession.ITraeAudioCallback() {
                    @Override
                    public void onAudioRouteSwitchStart(String fromDevice, String toDevice) {

                    }

                    @Override
                    public void onIsDeviceChangabledRes(int result, boolean changabled) {

                    }

                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        // Besides the device-list and switch results, focus change is the only
                        // event this session forwards to native code; the empty callbacks drop
                        // their events.
                        nativeNotifyAudioFocusChange(focusChange, nativeAudioManager);
                    }

                    @Override
                    public void onConnectDeviceRes(int result, String device_name, boolean force) {

                    }

                    @Override
                    public void onGetStreamTypeRes(int result, int stream_type) {

                    }

                    @Override
                    public void onDeviceListUpdate(String[] availableDevices, String connectedDevice, String selectedDevice, String deviceOfRing) {
                        // The list is stored first so SetAudioOutputMode can see it, then
                        // onOutputChanage updates switchState and sends the route before the
                        // device-list notification goes out.
                        mDeviceList = availableDevices;
                        onOutputChanage(connectedDevice,deviceOfRing);
                        onDeviceListUpdateNotify(availableDevices,connectedDevice,deviceOfRing);
                    }

                    @Override
                    public void onVoicecallPreprocessRes(int result) {

                    }

                    @Override
                    public void onServiceStateUpdate(boolean stateOfService) {

                    }

                    @Override
                    public void onAudioRouteSwitchEnd(String fromDevice, long timeStamp) {

                    }

                    @Override
                    public void onGetConnectedDeviceRes(int result, String device_name) {

                    }

                    @Override
                    public void onGetConnectingDeviceRes(int result, String device_name) {

                    }

                    @Override
                    public void onDeviceChangabledUpdate(boolean changabled) {

                    }

                    @Override
                    public  void onRingCompletion(int result,String strCompletionName) {

                    }

                    @Override
                    public void onSwitchDeviceRes(int result, String connectedDevice, int deviceOfRing) {
                        nativeSwitchDeviceRes(connectedDevice,deviceOfRing,result,nativeAudioManager);
                    }

                    @Override
                    public void onGetDeviceListRes(int result, String[] availableDevices, String connectedDevice, String selectedDevice, String deviceOfRing) {
                        // Handled exactly like onDeviceListUpdate above.
                        mDeviceList = availableDevices;
                        onOutputChanage(connectedDevice,deviceOfRing);
                        onDeviceListUpdateNotify(availableDevices,connectedDevice,deviceOfRing);
                    }

                    @Override
                    public void onStreamTypeUpdate(int streamType) {

                    }
                });
            }
            registerVolumeChangeReceiver();
        }
    }

    /**
     * Passes deviceConfig through unchanged, unlike startTRAEService, which builds the priority
     * list itself; returns -1 without a session, otherwise the session's result.
     */
    private int startService(String deviceConfig){

        QLog.w(TAG,"TraeAudioSession startService: " + _asAudioManager + " deviceConfig:" + deviceConfig );

        if(_asAudioManager != null) {
            return _asAudioManager.startService(deviceConfig);
        }else {
            return -1;
        }
    }

    //
    private int stopService(){
        QLog.w(TAG,"TraeAudioSession stopService: " + _asAudioManager );
        if(_asAudioManager != null) {
            return _asAudioManager.stopService();
        }else {
            return -1;
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // 语音通话模式---prepare
    //////////////////////////////////////////////////////////////////////////
    public int call_preprocess( int sceneMode)
    {

        //
        if(_as == null)
        {
            // Created lazily and reused until call_postprocess releases it; the only callback that
            // acts is onVoicecallPreprocessRes, and its result code is not examined.
            _as = new TraeAudioSession(ContextUtils.getApplicationContext(), new TraeAudioSession.ITraeAudioCallback() {

                //
                @Override
                public void onVoicecallPreprocessRes(int result) {

                    // Condition requires the lock to be held when signalling; the waiting thread
                    // gives up _prelock inside await, so this callback can take it while
                    // call_preprocess waits.
                    try {
                        _prelock.lock();
                        _preDone = true;
                        QLog.w(TAG,"onVoicecallPreprocessRes signalAll");
                        _precon.signalAll();
                        _prelock.unlock();
                    }catch (Exception e){}
                }

                @Override
                public void onDeviceChangabledUpdate(boolean changabled) {

                }

                @Override
                public void onServiceStateUpdate(boolean stateOfService) {

                }

                @Override
                public void onDeviceListUpdate(String[] availableDevices, String connectedDevice, String selectedDevice, String deviceOfRing) {

                }

                @Override
                public  void onRingCompletion(int result,String strCompletionName) {

                }

                @Override
                public void onStreamTypeUpdate(int streamType) {

                }

                @Override
                public void onGetDeviceListRes(int result, String[] availableDevices, String connectedDevice, String selectedDevice, String deviceOfRing) {

                }

                @Override
                public void onAudioFocusChange(int focusChange) {

                }

                @Override
                public void onSwitchDeviceRes(int result, String connectedDevice, int deviceOfRing) {

                }

                @Override
                public void onIsDeviceChangabledRes(int result, boolean changabled) {

                }

                @Override
                public void onGetStreamTypeRes(int result, int stream_type) {

                }

                @Override
                public void onAudioRouteSwitchEnd(String fromDevice, long timeStamp) {

                }

                @Override
                public void onGetConnectedDeviceRes(int result, String device_name) {

                }

                @Override
                public void onGetConnectingDeviceRes(int result, String device_name) {

                }

                @Override
                public void onAudioRouteSwitchStart(String fromDevice, String toDevice) {

                }

                @Override
                public void onConnectDeviceRes(int result, String device_name, boolean force) {

                }
            });
        }

        // Cleared before the request so a completion from an earlier call cannot end this wait
        // early.
        _preDone = false;
        if(_as != null) {
            // Holding the lock across the request makes a callback on another thread block until
            // await releases it, so the flag it sets is seen by the loop condition. If the
            // callback runs on this thread during the request, the reentrant lock lets it set
            // _preDone and the loop is skipped.
            _prelock.lock();
            try {
                _as.voiceCallPreprocess(sceneMode,0);
                // iCount-- > 0 passes for 7, 6, ..., 1, so there are at most seven one-second
                // waits, about 7 seconds, before giving up. The loop re-checks _preDone after
                // every return from await, and an interrupt ends the wait silently.
                int iCount = 7;
                try {
                    while (iCount-- >0 && !_preDone) {
                        _precon.await(1, TimeUnit.SECONDS);
                        QLog.w(TAG,"call_preprocess waiting...  as:" + _as);
                    }
                    QLog.w(TAG,"call_preprocess done!");
                } catch (InterruptedException e) {
                }
            } finally {
                _prelock.unlock();
            }
        }
        // Returns 0 on completion, timeout and interrupt alike.
        return  0;
    }

    // lib开播/连线结束
    public int call_postprocess()
    {
        // Nulling the field makes the next call_preprocess build a fresh session; without a
        // session this does nothing and still returns 0.
        if(_as != null) {
            _as.voiceCallPostprocess();
            _as.release();
            _as = null;
            QLog.w(TAG,"call_postprocess done!");
        }
        return  0;
    }

    /**
     * The string is a priority list sent to the session, speaker first by default. init_play_dev 1
     * keeps that order and 2 puts the earpiece first, and either value is consumed. Example: after
     * InitAudioPlayDev(2) the first start uses the earpiece-first list, and a later start falls
     * back to the switchState rule.
     */
    private int startTRAEService(){
        String deviceConfig = "DEVICE_SPEAKERPHONE;DEVICE_EARPHONE;DEVICE_BLUETOOTHHEADSET;DEVICE_WIREDHEADSET;";

        if(init_play_dev != 0)
        {
            if(init_play_dev != 1) {
                deviceConfig = "DEVICE_EARPHONE;DEVICE_SPEAKERPHONE;DEVICE_BLUETOOTHHEADSET;DEVICE_WIREDHEADSET;";
            }
            init_play_dev = 0;
        }else {
            // Without a one-shot setting, the speaker-first list is kept only when the last route
            // was the speaker (state 2). Any other state puts the earpiece first.
            if(switchState != 2)
            {
                deviceConfig = "DEVICE_EARPHONE;DEVICE_SPEAKERPHONE;DEVICE_BLUETOOTHHEADSET;DEVICE_WIREDHEADSET;";
            }
        }
        QLog.w(TAG,"TraeAudioSession startTRAEService: " + _asAudioManager + " deviceConfig:" + deviceConfig);

        if(_asAudioManager != null) {
            return _asAudioManager.startService(deviceConfig);
        }else {
            return -1;
        }
    }

    //
    private int stopTRAEService(){
        QLog.w(TAG,"TraeAudioSession stopTRAEService: " + _asAudioManager );
        if(_asAudioManager != null) {
            return _asAudioManager.stopService();
        }else {
            return -1;
        }
    }

    /**
     * After a phone interruption the route saved in switchState is forced back before the flag is
     * cleared, and the flag is cleared before getDeviceList, so later onOutputChanage calls no
     * longer return early. Without a session nothing happens; 0 is returned either way.
     */
    private int  initConnectDevice() {

        if(_asAudioManager != null) {
            if(TelephoneObserver.getPhoneInterruptFlag())
            {
                reConnectDevice();
                TelephoneObserver.resetPhoneInterruptFlag();
            }
            _asAudioManager.getDeviceList();
        }
        return 0;
    }

    /**
     * Inverse of the name-to-code mapping in onOutputChanage; code 0 becomes DEVICE_NONE, which is
     * still sent to forceConnectDevice.
     */
    private int  reConnectDevice() {
        String _deviceName = "DEVICE_NONE";
        if(switchState == 1)
        {
            _deviceName = "DEVICE_EARPHONE";
        }else if(switchState == 2)
        {
            _deviceName = "DEVICE_SPEAKERPHONE";
        }else if(switchState == 3)
        {
            _deviceName = "DEVICE_WIREDHEADSET";
        }else if(switchState == 4)
        {
            _deviceName = "DEVICE_BLUETOOTHHEADSET";
        }
        QLog.w(TAG,"TraeAudioSession reConnectDevice:"+ _deviceName);
        if(_asAudioManager != null) {
            return _asAudioManager.forceConnectDevice(_deviceName);
        }else {
            return -1;
        }
    }

    //lib关闭声音相关
    private void uninitTRAEAudioManager() {
        // The session is stopped before it is released and then dropped, so a later
        // initTRAEAudioManager creates a new one. TraeAudioManager.uninit runs even without a
        // context, while the session, scene flag and receiver are then left as they are.
        if(ContextUtils.getApplicationContext()!= null) {
            QLog.w(TAG,"uninitTRAEAudioManager , stopService");

            if(_asAudioManager != null) {
                _asAudioManager.stopService();
                _asAudioManager.release();
                _asAudioManager = null;
            }
            TraeAudioManager.IsUpdateSceneFlag = false;
            unregisterVolumeChangeReceiver();
        }else {
            QLog.w(TAG,"uninitTRAEAudioManager , context null");
        }

        TraeAudioManager.uninit();
    }

    //
    private int SetAudioOutputMode(int nOutputMode)
    {
        // While a wired or Bluetooth headset is the route, requests are logged and ignored, yet 0
        // is returned, the same value as success.
        boolean isSwitchConnectingState = (switchState == 3 || switchState == 4);// a wired or bluetooth headset is in use
        if(!isSwitchConnectingState) {
            QLog.w("TRAE", "TraeAudioSession SetAudioOutputMode: " + nOutputMode);

            // Mode 1 scans the last device list three times, in the order wired headset, Bluetooth
            // headset, earpiece, and connects the first kind present; the do-while(false) runs
            // once. Example: {DEVICE_SPEAKERPHONE, DEVICE_EARPHONE, DEVICE_BLUETOOTHHEADSET}
            // connects the Bluetooth headset. If none of the three is listed nothing is connected
            // and 0 is still returned; a null list or session gives -1.
            if (1 == nOutputMode) {
                boolean bConnected = false;
                if (mDeviceList != null && _asAudioManager != null) {
                    // connect one of the preferred devices if the list has one
                    do {
                        for (int iIndex = 0; iIndex < mDeviceList.length && !bConnected; iIndex++) {
                            if ("DEVICE_WIREDHEADSET".equals(mDeviceList[iIndex])) {
                                _asAudioManager.connectDevice("DEVICE_WIREDHEADSET");
                                bConnected = true;
                            }
                        }
                        for (int iIndex = 0; iIndex < mDeviceList.length && !bConnected; iIndex++) {
                            if ("DEVICE_BLUETOOTHHEADSET".equals(mDeviceList[iIndex])) {
                                _asAudioManager.connectDevice("DEVICE_BLUETOOTHHEADSET");
                                bConnected = true;
                            }
                        }
                        for (int iIndex = 0; iIndex < mDeviceList.length && !bConnected; iIndex++) {
                            if ("DEVICE_EARPHONE".equals(mDeviceList[iIndex])) {
                                _asAudioManager.connectDevice("DEVICE_EARPHONE");
                                bConnected = true;
                            }
                        }
                    } while (false);
                } else {
                    return -1;
                }
                return  0;
            } else if (nOutputMode == 0) {
                // Mode 0 needs only the session, not the device list.
                if (_asAudioManager == null) {
                    return -1;
                } else {
                    _asAudioManager.connectDevice("DEVICE_SPEAKERPHONE");
                }
            }
            else {
                // Any mode other than 0 or 1 returns -1.
                return  -1;
            }
        }
        else
        {
            QLog.w("TRAE","TraeAudioSession SetAudioOutputMode failed!!, bluetooth or wireheadset existed, outputMode: " + nOutputMode);
        }
        return 0;
    }

    //
    private int ConnectDevice(int deviceType) {
        // Uses the same 1-4 codes as switchState. An unknown code is logged as an error but still
        // returns 0; only a missing session returns -1.
        if(_asAudioManager == null)
        {
            QLog.e("TRAE","[ERROR] TraeAudioSession ConnectDevice failed!!, _asAudioManager is null");
            return -1;
        }
        switch (deviceType)
        {
            case 1 :
                _asAudioManager.connectDevice("DEVICE_EARPHONE");
                break;
            case 2 :
                _asAudioManager.connectDevice("DEVICE_SPEAKERPHONE");
                break;
            case 3 :
                _asAudioManager.connectDevice("DEVICE_WIREDHEADSET");
                break;
            case 4 :
                _asAudioManager.connectDevice("DEVICE_BLUETOOTHHEADSET");
                break;
            default:
                QLog.e("TRAE","[ERROR] TraeAudioSession ConnectDevice failed!!, device error param: "+deviceType);
        }
        return 0;
    }

    // The speaker volume (0-100) is mapped onto the voice call stream volume range.
    private int voice_call_max_volume;
    private int voice_call_min_volume;

    /**
     * Integer arithmetic throughout. With min 1 and max 5, per_step = 100 / 4 = 25, so speaker 50
     * gives 1 + 2 + 1 = 4, speaker 10 gives 1 + 0 + 1 = 2, and speaker 100 gives 6, clamped to 5.
     * The + 1 lifts any non-zero speaker volume above the minimum; only 0 maps to the minimum
     * itself.
     */
    private int speaker_volume_to_voice_call_vol(int speaker_volume)
    {
        int per_step = 100 / (voice_call_max_volume - voice_call_min_volume);
        int vol = voice_call_min_volume + speaker_volume / per_step + 1;
        if (speaker_volume == 0) {
            vol = voice_call_min_volume;
        } else if (vol >= voice_call_max_volume) {
            vol = voice_call_max_volume;
        }

        return vol;
    }

    private int last_set_speaker_volume;
    private int last_set_voice_call_volume;

    /**
     * Maps a stream volume back to 0-100. With min 1 and max 5 (per_step 25), a volume at or below
     * 1 gives 0, 5 or more gives 100, and 3 gives (3 - 1) * 25 - 1 = 49. While the volume still
     * equals the one set_speaker_volume last wrote, the speaker value saved then is returned, so a
     * set 50 reads back as 50 rather than the 74 the formula gives for 4.
     */
    private int voice_call_vol_to_speaker_volume(int call_vol)
    {
        int per_step = 100 / (voice_call_max_volume - voice_call_min_volume);
        int speaker_volume = (call_vol > voice_call_min_volume ) ? ((call_vol == last_set_voice_call_volume) ? last_set_speaker_volume : ((call_vol < voice_call_max_volume) ? ((call_vol > voice_call_min_volume) ? (call_vol - voice_call_min_volume) * per_step - 1: 0) :100)) : 0;
        // Only the speaker side is updated here; last_set_voice_call_volume keeps the value from
        // the last set_speaker_volume.
        last_set_speaker_volume = speaker_volume;
        return speaker_volume;
    }

    /**
     * Both sides of the mapping are recorded before the stream is written, so a later
     * get_speaker_volume reading back the same stream volume returns exactly speaker_volume.
     * setStreamVolume is passed no flags (0).
     */
    private int set_speaker_volume(int speaker_volume)
    {
        assertTrue(audioManager != null);
        last_set_speaker_volume = speaker_volume;
        int call_vol = speaker_volume_to_voice_call_vol(speaker_volume);
        last_set_voice_call_volume = call_vol;
        QLog.w(TAG,"set_speaker_volume:"+ speaker_volume + " to voice call vol:"+call_vol);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, call_vol, 0);
        return 0;
    }

    /**
     * Reads the live voice call volume, so a change made outside set_speaker_volume is picked up;
     * the conversion also overwrites last_set_speaker_volume.
     */
    private int get_speaker_volume()
    {
        assertTrue(audioManager != null);
        int call_vol = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int speaker_volume = voice_call_vol_to_speaker_volume(call_vol);
        QLog.w(TAG,"get_speaker_volume,voice call vol:" + call_vol+" stream vol:"+speaker_volume);
        return speaker_volume;
    }
    // 获取当前StreamMusic volume
    public int getCurrentMusicVolume() {
        // -1 signals that there is no AudioManager; otherwise this is the current music stream
        // index.
        if (audioManager != null)
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        else
            return -1;
    }

    //
    public int getMaxMusicVolume() {
        // Falls back to 15 when there is no AudioManager.
        if (audioManager != null)
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        else
            return 15;
    }

    /**
     * Each call builds a new receiver for the volume-changed action and keeps only the newest in
     * mVolumeBroadcastReceiver, which is the one unregisterVolumeChangeReceiver removes.
     */
    public void registerVolumeChangeReceiver() {
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction(VOLUME_CHANGED_ACTION);
        ContextUtils.getApplicationContext().registerReceiver(mVolumeBroadcastReceiver,intentFilter);
        mRegistered = true;
    }
    public  void unregisterVolumeChangeReceiver() {
        // If unregisterReceiver throws, the stack trace is printed and mRegistered stays true.
        if(mRegistered) {
            try {
                ContextUtils.getApplicationContext().unregisterReceiver(mVolumeBroadcastReceiver);
                mRegistered = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the manager through a WeakReference and reports only voice call volume changes; the
     * value sent to native code is the 0-100 speaker volume from get_speaker_volume, not the raw
     * stream index.
     */
    private class VolumeBroadcastReceiver extends BroadcastReceiver {
        private WeakReference<WebRtcAudioManager> mObserverWeakReference;
        public  VolumeBroadcastReceiver(WebRtcAudioManager outer) {
            mObserverWeakReference = new WeakReference<WebRtcAudioManager>(outer);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction()))
            {
                // A broadcast without the stream-type extra yields -1 and is ignored like any
                // other stream.
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
                if (streamType == AudioManager.STREAM_VOICE_CALL) {
                    //get current volume
                    int volume = mObserverWeakReference.get().get_speaker_volume();
                    // trigger callback.
                    nativeNotifyAudioVolumeChange(AudioManager.STREAM_VOICE_CALL, volume, nativeAudioManager);
                }
            }
        }
    }

    // Called from the constructor. Fills in the cached audio parameter fields.
    private void storeAudioParameters() {
        // Channel counts come from the static stereo flags, 2 or 1. Hardware AEC and NS are
        // reported as on and AGC as off without querying the device.
        outputChannels =  getStereoOutput() ? 2: 1;
        inputChannels = getStereoInput() ? 2: 1;
        sampleRate = getNativeOutputSampleRate();
        hardwareAEC = true;
        hardwareAGC = false;
        hardwareNS = true;
        lowLatencyOutput = isLowLatencyOutputSupported();
        lowLatencyInput = isLowLatencyInputSupported();
        proAudio = isProAudioSupported();
        aAudio = isAAudioSupported();
        // Low-latency devices use the platform frames-per-buffer property; others use the minimum
        // AudioTrack or AudioRecord buffer converted to frames. Input qualifies for low latency
        // only when output does, since isLowLatencyInputSupported requires it.
        outputBufferSize =
                lowLatencyOutput ? getLowLatencyOutputFramesPerBuffer() : getMinOutputFrameSize(sampleRate, outputChannels);
        inputBufferSize =
                lowLatencyInput ? getLowLatencyInputFramesPerBuffer() : getMinInputFrameSize(sampleRate, inputChannels);
    }

    // Returns true if the device has an available earpiece.
    private boolean hasEarpiece() {
        // The telephony feature is taken as the sign of an earpiece; no audio device is queried.
        return ContextUtils.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY);
    }

    // Returns true if low-latency audio output is supported.
    private boolean isLowLatencyOutputSupported() {
        return ContextUtils.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_AUDIO_LOW_LATENCY);
    }

    // Returns true if low-latency audio input is supported.
    public boolean isLowLatencyInputSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isLowLatencyOutputSupported();
    }

    // Returns true if the device supports pro-audio features in combination with
    // OpenSL ES.
    private boolean isProAudioSupported() {
        // FEATURE_AUDIO_PRO exists from API 23 (M), hence the version check before asking the
        // package manager.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextUtils.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_AUDIO_PRO);
    }


    /**
     * AAudio is blacklisted on all devices, so this always returns false.
     **/
    private boolean isAAudioSupported() {
        if (blacklistDeviceForAAudioUsage) {
            Log.w(TAG, "AAudio support is currently disabled on all devices!");
        }
        return !blacklistDeviceForAAudioUsage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // Returns the native output sample rate for this device's output stream.
    private int getNativeOutputSampleRate() {
        // Running on an emulator: use 8 kHz.
        if (WebRtcAudioUtils.runningOnEmulator()) {
            Log.d(TAG, "Running emulator, overriding sample rate to 8 kHz.");
            return 8000;
        }

        // Use the default sample rate if it has been overridden.
        if (WebRtcAudioUtils.isDefaultSampleRateOverridden()) {
            Log.d(TAG, "Default sample rate is overriden to "
                    + WebRtcAudioUtils.getDefaultSampleRateHz() + " Hz");
            return WebRtcAudioUtils.getDefaultSampleRateHz();
        }

        // No overrides available. Deliver best possible estimate based on default
        // Android AudioManager APIs.
        final int sampleRateHz = getSampleRateForApiLevel();
        Log.d(TAG, "Sample rate is set to " + sampleRateHz + " Hz");
        return sampleRateHz;
    }

    /**
     * Below API 17 (JELLY_BEAN_MR1) the output-sample-rate property is not queried and the
     * WebRtcAudioUtils default is used, as it is when the property is null. A non-numeric value
     * would make parseInt throw NumberFormatException out of the constructor.
     */
    private int getSampleRateForApiLevel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return WebRtcAudioUtils.getDefaultSampleRateHz();
        }
        String sampleRateString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        Log.d(TAG, "getSampleRateForApiLevel:" + sampleRateString);
        return (sampleRateString == null) ?
                WebRtcAudioUtils.getDefaultSampleRateHz() : Integer.parseInt(sampleRateString);
    }

    // Returns the native output buffer size for low-latency output streams.
    private int getLowLatencyOutputFramesPerBuffer() {
        // The assertion makes low-latency output a precondition: on a device without it this
        // throws AssertionError. Otherwise the same property and null rules as the sample rate
        // apply, with 256 frames as the fallback.
        assertTrue(isLowLatencyOutputSupported());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return DEFAULT_FRAME_PER_BUFFER;
        }
        String framesPerBuffer =
                audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        return framesPerBuffer == null ? DEFAULT_FRAME_PER_BUFFER : Integer.parseInt(framesPerBuffer);
    }

    // Returns the minimum output buffer size for Java based audio (AudioTrack).
    // This size can also be used for OpenSL ES implementations on devices that
    // lacks support of low-latency output.
    private static int getMinOutputFrameSize(int sampleRateInHz, int numChannels) {
        // Bytes per frame are channels times 16 / 8 = 2. Example: stereo frames take 4 bytes, so a
        // 7680-byte minimum from getMinBufferSize becomes 1920 frames.
        final int bytesPerFrame = numChannels * (BITS_PER_SAMPLE / 8);
        final int channelConfig =
                (numChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO);
        return AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
                / bytesPerFrame;
    }

    // Returns the native input buffer size for input streams.
    private int getLowLatencyInputFramesPerBuffer() {
        // Input reuses the output frames-per-buffer value; low-latency input already implies
        // low-latency output, so the assertion inside getLowLatencyOutputFramesPerBuffer also
        // holds.
        assertTrue(isLowLatencyInputSupported());
        return getLowLatencyOutputFramesPerBuffer();
    }

    // Returns the minimum input buffer size for Java based audio (AudioRecord).
    private static int getMinInputFrameSize(int sampleRateInHz, int numChannels) {
        // Same conversion as the output case, using AudioRecord and input channel masks; mono
        // gives 2-byte frames.
        final int bytesPerFrame = numChannels * (BITS_PER_SAMPLE / 8);
        final int channelConfig =
                (numChannels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
        return AudioRecord.getMinBufferSize(
                sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
                / bytesPerFrame;
    }

    /**
     * A value set through setBlacklistDeviceForOpenSLESUsage wins over the WebRtcAudioUtils
     * answer, even when that value is false.
     */
    private boolean isDeviceBlacklistedForOpenSLESUsage() {
        boolean blacklisted = blacklistDeviceForOpenSLESUsageIsOverridden
                ? blacklistDeviceForOpenSLESUsage
                : WebRtcAudioUtils.deviceIsBlacklistedForOpenSLESUsage();
        if (blacklisted) {
            Log.d(TAG, Build.MODEL + " is blacklisted for OpenSL ES usage!");
        }
        return blacklisted;
    }

    /**
     * Unlike the assert keyword, this check runs whether or not JVM assertions are enabled.
     */
    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    private boolean initialized;
    /**
     * Created in the constructor; init starts its timer and dispose stops it.
     */
    private final VolumeLogger volumeLogger;
    /**
     * Handle given to the constructor and passed back as the last argument of every native method
     * call.
     */
    final long nativeAudioManager;
    private final AudioManager audioManager;

    private int nativeSampleRate;
    private int nativeChannels;

    /**
     * Cached parameters filled only by storeAudioParameters and passed once to
     * nativeCacheAudioParameters; nothing in this class refreshes them afterwards.
     */
    private int sampleRate;
    private int outputChannels;
    private int inputChannels;

    private boolean hardwareAEC;
    private boolean hardwareAGC;
    private boolean hardwareNS;
    private boolean lowLatencyOutput;
    private boolean lowLatencyInput;
    private boolean proAudio;
    private boolean aAudio;
    private int outputBufferSize;
    private int inputBufferSize;

    // Native cache;
    private native void nativeCacheAudioParameters(int sampleRate, int outputChannels, int inputChannels, boolean hardwareAEC, boolean hardwareAGC, boolean hardwareNS, boolean lowLatencyOutput, boolean lowLatencyInput, boolean proAudio, boolean aAudio, int outputBufferSize, int inputBufferSize, long nativeAudioManager);

    // Native callbacks
    private native void nativeNotifyAudioRouteSwitch(String deviceName, int devicesSwitchState, int inputDevice, int outputDevice, long nativeAudioManager);
    /**
     * devicesArray is the semicolon-terminated code string built by onDeviceListUpdateNotify,
     * nConnectedDevice its count of recognized devices, and connectedType the 0-4 code of the
     * scheduled device.
     */
    private native void nativeNotifyDeviceListUpdate(String devicesArray,String deviceOfRing,int nConnectedDevice,int connectedType,long nativeAudioManager);
    /**
     * Here deviceOfRing is an int, unlike the String form in the other callbacks, and it is
     * forwarded as received from the session.
     */
    final native void nativeSwitchDeviceRes(String connectedDevice,int deviceOfRing,int result,long nativeAudioManager);
    private native void nativeNotifyAudioVolumeChange(int streamType,int volume,long nativeAudioManager);
    final native void nativeNotifyAudioFocusChange(int focusChange, long nativeAudioManager);
}
