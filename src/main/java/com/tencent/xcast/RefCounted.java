package com.tencent.xcast;

/**
 * An object shared by several owners: each owner retains it and releases it once; the object frees
 * its resources when the count reaches zero. Both calls return the new count.
 */
public interface RefCounted {
    int retain();

    int release();
}
