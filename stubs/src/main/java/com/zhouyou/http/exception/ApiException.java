// Stand-in for RxEasyHttp's ApiException (com.zhouyou.http.exception): why a request failed, as
// a code. An HTTP error status is its own code; a transport failure is one of the codes below.
package com.zhouyou.http.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int UNKNOWN_HOST_ERROR = 1009;

    private final int code;

    public ApiException(Throwable cause, int code) {
        this(cause == null ? null : (cause.getMessage() != null ? cause.getMessage() : cause.toString()), cause, code);
    }

    public ApiException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof UnknownHostException) {
            return new ApiException(e, UNKNOWN_HOST_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIMEOUT_ERROR);
        } else if (e instanceof ConnectException) {
            return new ApiException(e, NETWORK_ERROR);
        } else if (e instanceof JSONException) {
            return new ApiException(e, PARSE_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
