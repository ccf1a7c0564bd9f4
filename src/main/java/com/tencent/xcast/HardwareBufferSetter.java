/*
 * Turns on the hardware buffer flag, which isHardwareBufferExtensionAvailable still combines with
 * the EGL extension checks.
 */
package com.tencent.xcast;

import org.json.JSONObject;

class HardwareBufferSetter implements EGLUtil.FeatureSetter {

    HardwareBufferSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) {
        holder.mUseHardwareBuffer = true;
    }
}
