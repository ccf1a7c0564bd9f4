// Stand-in for PatternLocker's CellBean (com.github.ihsg.patternlocker), which no registry serves:
// one cell of the 3x3 grid, its index, centre and radius.
package com.github.ihsg.patternlocker;

public class CellBean {
    private final int id;
    private final float centerX;
    private final float centerY;
    private final float radius;

    public CellBean(int id, float centerX, float centerY, float radius) {
        this.id = id;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public int getId() {
        return id;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getRadius() {
        return radius;
    }

    boolean contains(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        return dx * dx + dy * dy <= radius * radius;
    }
}
