/*
 * Lazily created shared dictionary mapping homework type codes "1" to "4" to labels. The codes
 * match DictionaryPool's item-bank, attachment, score and digital-textbook homework constants.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

public class HoweWorkType extends Dictionary {
    private static HoweWorkType mInstance;

    public static Dictionary newInstance() {
        if (mInstance == null) {
            mInstance = new HoweWorkType();
        }
        return mInstance;
    }

    @Override
    protected void setData(Map<String, String> data) {
        data.put("1", "题库作业");
        data.put("3", "附件作业");
        data.put("2", "登分作业");
        data.put("4", "数字教材作业");
    }
}
