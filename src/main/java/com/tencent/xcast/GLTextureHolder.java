package com.tencent.xcast;

/**
 * Owner of a texture shared with other GL contexts. lockTexture returns the texture id (0 when
 * there is none) and keeps it from changing until unlockTexture.
 */
public interface GLTextureHolder extends RefCounted {
    int lockTexture();

    void unlockTexture();

    /** The GL target the texture binds to, e.g. GL_TEXTURE_EXTERNAL_OES. */
    int getTexTarget();
}
