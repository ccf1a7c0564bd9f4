/*
 * Generic result callback: success must be implemented, and fail does nothing by default.
 */
package com.obnelia.study.view;

public interface CallbackByT<T> {
    void success(T result);

    default void fail() {
    }
}
