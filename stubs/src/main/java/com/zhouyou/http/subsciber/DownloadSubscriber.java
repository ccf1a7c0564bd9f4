// Stand-in for RxEasyHttp's DownloadSubscriber (com.zhouyou.http.subsciber): writes a response
// body to path/name (default: the app's Downloads folder, a timestamped name) and tells the
// DownloadProgressCallBack, on the main thread, the progress, the saved path or the error.
package com.zhouyou.http.subsciber;

import android.content.Context;
import android.os.Environment;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

public class DownloadSubscriber<T> extends DisposableObserver<ResponseBody> {
    private final Context context;
    private final String path;
    private final String name;
    private final DownloadProgressCallBack<T> callBack;

    public DownloadSubscriber(Context context, String path, String name, DownloadProgressCallBack<T> callBack) {
        this.context = context;
        this.path = path;
        this.name = name;
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        EasyHttp.runOnMain(callBack::onStart);
    }

    @Override
    public void onNext(ResponseBody body) {
        File dir = path != null ? new File(path) : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, name != null ? name : "download_" + System.currentTimeMillis());
        long total = body.contentLength();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            onError(new IOException("cannot make " + dir));
            return;
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            int lastPercent = -1;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                read += n;
                int percent = total > 0 ? (int) (read * 100 / total) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long soFar = read;
                    EasyHttp.runOnMain(() -> callBack.update(soFar, total, soFar == total));
                }
            }
            final long done = read;
            EasyHttp.runOnMain(() -> {
                callBack.update(done, total, true);
                callBack.onComplete(file.getPath());
            });
        } catch (IOException e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.handleException(e);
        EasyHttp.runOnMain(() -> callBack.onError(error));
    }

    @Override
    public void onComplete() {
        EasyHttp.runOnMain(callBack::onCompleted);
    }
}
