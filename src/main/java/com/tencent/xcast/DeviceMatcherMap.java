/*
 * Maps the JSON entry keys that limit where an entry applies to their matchers;
 * loadGPUFeatureListImpl checks each key against this map, and keys not in it have no effect on
 * matching.
 */
package com.tencent.xcast;

import java.util.HashMap;

final class DeviceMatcherMap extends HashMap<String,EGLUtil.DeviceMatcher> {
    DeviceMatcherMap() {
        put("gl_vendor",new GlVendorMatcher(this));
        put("gl_renderer",new GlRendererMatcher(this));
        put("os",new OsVersionMatcher(this));
        put("codec_name",new CodecNameMatcher(this));
        put("vendor_name",new VendorNameMatcher(this));
        put("device_name",new DeviceNameMatcher(this));
    }
}
