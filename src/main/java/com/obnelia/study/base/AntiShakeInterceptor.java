/*
 * Drops repeated HTTP calls: within 600 ms of a forwarded request with the same key, built from
 * topClass and the full URL, it returns a made-up 200 response carrying a JSON busy message with
 * code 100001 instead of calling the network. Keys live in a static map shared by all instances
 * and are purged on every request once older than 31 seconds.
 */
package com.obnelia.study.base;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AntiShakeInterceptor implements Interceptor {


    // 防抖计时器 间隔
    private static final long TIME_INTERVAL = 600;
    // 清除 计时器 间隔
    private static final long TIME_OUT = 31000;

    private static final Map<String, Long> antiShakeMap = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {

        String url = chain.request().url().toString();
        clearAntiShake();

        Long lastTime = antiShakeMap.get(topClass + url);
        long system = System.currentTimeMillis();
        // Example: a call forwarded at t=1000 blocks a repeat at t=1400 because 1000+600 > 1400; a
        // repeat at t=1700 goes through and resets the time. Blocked calls do not refresh the
        // stamp.
        if (lastTime != null && lastTime + TIME_INTERVAL > system) {
            return new Response.Builder()
                    .code(200)
                    .protocol(Protocol.HTTP_2)
                    .message("数据正在处理")
                    .body(ResponseBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                                    "{\n" +
                                    "  \"msg\": \"数据正在处理,请勿重复提交\",\n" +
                                    "  \"code\": 100001,\n" +
                                    "  \"url\": \"" + url + "\"\n" +
                                    "}")
                    )
                    .request(chain.request())
                    .build();
        } else {
            antiShakeMap.put(topClass + url, System.currentTimeMillis());
            return chain.proceed(chain.request());
        }

    }

    /**
     * 清除 计时器
     */
    private void clearAntiShake() {

        Iterator<Map.Entry<String, Long>> it = antiShakeMap.entrySet().iterator();
        long value, system;
        while (it.hasNext()) {
            Map.Entry<String, Long> item = it.next();
            value = item.getValue() == null ? 0 : item.getValue();
            system = System.currentTimeMillis();
            boolean isTimeOut = system - value > TIME_OUT;
            if (isTimeOut) {
                it.remove();
            }
        }
    }

    /**
     * Prefix for map keys, set outside this class; while null, keys start with the text null.
     */
    static String topClass;
}
