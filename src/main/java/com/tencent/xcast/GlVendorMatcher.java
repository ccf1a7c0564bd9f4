/*
 * Rejects an entry whose gl_vendor regex is not found in the cached vendor string, which is read
 * under the EGLUtil class lock that getOffscreenContext holds while setting it.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class GlVendorMatcher implements EGLUtil.DeviceMatcher {

    GlVendorMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        synchronized (EGLUtil.class) {
            return EGLUtil.isPropertyMismatch(entry, "gl_vendor", EGLUtil.sGLESVendor);
        }
    }
}
