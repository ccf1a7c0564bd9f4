package com.obnelia.study.base;

import com.obnelia.study.common.EventContract;

/**
 * Base of every EventBus event. A subclass names its flag in getFlag, which runs once, in this
 * constructor: whatever getFlag attaches with setData/setData2 is on the event when it is posted.
 *
 * @param <T> type of the main data
 */
public abstract class BaseEvent<T> {
    public EventContract flag;
    public T data;
    public Object data2;

    public BaseEvent() {
        flag = getFlag();
    }

    protected abstract EventContract getFlag();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getData2() {
        return data2;
    }

    public void setData2(Object data2) {
        this.data2 = data2;
    }
}
