// Stand-in for the cloud video player's TXPlayerGlobalSetting (com.tencent.rtmp): the cache
// folder of on-demand players (null: no cache). The stand-in players do not cache.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }
}
