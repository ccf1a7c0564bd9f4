/*
 * Clears the holder's system decoder flag; the parameter object is not read, so only the presence
 * of the feature name matters.
 */
package com.tencent.xcast;

import org.json.JSONObject;

class DisableSystemDecoderSetter implements EGLUtil.FeatureSetter {

    DisableSystemDecoderSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) {
        holder.mUseSystemDecoder = false;
    }
}
