/*
 * Maps each feature name used in the JSON list to the setter that changes a FeatureHolder.
 * FeatureHolder.fromJSONObject looks names up here, both from an entry's features array and from
 * the keys of its default_parameters; names not in this map are ignored, and each numeric setter
 * reads its value under the same name as its key.
 */
package com.tencent.xcast;

import java.util.HashMap;

final class FeatureSetterMap extends HashMap<String,EGLUtil.FeatureSetter>{
    FeatureSetterMap() {
        put("use_android_hardware_buffer",new HardwareBufferSetter(this));
        put("disable_android_pbo",new PboSetter(this));
        put("enable_android_system_decoder",new EnableSystemDecoderSetter(this));
        put("enable_android_system_encoder",new EnableSystemEncoderSetter(this));
        put("disable_android_system_decoder",new DisableSystemDecoderSetter(this));
        put("disable_android_system_encoder",new DisableSystemEncoderSetter(this));
        put("min_format_size",new MinFormatSizeSetter(this));
        put("max_pending_frames",new MaxPendingFramesSetter(this));
        put("max_decoder_surface_instance",new MaxDecoderSurfaceSetter(this));
        put("max_encoder_surface_instance",new MaxEncoderSurfaceSetter(this));
        put("gl_clear_broken",new GlClearSetter(this));
        put("enable_android_screen_capture_draw",new ScreenCaptureDrawSetter(this));
    }
}
