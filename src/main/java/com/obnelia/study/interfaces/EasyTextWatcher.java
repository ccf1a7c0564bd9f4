package com.obnelia.study.interfaces;

import android.text.TextWatcher;

/**
 * A TextWatcher where only afterTextChanged has to be written, so it can be a lambda.
 */
public interface EasyTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
