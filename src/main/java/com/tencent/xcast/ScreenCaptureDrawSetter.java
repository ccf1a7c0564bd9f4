/*
 * Sets mScreenCaptureDrawToReader, which isScreenCaptureDrawAvailable reads from the global holder
 * only; the parameters are not read.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class ScreenCaptureDrawSetter implements EGLUtil.FeatureSetter {

    ScreenCaptureDrawSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mScreenCaptureDrawToReader = true;
    }
}
