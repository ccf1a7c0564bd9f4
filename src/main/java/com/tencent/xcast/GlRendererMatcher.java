/*
 * Rejects an entry whose gl_renderer regex is not found in the cached renderer string, which is
 * read under the EGLUtil class lock that getOffscreenContext holds while setting it.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class GlRendererMatcher implements EGLUtil.DeviceMatcher {

    GlRendererMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        synchronized (EGLUtil.class) {
            return EGLUtil.isPropertyMismatch(entry, "gl_renderer", EGLUtil.sGLESRender);
        }
    }
}
