/*
 * Empty deprecated Serializable class with no fields or methods.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

@Deprecated
public class MoocCourseInfoBean implements Serializable {
}
