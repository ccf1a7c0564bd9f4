/*
 * Reference count that starts at 1 for the creator; retain and release adjust it atomically, and
 * the release that brings it to exactly 0 calls onRelease.
 */
package com.tencent.xcast;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RefCountDelegate implements RefCounted {
    private final AtomicInteger mRefCount = new AtomicInteger(1);

    @Override
    public int retain() {
        return this.mRefCount.incrementAndGet();
    }

    @Override
    public int release() {
        int refCount = this.mRefCount.decrementAndGet();
        if (refCount==0) {
            this.onRelease();
        }
        return refCount;
    }

    protected abstract void onRelease();
}
