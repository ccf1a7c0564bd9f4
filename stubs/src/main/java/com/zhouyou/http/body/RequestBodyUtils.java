// Stand-in for RxEasyHttp's RequestBodyUtils (com.zhouyou.http.body): an OkHttp body that
// streams an InputStream once.
package com.zhouyou.http.body;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class RequestBodyUtils {

    /** The length is what the stream says is available when the body is made, or -1 (chunked). */
    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        long available;
        try {
            available = inputStream.available();
        } catch (IOException e) {
            available = -1;
        }
        final long length = available > 0 ? available : -1;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public boolean isOneShot() {
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(inputStream)) {
                    sink.writeAll(source);
                }
            }
        };
    }
}
