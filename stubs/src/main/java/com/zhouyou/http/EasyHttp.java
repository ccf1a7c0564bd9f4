// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http), which no registry serves: the global
// settings (base URL, timeouts, retries, common headers, interceptors, debug log) and the request
// factories the app calls, over OkHttp.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class EasyHttp {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static volatile EasyHttp singleton;
    private static Application sContext;

    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private volatile OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String baseUrl;
    private int retryCount;
    private boolean logging;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    /**
     * Before init this stub gives null, whereas RxEasyHttp's own getContext throws an
     * ExceptionInInitializerError when init was not called.
     */
    public static Context getContext() {
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    public static HttpHeaders getCommonHeaders() {
        return getInstance().commonHeaders;
    }

    /** The client built from the current settings; rebuilt after any of them changes. */
    public static OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        OkHttpClient client = http.okHttpClient;
        if (client == null) {
            synchronized (http) {
                if (http.okHttpClient == null) {
                    http.okHttpClient = http.okHttpClientBuilder.build();
                }
                client = http.okHttpClient;
            }
        }
        return client;
    }

    /** Runs the task on a worker thread (requests are sent there). */
    public static void runInBackground(Runnable task) {
        WORKERS.execute(task);
    }

    /** Runs the task on the Android main thread (callbacks are delivered there). */
    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long millis) {
        okHttpClientBuilder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long millis) {
        okHttpClientBuilder.readTimeout(millis, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public EasyHttp setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be >= 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        okHttpClient = null;
        return this;
    }

    /** Turns on the log (tag {@code tag}) of every request and its outcome. */
    public synchronized EasyHttp debug(String tag, boolean isPrintException) {
        HttpLog.customTagPrefix = tag;
        HttpLog.allowI = isPrintException;
        HttpLog.allowE = isPrintException;
        if (isPrintException && !logging) {
            logging = true;
            okHttpClientBuilder.addInterceptor(EasyHttp::logExchange);
            okHttpClient = null;
        }
        return this;
    }

    private static Response logExchange(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        HttpLog.i("--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            HttpLog.i("<-- " + response.code() + " " + request.url() + " ("
                    + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
            return response;
        } catch (java.io.IOException e) {
            HttpLog.e("<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
    }
}
