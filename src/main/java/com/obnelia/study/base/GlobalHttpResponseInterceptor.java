package com.obnelia.study.base;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an HTTP error status into the app's business envelope, so BaseViewModel's check handles
 * it like any other answer: 401 logs out (LOGIN_EXPIRED), other codes show the message. A JSON
 * error body that already holds a "code" is kept; otherwise the body becomes
 * {"code": status, "msg": ...}. Successful responses pass unchanged.
 */
public class GlobalHttpResponseInterceptor implements Interceptor {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        int status = response.code();
        String body = response.body() == null ? "" : response.body().string();
        String envelope = null;
        try {
            Object parsed = JSONObject.parse(body);
            if (parsed instanceof JSONObject && ((JSONObject) parsed).containsKey("code")) {
                envelope = body;
            }
        } catch (Exception ignored) {
            // not JSON: replaced below
        }
        if (envelope == null) {
            JSONObject object = new JSONObject();
            object.put("code", status);
            object.put("msg", status == HttpURLConnection.HTTP_UNAUTHORIZED ? "登录已过期，请重新登录" : "服务器异常(" + status + ")");
            envelope = object.toJSONString();
        }
        return response.newBuilder()
                .code(HttpURLConnection.HTTP_OK)
                .message("OK")
                .body(ResponseBody.create(JSON, envelope))
                .build();
    }
}
