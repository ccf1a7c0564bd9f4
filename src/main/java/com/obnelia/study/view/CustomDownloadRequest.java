/*
 * Extends the RxEasyHttp DownloadRequest with two download routes. generateRequest feeds the
 * library's own flow through the Retrofit ApiService that build creates. executeDownload skips
 * Retrofit and POSTs a multipart form with the id param, then passes the body to a
 * DownloadSubscriber. savePath and saveName are kept in this class's own fields so that
 * executeDownload can hand them to that subscriber. params and headers return this class for
 * chaining.
 */
package com.obnelia.study.view;

import android.text.TextUtils;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.tools.SpUtils;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.subsciber.DownloadSubscriber;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>描述：文件下载的Request<p>
 */
public class CustomDownloadRequest extends DownloadRequest {
    /**
     * Created in build, so it is null until build has run. generateRequest depends on it.
     */
    private ApiService service;
    private String savePath;
    private String saveName;//下载文件

    public CustomDownloadRequest(String url) {
        super(url);
    }

    @Override
    protected CustomDownloadRequest build() {
        super.build();
        service = retrofit.create(ApiService.class);
        return this;
    }

    /**
     * Runs on a new thread with its own OkHttpClient and returns at once. The "id" param must be
     * set, or requireNonNull throws on that thread. On IOException or an error status the failure
     * is reported through callBack.
     */
    public void executeDownload(DownloadProgressCallBack<Object> callBack) {

        new Thread(() -> {
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            // Only the id param goes into the form body. Other params, and headers set through
            // headers(), are not sent on this route.
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("id", Objects.requireNonNull(params.urlParamsMap.get("id")))// 注意是 addFormDataPart 而不是 addPart
                    .build();

            // Sends "Bearer <token>" when a stored token exists and is not the literal text
            // "null". Otherwise the Authorization header is sent with an empty value.
            String token = (!TextUtils.isEmpty(SpUtils.SpUser.getToken()) && !Objects.equals(SpUtils.SpUser.getToken(), "null")) ? "Bearer " + SpUtils.SpUser.getToken() : "";
            Request request = new Request.Builder()
                    .url(BaseApi.JAVA_DOMAIN + url)
                    .method("POST", multipartBody)
                    .addHeader("Authorization", token)
                    .build();
            // Built for each call, with whatever savePath and saveName hold at this moment.
            DownloadSubscriber<Object> subscriber = new DownloadSubscriber<>(context, savePath, saveName, callBack);
            try {
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    // Closes the unsuccessful response before reporting the status code as an
                    // IOException.
                    response.close();
                    subscriber.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                subscriber.onNext(response.body());/*保存到本地*/
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).start();

    }

    /**
     * 设置本地的保存路径
     *
     * @param savePath
     * @return
     */
    @Override
    public CustomDownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /**
     * 设置本地的保存名称
     *
     * @param saveName
     * @return
     */
    @Override
    public CustomDownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Observable<ResponseBody> generateRequest() {
        // Passes the relative url and every url param to ApiService.downloadFile.
        return service.downloadFile(url, params.urlParamsMap);
    }

    @Override
    public CustomDownloadRequest headers(HttpHeaders headers) {
        // Overridden only to return CustomDownloadRequest, so chained calls keep this type.
        super.headers(headers);
        return this;
    }

    @Override
    public CustomDownloadRequest params(String key, String value) {
        super.params(key, value);
        return this;
    }
}
