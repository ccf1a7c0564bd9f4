/*
 * Declares an empty ExamUtils class with no fields or methods.
 */
package com.obnelia.study.tools;

public class ExamUtils {
}
