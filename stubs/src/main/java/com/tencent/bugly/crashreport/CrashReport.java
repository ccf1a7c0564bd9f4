// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport): crash reporting. No report
// service is served; initCrashReport takes the settings and marks the module initialized, and
// crashes go to the system's default handling.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.CrashModule;

public class CrashReport {
    public static class UserStrategy {
        private boolean uploadProcess = true;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashModule.getInstance().markInitialized();
    }
}
