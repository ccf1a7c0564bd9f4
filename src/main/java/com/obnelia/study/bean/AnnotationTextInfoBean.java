/*
 * Pairs a text value with an int color; the color reads 0 until set.
 */
package com.obnelia.study.bean;

public class AnnotationTextInfoBean {
    private int color;
    private String value;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
