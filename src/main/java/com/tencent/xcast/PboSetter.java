/*
 * Clears the PBO flag, so isPBOAvailable reports false whatever the GL version.
 */
package com.tencent.xcast;

import org.json.JSONObject;

class PboSetter implements EGLUtil.FeatureSetter {

    PboSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) {
        holder.mUsePBO = false;
    }
}
