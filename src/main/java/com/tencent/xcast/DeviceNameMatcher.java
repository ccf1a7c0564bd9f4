/*
 * Rejects an entry whose device_name regex is not found in EGLUtil.sDeviceModel; entries without
 * device_name pass.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceNameMatcher implements EGLUtil.DeviceMatcher {

    DeviceNameMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        return EGLUtil.isPropertyMismatch(entry, "device_name", EGLUtil.sDeviceModel);
    }
}
