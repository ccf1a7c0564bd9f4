/*
 * Lazily created shared dictionary mapping exam type codes to labels. The codes match the
 * TypeId_*Exam constants in DictionaryPool; for example, "3" matches TypeId_AttachmentExam.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

public class ExamType extends Dictionary {
    private static Dictionary mInstance;

    public static Dictionary newInstance() {
        if (mInstance == null) {
            mInstance = new ExamType();
        }
        return mInstance;
    }

    @Override
    protected void setData(Map<String, String> data) {
        data.put("1", "题库考试");
        data.put("3", "附件考试");
        data.put("2", "登分考试");
        data.put("4", "数字教材考试");
    }
}
