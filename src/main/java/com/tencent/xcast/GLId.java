package com.tencent.xcast;

/**
 * Makes and deletes GL object names in the current context.
 */
public interface GLId {
    int generateTexture();

    /** Binds texture to target on the given texture unit, with linear filtering and edge clamping. */
    void setTextureParameters(int texture, int target, int unit);

    void glDeleteTextures(int n, int[] textures, int offset);

    void glDeleteFramebuffers(int n, int[] buffers, int offset);
}
