package com.caltedor.libEdImage.core;

/**
 * What a touch does on an EditImageView: nothing (NONE), or draw a freehand line (DOODLE).
 */
public enum EditImageMode {
    NONE,
    DOODLE
}
