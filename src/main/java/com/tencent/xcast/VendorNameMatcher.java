/*
 * Rejects an entry whose vendor_name regex is not found in EGLUtil.sDeviceManufacturer; entries
 * without vendor_name pass.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class VendorNameMatcher implements EGLUtil.DeviceMatcher {

    VendorNameMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        return EGLUtil.isPropertyMismatch(entry, "vendor_name", EGLUtil.sDeviceManufacturer);
    }
}
