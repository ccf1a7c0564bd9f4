/*
 * Data-binding model for one text value whose EditText-aware setter rejects input longer than
 * three characters.
 */
package com.obnelia.study.bean;

import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.hjq.toast.ToastUtils;

public class TestBean extends BaseObservable {
    @Bindable
    private String text;




    public String getText() {
        return text;
    }

    /**
     * Input like "abcd" shows a toast, leaves text unchanged and notifies bound views; shorter
     * input is stored without any notification.
     */
    public void setText(EditText editText, String s) {
        if (s.length()>3){
            ToastUtils.show("字数不能超过3个");
            notifyPropertyChanged(22);
            editText.setSelection(s.length()-1);
        }else {
            text = s;
        }

    }

    public void setText(String text) {
    }
}
