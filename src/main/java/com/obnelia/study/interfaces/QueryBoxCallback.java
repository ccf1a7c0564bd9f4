package com.obnelia.study.interfaces;

/**
 * An input or choice box reports the entered or chosen text.
 */
public interface QueryBoxCallback {
    void onClick(String value);
}
