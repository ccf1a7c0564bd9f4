package com.tencent.xcast;

/**
 * Textures made by the native engine; LOG_TEXTURE_CREATE is its texture-creation log switch.
 */
public final class NativeTexture {
    public static boolean LOG_TEXTURE_CREATE = false;

    private NativeTexture() {
    }
}
