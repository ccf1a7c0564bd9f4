/*
 * Manages up to two encoder output streams for a camera2 capture session; each stream is backed by
 * an ImageReader whose frames are handed to native code. The constructor fills mEncodeConfigs with
 * one config per stream id. generateSurfaceList then creates the readers and returns their
 * surfaces for building the session. The applyConfigToSession overloads add or remove those
 * surfaces as request targets and call the subclass hooks to push per-stream settings.
 * StreamImageReaderCallback forwards each frame through XCVideoCapture.onCaptureStream, while
 * close detaches and closes the readers under the same per-reader monitor the callback holds.
 */
package com.tencent.xcast;

import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;
import com.tencent.xcast.vendorHW.StreamCaptureHW;
import com.tencent.xcast.vendorHW.StreamConfigHW;

import java.util.ArrayList;
import java.util.List;

abstract public class StreamCapture {

    enum Provider {
        HUAWEI
    }

    /**
     * init creates exactly this many configs, so the valid stream ids are 0 and 1.
     */
    private static final int MAX_STREAM_COUNT = 2;

    private VideoCapture2 mVideoCapture;
    /**
     * Native handle passed back with every frame so the native side can route it.
     */
    private long mNativeCapture;
    private List<StreamConfigHW> mEncodeConfigs;

    public StreamCapture(long mNativeCapture, VideoCapture2 mVideoCapture) {
        mEncodeConfigs = new ArrayList<>(2);
        this.mVideoCapture = mVideoCapture;
        this.mNativeCapture = mNativeCapture;
        init();
    }

    /**
     * Falls back to null when no case matches the provider.
     */
    public static StreamCapture getStreamCapture(Provider provider, long mNativeCapture, VideoCapture2 mVideoCapture){
        switch(provider){
            case HUAWEI:
                return new StreamCaptureHW(mNativeCapture, mVideoCapture);
        }
        return null;
    }

    /**
     * Re-adds the surface of every enabled stream as a target and passes only those configs to the
     * subclass, so a request can be rebuilt from the current state without new parameters.
     */
    public void applyConfigToSession(CaptureRequest.Builder builder) {
        List<StreamConfigHW> configs = new ArrayList<>();
        for (int i = 0; i < mEncodeConfigs.size(); i++) {
            StreamConfigHW config = mEncodeConfigs.get(i);
            if (config.isEnabled) {
                builder.addTarget(config.imageReader.getSurface());
                configs.add(config);
            }
        }
        applyBasicConfigToSession(builder, configs);
    }

    // returns 1 when the session has to be rebuilt, otherwise 0

    public int applyConfigToSession(CaptureRequest.Builder builder, XcastVariant params) {
        boolean hasSessionChanged = false;
        boolean hasConfigChanged = false;

        List<StreamConfigHW> configs = new ArrayList<>();
        XcastVariant streamConfigs = params.get("stream-config");
        // Each entry of "stream-config" names a stream-id, and ids outside 0..size-1 are skipped;
        // an entry without "stream-enabled" is only added to the list passed to
        // setRequestBuilderConfig.
        for (int i = 0; i < streamConfigs.size(); ++i) {
            XcastVariant streamConfig = streamConfigs.getAt(i);
            if (null != streamConfig) {
                int streamId = streamConfig.getInt("stream-id");
                if (streamId < 0 || streamId >= mEncodeConfigs.size()) {
                    continue;
                }
                StreamConfigHW config = mEncodeConfigs.get(streamId);
                configs.add(config);
                if (streamConfig.contains("stream-enabled")) {
                    boolean orgState = config.isEnabled;
                    boolean isConfigChanged = false;
                    if (streamConfig.getBoolean("stream-enabled")) {
                        // Encoder settings are parsed even when builder is null, but the stream is
                        // marked enabled only when a reader exists and a builder is given.
                        isConfigChanged = parseEncoderConfigFromParams(streamConfig, config);
                        if (null != config.imageReader && builder != null) {
                            builder.addTarget(config.imageReader.getSurface());
                            config.isEnabled = true;
                            Platform.logInfo("stream " + streamId + " enabled");
                        }
                    } else if (null != builder && null != config.imageReader) {
                        config.isEnabled = false;
                        configs.remove(config);
                        builder.removeTarget(config.imageReader.getSurface());
                        Platform.logInfo("stream " + streamId + " disabled");
                    }
                    // A rebuild is needed only when a stream that was enabled before and is still
                    // enabled reports changed settings. For example, orgState true,
                    // isConfigChanged true and isEnabled true give true, while enabling a stream
                    // with new settings (orgState false) gives false. Once set, the flag stays
                    // true for the remaining entries.
                    if (!hasSessionChanged && (!isConfigChanged || (!orgState || !config.isEnabled))) {
                        hasSessionChanged = false;
                    } else {
                        hasSessionChanged = true;
                    }
                    // Counts as changed when the settings changed or the enabled state flipped;
                    // once any entry sets it, it stays true.
                    if (!hasConfigChanged && !isConfigChanged && orgState == config.isEnabled) {
                        hasConfigChanged = false;
                    } else {
                        hasConfigChanged = true;
                    }
                }
            }
        }
        // With no builder nothing is applied, and 0 is returned even if settings changed.
        if (null != builder) {
            setRequestBuilderConfig(builder, streamConfigs, configs);
            // A rebuild takes priority: the basic config is not applied to this builder in that
            // case.
            if(hasSessionChanged) {
                return 1;
            }
            if (hasConfigChanged) {
                Platform.logInfo("commit basic config");
                applyBasicConfigToSession(builder, configs);
            }
        }
        return 0;
    }

