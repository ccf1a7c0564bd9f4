/*
 * Lazily created shared dictionary whose setData fills the given map with the four class-type
 * codes "1" to "4" and their display labels.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

public class ClassType extends Dictionary {
    private static Dictionary mInstance;

    public static Dictionary newInstance() {
        if (mInstance == null) {
            mInstance = new ClassType();
        }
        return mInstance;
    }

    @Override
    protected void setData(Map<String, String> data) {
        data.put("1", "本校班级");
        data.put("2", "教师培训");
        data.put("3", "外校班级");
        data.put("4", "外校班级-企业培训");
    }
}
