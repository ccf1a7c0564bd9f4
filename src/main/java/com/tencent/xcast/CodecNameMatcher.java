package com.tencent.xcast;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class CodecNameMatcher implements EGLUtil.DeviceMatcher {

    CodecNameMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    // Registers per-codec features and always reports a mismatch so the entry
    // is not applied to the global features.
    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        Pattern regex = Pattern.compile(entry.getString("codec_name"));
        EGLUtil.sCodecPatterns.add(regex);
        EGLUtil.sCodecFeatures.add(new EGLUtil.FeatureHolder().fromJSONObject(entry));
        return true;
    }
}
