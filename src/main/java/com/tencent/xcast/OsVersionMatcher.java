/*
 * Checks an entry's os object: a type other than android rejects the entry, and a version object
 * that has both op and value is compared against the device API level through
 * EGLUtil.isVersionMismatch. A missing type, version, op or value never rejects. Example: op ">="
 * with "8.0" maps to 26, so a device on API 28 accepts the entry.
 */
package com.tencent.xcast;

import org.json.JSONException;
import org.json.JSONObject;

class OsVersionMatcher implements EGLUtil.DeviceMatcher {

    OsVersionMatcher(DeviceMatcherMap deviceMatcherMap) {
    }

    @Override
    public boolean isMismatch(JSONObject entry) throws JSONException{
        boolean result = false;
        JSONObject jsonObject = entry.getJSONObject("os");
        if (jsonObject.has("type")) {
            String value = jsonObject.getString("type");
            if (!"android".equals(value)) {
                return true;
            }
        }

        if (jsonObject.has("version")) {
            JSONObject version = jsonObject.getJSONObject("version");
            if (version.has("op") && version.has("value")) {
                String op = version.getString("op");
                String sdkVersion = version.getString("value");
                result = EGLUtil.isVersionMismatch(op, sdkVersion);
            }
        }
        return result;
    }
}
