/*
 * Callback for a request with success, complete and fail hooks.
 */
package com.obnelia.study.view;

public interface Callback {
    //请求成功
    void success();

    //请求完成（不管成功或者失败）
    default void complete(){};

    //请求失败
    default void fail(){};
}
