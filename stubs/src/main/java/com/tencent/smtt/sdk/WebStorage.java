// Stand-in for the X5 web engine's WebStorage (com.tencent.smtt.sdk): only its QuotaUpdater is used.
package com.tencent.smtt.sdk;

public class WebStorage {
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
