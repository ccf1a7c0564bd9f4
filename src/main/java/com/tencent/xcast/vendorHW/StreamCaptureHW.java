/*
 * Vendor subclass of StreamCapture that feeds encoder settings into the vendor capture request
 * keys. parseEncoderConfigFromParams copies values from one parameter variant into a
 * StreamConfigHW, and applyBasicConfigToSession writes the full base tag set for all streams.
 * setRequestBuilderConfig takes an array of variants and rewrites only the tag groups some entry
 * asks for. It reads the values from the stream configs, not from the variants, so those configs
 * have to hold the new values before it runs.
 */
package com.tencent.xcast.vendorHW;

import android.hardware.camera2.CaptureRequest;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;
import com.tencent.xcast.StreamCapture;
import com.tencent.xcast.VideoCapture2;

import java.util.List;

public class StreamCaptureHW extends StreamCapture{

    public StreamCaptureHW(long handle, VideoCapture2 capture2) {
        super(handle, capture2);
    }

    @Override
    public void applyBasicConfigToSession(CaptureRequest.Builder builder, List<StreamConfigHW> streamConfigs) {
        MultiStreamUtilHW.applyConfigToSession(builder,streamConfigs);
    }

    @Override
    public boolean parseEncoderConfigFromParams(XcastVariant params, StreamConfigHW config) {
        if(params == null || config == null){
            return false;
        }
        Platform.logInfo("parsing config:" + params.dump());
        // True only when bitrate mode, I-frame interval, peak ratio, CABAC mode or SVC count
        // changed; bitrate, size, QP and the three request flags are stored but never set it.
        // Example: config mode 0 with params {bitrate-mode: 1, encode-bitrate: 2000} returns true,
        // while {encode-bitrate: 2000} alone updates the bitrate and returns false.
        boolean ret = false;
        if(params.contains("bitrate-mode")){
            if(config.getBitrateMode() != params.getInt("bitrate-mode")){
                config.setBitrateMode(params.getInt("bitrate-mode"));
                Platform.logInfo("bitrate-mode changed:" + params.getInt("bitrate-mode"));
                ret = true;
            }
        }

        if(params.contains("encode-bitrate")){
            if(config.getEncodeBitrate() != params.getInt("encode-bitrate")){
                config.setEncodeBitrate(params.getInt("encode-bitrate"));
            }
        }

        if(params.contains("iframe-interval")){
            if(config.getIframeInterval() != params.getInt("iframe-interval")){
                config.setIframeInterval(params.getInt("iframe-interval"));
                Platform.logInfo("iframe-interval changed:" + params.getInt("iframe-interval"));
                ret = true;
            }
        }

        if(params.contains("encode-width")){
            if(config.getWidth() != params.getInt("encode-width")) {
                config.setWidth(params.getInt("encode-width"));
            }
        }

        if(params.contains("encode-height")){
            if(config.getHeight() != params.getInt("encode-height")) {
                config.setHeight(params.getInt("encode-height"));
            }
        }

        if(params.contains("peak-ratio")){
            if(config.getPeakRatio() != params.getInt("peak-ratio")){
                config.setPeakRatio(params.getInt("peak-ratio"));
                Platform.logInfo("peak-ratio changed:" + params.getInt("peak-ratio"));
                ret = true;
            }
        }

        if(params.contains("cabac-mode")){
            if(config.getCabacMode() != params.getInt("cabac-mode")){
                config.setCabacMode(params.getInt("cabac-mode"));
                Platform.logInfo("cabac-mode changed:" + params.getInt("cabac-mode"));
                ret = true;
            }
        }

        if(params.contains("h264svc")){
            if(config.getSvcCount() != params.getInt("h264svc")){
                config.setSvcCount(params.getInt("h264svc"));
                Platform.logInfo("h264svc changed:" + params.getInt("h264svc"));
                ret = true;
            }
        }

        // QP bounds are written only as a pair and with no change check; one bound alone is
        // ignored, and their order is checked only later, when the QP tags are built.
        if(params.contains("quality-max") && params.contains("quality-min")){
            config.setQpMax(params.getInt("quality-max"));
            config.setQpMin(params.getInt("quality-min"));
        }

        // The flag is stored whether true or false.
        if(params.contains("iframe-request")){
            config.setRequestIFrame(params.getBoolean("iframe-request"));
        }

        if(params.contains("ltr-request")){
            config.setLtrReq(params.getBoolean("ltr-request"));
        }

        if(params.contains("drop-next")){
            config.setDropNextFrame(params.getBoolean("drop-next"));
        }

        return ret;
    }

