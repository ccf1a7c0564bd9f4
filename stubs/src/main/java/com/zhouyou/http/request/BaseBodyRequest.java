// Stand-in for RxEasyHttp's BaseBodyRequest (com.zhouyou.http.request): a request with a body:
// the JSON given to upJson, else a multipart body when there are file params, else a form of the
// params.
package com.zhouyou.http.request;

import com.zhouyou.http.body.UploadProgressRequestBody;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.Okio;
import okio.Source;

public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected String json;

    public BaseBodyRequest(String url, String method) {
        super(url, method);
    }

    public R upJson(String json) {
        this.json = json;
        return self();
    }

    @Override
    protected Request buildRequest() throws IOException {
        return new Request.Builder().url(httpUrl()).headers(buildHeaders()).method(method, buildBody()).build();
    }

    private RequestBody buildBody() throws IOException {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper<?>>> entry : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper<?> wrapper : entry.getValue()) {
                RequestBody part = filePart(wrapper);
                if (wrapper.responseCallBack != null) {
                    part = new UploadProgressRequestBody(part, wrapper.responseCallBack);
                }
                multipart.addFormDataPart(entry.getKey(), wrapper.fileName, part);
            }
        }
        return multipart.build();
    }

    /** A stream is read whole here (on the worker thread), so that a retry can send it again. */
    private static RequestBody filePart(HttpParams.FileWrapper<?> wrapper) throws IOException {
        Object file = wrapper.file;
        if (file instanceof File) {
            return RequestBody.create(wrapper.contentType, (File) file);
        } else if (file instanceof byte[]) {
            return RequestBody.create(wrapper.contentType, (byte[]) file);
        } else if (file instanceof InputStream) {
            try (Source source = Okio.source((InputStream) file); Buffer buffer = new Buffer()) {
                buffer.writeAll(source);
                return RequestBody.create(wrapper.contentType, buffer.readByteString());
            }
        }
        throw new IllegalArgumentException("file param " + wrapper.fileName + " is neither a File, a byte[] nor an InputStream");
    }
}
