/*
 * Abstract result callback for requests: subclasses must implement success, and can override fail,
 * failMsg, total and setString, which do nothing by default. showError is true unless the second
 * constructor is given false. getType reads the subclass's generic argument, so a caller can
 * recover T at runtime.
 */
package com.obnelia.study.interfaces;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CustomCallBack<T> {

    private boolean showError = true;

    public CustomCallBack() {
    }

    public CustomCallBack(boolean showError) {
        this.showError = showError;
    }

    public abstract void success(T t);

    public boolean isShowError() {
        return showError;
    }
    public String url;
    public String params;

    public void setString(String string) {
    }

    /**
     * For new CustomCallBack<List<AchievementsTabABean>>(){} this returns that List parameterized
     * type; for a subclass with no type argument it returns null.
     */
    public Type getType() {

        try {
            Type genType = this.getClass().getGenericSuperclass();
            if (genType instanceof ParameterizedType) { // 如果传了实体类
                ParameterizedType type = (ParameterizedType) genType;
                Type types[] = type.getActualTypeArguments();
                if (types.length == 0) return null;
                return types[0];
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    public void fail(Exception e) {

    }

    public void failMsg(String err, int code) {

    }

    public void total(int total) {
    }
}
