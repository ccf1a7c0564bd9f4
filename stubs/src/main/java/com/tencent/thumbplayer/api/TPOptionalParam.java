// Stand-in for ThumbPlayer's TPOptionalParam (com.tencent.thumbplayer.api): one keyed player option.
package com.tencent.thumbplayer.api;

public class TPOptionalParam {
    private int key;
    private boolean value;

    public TPOptionalParam buildBoolean(int key, boolean value) {
        this.key = key;
        this.value = value;
        return this;
    }

    public int getKey() {
        return key;
    }

    public boolean getBooleanValue() {
        return value;
    }
}
