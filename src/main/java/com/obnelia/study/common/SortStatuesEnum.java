/*
 * Three sort states, DEFAULT, DOWN and UP; constructor labels are not kept.
 */
package com.obnelia.study.common;

public enum SortStatuesEnum {
    DEFAULT("Default"),
    DOWN("Down"),
    UP("Up");

    SortStatuesEnum(String s) {
    }
}
