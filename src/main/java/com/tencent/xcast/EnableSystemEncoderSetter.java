/*
 * Sets the holder's system encoder flag; the parameter object is not read, so only the presence of
 * the feature name matters.
 */
package com.tencent.xcast;

import org.json.JSONObject;

class EnableSystemEncoderSetter implements EGLUtil.FeatureSetter {

    EnableSystemEncoderSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) {
        holder.mUseSystemEncoder = true;
    }
}
