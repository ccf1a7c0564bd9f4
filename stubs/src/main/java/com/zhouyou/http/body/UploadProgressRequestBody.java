// Stand-in for RxEasyHttp's UploadProgressRequestBody (com.zhouyou.http.body): an OkHttp body
// that writes its delegate and reports the bytes written to a ProgressResponseCallBack.
package com.zhouyou.http.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadProgressRequestBody extends RequestBody {
    protected RequestBody delegate;
    protected ProgressResponseCallBack progressCallBack;

    public UploadProgressRequestBody(ProgressResponseCallBack progressCallBack) {
        this.progressCallBack = progressCallBack;
    }

    public UploadProgressRequestBody(RequestBody delegate, ProgressResponseCallBack progressCallBack) {
        this.delegate = delegate;
        this.progressCallBack = progressCallBack;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public boolean isOneShot() {
        return delegate.isOneShot();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long contentLength = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (progressCallBack != null) {
                    progressCallBack.onResponseProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
