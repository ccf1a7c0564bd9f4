/*
 * Reads min_format_size as an integer into the holder, which getCodecMinFormatSize returns per
 * codec or globally; a missing value throws JSONException.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class MinFormatSizeSetter implements EGLUtil.FeatureSetter {

    MinFormatSizeSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mMinFormatSize = parameters.getInt("min_format_size");
    }
}
