/*
 * Parses a string to float, double or int, returning the caller's default d when
 * StringUtils.isEmpty reports the string empty or parsing throws.
 */
package com.obnelia.study.tools;

public class StringConvertUtil {

    public static float convertToFloat(String s, float d) {
        if (StringUtils.isEmpty(s)) {
            return d;
        }
        try {
            // For example "3.5" gives 3.5f and "abc" gives d.
            return Float.parseFloat(s);
        } catch (Exception e) {
            return d;
        }
    }

    public static double convertToDouble(String s, double d) {
        if (StringUtils.isEmpty(s)) {
            return d;
        }
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return d;
        }
    }

    public static int convertToInt(String s, int d) {
        if (StringUtils.isEmpty(s)) {
            return d;
        }
        try {
            // "5.0" and values outside the int range fail to parse here and give d.
            return Integer.parseInt(s);
        } catch (Exception e) {
            return d;
        }
    }
}
