/*
 * Reads max_pending_frames as an integer into the holder, where getCodecMaxPendingFrames finds it
 * per codec or globally; a missing value throws JSONException.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class MaxPendingFramesSetter implements EGLUtil.FeatureSetter {

    MaxPendingFramesSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mMaxPendingFrames = parameters.getInt("max_pending_frames");
    }
}
