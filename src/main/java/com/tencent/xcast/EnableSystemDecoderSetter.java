/*
 * Sets the holder's system decoder flag; the parameter object is not read, so only the presence of
 * the feature name matters.
 */
package com.tencent.xcast;

import org.json.JSONObject;

class EnableSystemDecoderSetter implements EGLUtil.FeatureSetter {

    EnableSystemDecoderSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) {
        holder.mUseSystemDecoder = true;
    }
}
