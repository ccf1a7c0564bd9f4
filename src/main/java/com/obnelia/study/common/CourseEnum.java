/*
 * Names the two course kinds, SPOC and MOOC; the constructor discards its label string.
 */
package com.obnelia.study.common;

public enum CourseEnum {
    SPOC("SPOC"),
    MOOC("MOOC");

    CourseEnum(String s) {
    }
}