    @Override
    public boolean setRequestBuilderConfig(CaptureRequest.Builder builder, XcastVariant config, List<StreamConfigHW> streamSettings) {
        // Returns true whenever the list is non-empty, even if no tag group is selected below.
        if(streamSettings.isEmpty()){
            return false;
        }

        //如果同时设置了分辨率，则更新
        if(checkVariantArrayConfigInt(config,"encode-width")
                && checkVariantArrayConfigInt(config,"encode-height")) {

            // The width and height checks are independent, so one entry carrying width and another
            // carrying height also pass. The tags carry every stream's size as held in the
            // configs.
            builder.set(CaptureRequestHW.VIDEO_AUTO_STREAMRESOLUTION, MultiStreamUtilHW.constructResolutionTags(streamSettings));
        }

        // Both QP bounds must be positive in some entry before the QP tags are rebuilt.
        if(checkVariantArrayConfigInt(config,"quality-max")
                && checkVariantArrayConfigInt(config,"quality-min")){
            builder.set(CaptureRequestHW.VIDEO_AUTO_QUALITYPARAM, MultiStreamUtilHW.constructQPTags(streamSettings));
        }

        // Flag tags are sent only when some entry sets the flag true; a false request alone writes
        // nothing here.
        if(checkVariantArrayConfigBool(config,"iframe-request")){
            builder.set(CaptureRequestHW.VIDEO_AUTO_REQUESTIFRAME, MultiStreamUtilHW.constructByteTags(streamSettings,"getRequestIFrame"));
        }
        if(checkVariantArrayConfigBool(config,"ltr-request")){
            builder.set(CaptureRequestHW.VIDEO_AUTO_LTRREQ, MultiStreamUtilHW.constructByteTags(streamSettings,"getLtrReq"));
        }
        if(checkVariantArrayConfigBool(config,"drop-next")){
            builder.set(CaptureRequestHW.VIDEO_AUTO_DROPNEXTFRAME, MultiStreamUtilHW.constructByteTags(streamSettings, "getDropNextFrame"));
        }

        // Bitrate tags are resent only when some entry gives a positive bitrate.
        if(checkVariantArrayConfigInt(config,"encode-bitrate")) {
            builder.set(CaptureRequestHW.VIDEO_AUTO_ENCODEBITRATE, MultiStreamUtilHW.constructIntTags(streamSettings, "getEncodeBitrate"));
        }

        return true;
    }

    private boolean checkVariantArrayConfigBool(XcastVariant config, String category){

        boolean valid = false;
        for(int i=0;i<config.size();i++){
            XcastVariant related = config.getAt(i);
            // Once an entry sets valid, this check stops running, so the result is true if any
            // entry holds the key as true. It is false for an empty array or when no entry does;
            // null entries are passed over.
            if(valid == false){
                if(related != null && related.contains(category) && related.getBoolean(category)){
                    valid = true;
                }else{
                    valid = false;
                }
            }
        }
        return valid;
    }

    private boolean checkVariantArrayConfigInt(XcastVariant config, String category){

        boolean valid = false;
        for(int i=0;i<config.size();i++){
            XcastVariant related = config.getAt(i);
            if(valid == false){
                // Same any-entry scan, but a value counts only when above zero: entries
                // [{encode-bitrate: 0}, {encode-bitrate: 800}] give true at the second entry.
                if(related != null && related.contains(category) && related.getInt(category) > 0){
                    valid = true;
                }else{
                    valid = false;
                }
            }
        }
        return valid;
    }
}
