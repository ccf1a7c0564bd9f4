/*
 * Marks glClear as unusable by clearing mUseGLClear, which isGLClearAvailable returns; the
 * parameters are not read.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class GlClearSetter implements EGLUtil.FeatureSetter {

    GlClearSetter(FeatureSetterMap featureSetterMap) {
    }

    @Override
    public void set(EGLUtil.FeatureHolder holder, JSONObject parameters) throws JSONException {
        holder.mUseGLClear = false;
    }
}
