// Stand-in for the X5 web engine's TbsDownloader (com.tencent.smtt.sdk), which downloads the X5
// core. No core is served, so nothing is downloaded.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static void startDownload(Context context) {
    }

    public static boolean isDownloading() {
        return false;
    }
}
