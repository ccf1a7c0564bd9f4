// Stand-in for RxEasyHttp's DownloadRequest (com.zhouyou.http.request): a GET whose body is
// saved to savePath/saveName by a DownloadSubscriber. build() also makes the Retrofit instance
// (EasyHttp's base URL and client, RxJava 2 calls) that subclasses create services from.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.DownloadSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    protected Retrofit retrofit;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url, "GET");
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    protected DownloadRequest build() {
        retrofit = new Retrofit.Builder()
                .baseUrl(EasyHttp.getBaseUrl())
                .client(EasyHttp.getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }

    protected Observable<ResponseBody> generateRequest() {
        return Observable.fromCallable(() -> {
            Response response = EasyHttp.getOkHttpClient().newCall(buildRequest()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new ApiException("HTTP " + response.code() + " " + response.message(), null, response.code());
            }
            return response.body();
        });
    }

    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        return build().generateRequest()
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DownloadSubscriber<>(context, savePath, saveName, callBack));
    }
}
