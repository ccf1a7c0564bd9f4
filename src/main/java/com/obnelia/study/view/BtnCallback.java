/*
 * Callback for a button action with cancel, complete and fail hooks.
 */
package com.obnelia.study.view;

public interface BtnCallback {
    //取消
    void cancel();

    //请求完成（不管成功或者失败）
    default void complete(){};

    //请求失败
    default void fail(){};
}
