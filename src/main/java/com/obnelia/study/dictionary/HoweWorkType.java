package com.obnelia.study.dictionary;

import java.util.Map;

/**
 * Lazy singleton. The keys match the homework TypeId codes in DictionaryPool, for example "1" is
 * the item bank homework.
 */
public class HoweWorkType extends Dictionary {
    private static HoweWorkType mClass;

    public static Dictionary newInstance() {
        if (mClass == null) {
            mClass = new HoweWorkType();
        }
        return mClass;
    }

    @Override
    protected void setData(Map<String, String> data) {
        data.put("1", "题库作业");
        data.put("3", "附件作业");
        data.put("2", "登分作业");
        data.put("4", "数字教材作业");
    }
}
