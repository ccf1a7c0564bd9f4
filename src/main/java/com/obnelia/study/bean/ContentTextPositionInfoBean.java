/*
 * Mutable record placing a text value on screen: a color int, x and y float positions, an
 * android.graphics.Rect, a time string and the value string.
 */
package com.obnelia.study.bean;

import android.graphics.Rect;

public class ContentTextPositionInfoBean {
    /**
     * An int color, 0 until set.
     */
    private int contentColor;
    /**
     * positionX and positionY are floats that start at 0 and are independent of rect; setting one
     * does not update the other.
     */
    private float positionX;
    private float positionY;
    /**
     * The setter stores the caller's Rect and the getter hands back that same object, so changing
     * the returned Rect changes this bean too.
     */
    private Rect rect;
    private String time;
    private String value;

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
