/*
 * Copies the integer max_decoder_surface_instance from the given object into the holder; a missing
 * or non-numeric value throws JSONException, which stops loading.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class MaxDecoderSurfaceSetter implements EGLUtil.FeatureSetter {

    MaxDecoderSurfaceSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mMaxDecoderSurfaceCount = parameters.getInt("max_decoder_surface_instance");
    }
}
