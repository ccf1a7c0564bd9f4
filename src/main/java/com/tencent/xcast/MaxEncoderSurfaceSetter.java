/*
 * Copies the integer max_encoder_surface_instance from the given object into the holder; a missing
 * or non-numeric value throws JSONException, which stops loading.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class MaxEncoderSurfaceSetter implements EGLUtil.FeatureSetter {

    MaxEncoderSurfaceSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mMaxEncoderSurfaceCount = parameters.getInt("max_encoder_surface_instance");
    }
}
