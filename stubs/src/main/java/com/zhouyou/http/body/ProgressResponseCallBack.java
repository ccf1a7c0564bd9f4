// Stand-in for RxEasyHttp's ProgressResponseCallBack (com.zhouyou.http.body): told how many
// bytes of a body have gone out.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
