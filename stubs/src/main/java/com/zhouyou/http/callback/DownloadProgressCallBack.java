// Stand-in for RxEasyHttp's DownloadProgressCallBack (com.zhouyou.http.callback): the progress
// and saved path of a download.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }
}
