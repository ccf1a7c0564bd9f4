// Stand-in for RxEasyHttp's CallBack (com.zhouyou.http.callback): the outcome of one request,
// delivered on the main thread. T is the type the response body is turned into (String: the body
// as it came).
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
