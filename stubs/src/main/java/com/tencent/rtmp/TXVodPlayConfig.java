// Stand-in for the cloud video player's TXVodPlayConfig (com.tencent.rtmp): on-demand player options.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    int progressInterval;
    Map<String, String> headers;

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
