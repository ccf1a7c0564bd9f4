package com.obnelia.study.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most integerDigits digits before the point and decimalDigits after
 * it (extra characters typed are dropped, a leading point becomes "0."), then reports the text.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;
    private final BackResultCallBak callBack;

    /**
     * Receives the field's text after each change.
     */
    public interface BackResultCallBak {
        void backResult(String text);
    }

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this(editText, integerDigits, decimalDigits, null);
    }

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits, BackResultCallBak callBack) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.callBack = callBack;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String limited = limit(text);
        if (!limited.equals(text)) {
            // Changing the text runs this watcher again, which then reports the result.
            editable.replace(0, editable.length(), limited);
            editText.setSelection(editable.length());
            return;
        }
        if (callBack != null) {
            callBack.backResult(text);
        }
    }

    private String limit(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        if (integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (point < 0) {
            return integerPart;
        }
        String decimalPart = text.substring(point + 1).replace(".", "");
        if (decimalPart.length() > decimalDigits) {
            decimalPart = decimalPart.substring(0, decimalDigits);
        }
        return decimalDigits > 0 ? integerPart + "." + decimalPart : integerPart;
    }
}
