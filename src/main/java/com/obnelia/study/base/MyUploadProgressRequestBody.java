/*
 * Sends a request body through a counting sink so upload progress is reported after each write.
 */
package com.obnelia.study.base;

import androidx.annotation.NonNull;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.UploadProgressRequestBody;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class MyUploadProgressRequestBody extends UploadProgressRequestBody {

    private MyCountingSink myCountingSink;

    public MyUploadProgressRequestBody(ProgressResponseCallBack progressCallBack)
    {
        super(progressCallBack);
    }

    public MyUploadProgressRequestBody(RequestBody delegate, ProgressResponseCallBack progressCallBack)
    {
        super(delegate, progressCallBack);
    }

    @Override
    public void writeTo(@NonNull final BufferedSink sink) throws IOException {
        // The latest counting sink is kept in the field, and each writeTo call starts a new count
        // at zero.
        BufferedSink bufferedSink = Okio.buffer(myCountingSink = new MyCountingSink(sink));
        delegate.writeTo(bufferedSink);
        // The flush pushes bytes still held in the buffer through the counting sink, so the final
        // progress call happens before writeTo returns.
        bufferedSink.flush();
    }

    protected final class MyCountingSink extends ForwardingSink {
        private long bytesWritten = 0;
        private long contentLength = 0;

        public MyCountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The total is read from the enclosing body on the first write and read again while it
            // stays at zero or below, such as when the length is unknown.
            if (contentLength <= 0) contentLength = contentLength();
            bytesWritten += byteCount;
            // Example: a 3000-byte body written as 2048 then 952 bytes reports 2048/3000 with done
            // false, then 3000/3000 with done true.
            progressCallBack.onResponseProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            HttpLog.i("bytesWritten=" + bytesWritten + " ,totalBytesCount=" + contentLength);
        }
    }
}