    /**
     * Called from the constructor; each call appends another MAX_STREAM_COUNT configs, numbered
     * from 0.
     */
    public void init() {
        for (int i = 0; i < MAX_STREAM_COUNT; i++) {
            StreamConfigHW config = new StreamConfigHW();
            config.setStreamId(i);
            this.mEncodeConfigs.add(config);
        }
    }

    /**
     * Prepares a reader for every stream, enabled or not, and passes the config's previous reader
     * as the first argument. The session is therefore built with all stream surfaces, and the list
     * follows stream id order.
     */
    public List<Surface> generateSurfaceList() {
        List<Surface> outputSurfaces = new ArrayList<Surface>();
        for (int i = 0; i < this.mEncodeConfigs.size(); i++) {
            StreamConfigHW config = this.mEncodeConfigs.get(i);
            config.imageReader = mVideoCapture.prepareImageReader(config.imageReader, config.getWidth(), config.getHeight(), 40961, new StreamImageReaderCallback(config));
            outputSurfaces.add(config.imageReader.getSurface());
        }
        return outputSurfaces;
    }

    /**
     * Only marks the streams disabled; the readers stay open, and frames that keep arriving are
     * closed by the callback because isEnabled is false.
     */
    public void stop() {
        for (StreamConfigHW config : this.mEncodeConfigs) {
            config.isEnabled = false;
        }
    }

    public void close() {
        for (StreamConfigHW config : this.mEncodeConfigs) {
            if (null != config.imageReader) {
                // Synchronizing on the reader keeps close from running while onImageAvailable is
                // processing a frame from it; clearing the listener first stops new callbacks.
                synchronized (config.imageReader) {
                    config.imageReader.setOnImageAvailableListener(null, null);
                    config.imageReader.close();
                    config.imageReader = null;
                }
            }
        }
    }

    class StreamImageReaderCallback implements ImageReader.OnImageAvailableListener {

        StreamConfigHW mStramConfig;

        public StreamImageReaderCallback(StreamConfigHW mStramConfig) {
            this.mStramConfig = mStramConfig;
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            // A callback from a reader that is no longer the config's current one, because it was
            // replaced or closed, is ignored.
            if (reader != this.mStramConfig.imageReader) {
                Platform.logError("reader is null");
                return;
            }
            synchronized (reader) {
                if (reader != null) {
                    try {
                        Image img = null;
                        if (reader.getMaxImages() > 0) {
                            img = reader.acquireNextImage();
                        }
                        if (null != img) {
                            long start = System.currentTimeMillis();
                            // The image is closed here only when the stream is disabled or the
                            // native call returns false, which gives the buffer back to the
                            // reader; on true it is left open.
                            if (!mStramConfig.isEnabled || !XCVideoCapture.onCaptureStream(mNativeCapture, img, mVideoCapture.getRotate(), mStramConfig.getStreamId())) {
                                Platform.logInfo("onCaptureStream return false or stream not enabled:" + mStramConfig.getStreamId());
                                img.close();
                            }
                            // Times the native handoff; anything over 100 ms is logged as an error
                            // because it holds up this reader's callback.
                            long time = System.currentTimeMillis() - start;
                            if (time > 100) {
                                Platform.logError("onCaptureStream costs " + time + " ms id:" + mStramConfig.getStreamId());
                            }
                        } else {
                            Platform.logError("no image available id:" + mStramConfig.getStreamId());
                        }
                    } catch (Exception ex) {
                        Platform.logInfo(ex.toString());
                    }
                } else {
                    Platform.logError("reader is null");
                }
            }
        }
    }

    /**
     * Subclass hooks: apply shared settings for the enabled configs, parse one entry into a config
     * and report whether it changed, and set request-level parameters.
     */
    abstract public void applyBasicConfigToSession(CaptureRequest.Builder builder, List<StreamConfigHW> configs);

    abstract public boolean parseEncoderConfigFromParams(XcastVariant streamConfig, StreamConfigHW config);

    abstract public boolean setRequestBuilderConfig(CaptureRequest.Builder builder, XcastVariant streamConfig, List<StreamConfigHW> configs);
}
