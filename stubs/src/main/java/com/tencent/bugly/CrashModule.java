// Stand-in for Bugly's CrashModule (com.tencent.bugly): tells whether crash reporting was set up.
package com.tencent.bugly;

public class CrashModule {
    private static final CrashModule INSTANCE = new CrashModule();
    private volatile boolean initialized;

    public static CrashModule getInstance() {
        return INSTANCE;
    }

    public boolean hasInitialized() {
        return initialized;
    }

    public void markInitialized() {
        initialized = true;
    }
}
