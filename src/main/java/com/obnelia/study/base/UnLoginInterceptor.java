/*
 * OkHttp interceptor that, when no SSO token is stored and the full request URL is not in
 * WhiteListPool, answers locally without contacting the server; all other requests go through
 * chain.proceed.
 */
package com.obnelia.study.base;

import androidx.annotation.NonNull;

import com.obnelia.study.common.WhiteListPool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UnLoginInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (StringUtils.isEmpty(SpUtils.SpUser.getSSOToken())) {
            if (!WhiteListPool.contains(chain.request().url().toString())) {
                // The HTTP status is 200, so callers that check only HTTP success still parse the
                // body and find code 500 and the not-logged-in message there. Response.Builder
                // needs the protocol and the request set for build to succeed.
                return new Response.Builder().code(HttpURLConnection.HTTP_OK).protocol(Protocol.HTTP_2).message("未登录").body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{\n" +
                        "  \"msg\": \"未登录\",\n" +
                        "  \"code\": 500\n" +
                        "}")).request(chain.request()).build();
            }
        }
        return chain.proceed(chain.request());
    }
}
