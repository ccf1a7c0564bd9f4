package com.tencent.xcast;

/**
 * Drawing surface of the GL view tree. Coordinates are in pixels from the top-left corner of the
 * size set with setSize; save/restore bracket changes of the transform.
 */
public interface GLCanvas {
    void setSize(int width, int height);

    void clearBuffer();

    void save();

    /** saveFlags: the parts of the state to save, -1 for all. */
    void save(int saveFlags);

    void restore();

    void translate(float x, float y);

    void translate(int x, int y);

    void rotate(float angle, float x, float y, float z);

    void fillRect(float x, float y, float width, float height, int color);

    void drawTexture(BasicTexture texture, int x, int y, int width, int height);

    /** Queues the GL objects of a texture for deletion on the next deleteRecycledResources. */
    void unloadTexture(BasicTexture texture);

    void deleteRecycledResources();

    void dumpStatisticsAndClear();

    void release();
}
