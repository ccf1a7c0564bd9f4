/*
 * Holds one chart slice that never changes after construction: its color, percent share, label
 * text color and whether its label is drawn.
 */
package com.obnelia.study.bean;

public class ChartData {
    private float percent;
    private boolean showText;
    private int color;
    private int textColor;

    /**
     * Arguments arrive as color, percent, textColor, showText, which is not the field order, so
     * positional calls must follow this signature.
     */
    public ChartData(int color, float percent, int textColor, boolean showText) {
        this.color = color;
        this.percent = percent;
        this.textColor = textColor;
        this.showText = showText;
    }

    public float getPercent() {
        return percent;
    }

    public boolean isShowText() {
        return showText;
    }

    public int getColor() {
        return color;
    }

    public int getTextColor() {
        return textColor;
    }
}
