/*
 * Wraps any object in a Binder so BundleTool can store it with putBinder instead of serializing
 * it.
 */
package com.obnelia.study.tools;

import android.os.Binder;

public class BigBundle extends Binder {
    public final Object data;

    public BigBundle(Object data) {
        this.data = data;
    }
}
