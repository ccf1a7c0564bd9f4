// Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http.request): one request's URL (relative
// ones resolve against EasyHttp's base URL), params and headers, sent on a worker thread through
// EasyHttp's OkHttp client with its retry count; the CallBack hears the outcome on the main thread.
package com.zhouyou.http.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected String url;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected Context context;
    protected final String method;
    private final String baseUrl;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    /** Takes EasyHttp's base URL and common headers as they are when the request is made. */
    public BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
        this.context = EasyHttp.getContext();
        this.baseUrl = EasyHttp.getBaseUrl();
        this.commonHeaders.put(EasyHttp.getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** Sends the request; T of the callback (String: the body as it came) is read by fastjson. */
    public <T> void execute(final CallBack<T> callBack) {
        final Type type = resultType(callBack);
        final OkHttpClient client = EasyHttp.getOkHttpClient();
        final int retryCount = EasyHttp.getRetryCount();
        callBack.onStart();
        EasyHttp.runInBackground(() -> {
            final T result;
            try {
                Request request = buildRequest();
                String body;
                for (int attempt = 0; ; attempt++) {
                    try (Response response = client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new ApiException("HTTP " + response.code() + " " + response.message(), null, response.code());
                        }
                        ResponseBody responseBody = response.body();
                        body = responseBody == null ? "" : responseBody.string();
                        break;
                    } catch (IOException e) {
                        if (attempt >= retryCount) {
                            throw e;
                        }
                        HttpLog.i("retry " + (attempt + 1) + "/" + retryCount + " " + request.url() + ": " + e);
                    }
                }
                result = parse(body, type);
            } catch (Exception e) {
                final ApiException error = ApiException.handleException(e);
                HttpLog.e(url + ": " + error.getCode() + " " + error.getMessage());
                EasyHttp.runOnMain(() -> callBack.onError(error));
                return;
            }
            EasyHttp.runOnMain(() -> {
                callBack.onSuccess(result);
                callBack.onCompleted();
            });
        });
    }

    /** The OkHttp request; GET carries the params in the query. */
    protected Request buildRequest() throws IOException {
        HttpUrl httpUrl = httpUrl();
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if ("".equals(httpUrl.encodedQuery())) {
            // "path?" with nothing after the "?": the params start the query.
            urlBuilder.encodedQuery(null);
        }
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(urlBuilder.build()).headers(buildHeaders()).method(method, null).build();
    }

    protected HttpUrl httpUrl() {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        HttpUrl resolved = base == null || url == null ? null : base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("cannot make a URL of " + url + " with base URL " + baseUrl);
        }
        return resolved;
    }

    /** The common headers, then this request's own, which replace common ones of the same name. */
    protected Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (HttpHeaders source : new HttpHeaders[]{commonHeaders, headers}) {
            for (Map.Entry<String, String> entry : source.headersMap.entrySet()) {
                builder.removeAll(entry.getKey());
                builder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) {
        if (type == String.class) {
            return (T) body;
        }
        return JSON.parseObject(body, type);
    }

    /** T of the callback's class, or String when it cannot be seen. */
    private static Type resultType(Object callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        return String.class;
    }
}
