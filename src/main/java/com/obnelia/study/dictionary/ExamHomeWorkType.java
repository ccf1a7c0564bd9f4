/*
 * Lazily created shared dictionary that maps the homework, exam and quiz category codes from
 * DictionaryPool to their Chinese names.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

/**
 * Describe：考试和作业班级的类型
 */
public class ExamHomeWorkType extends Dictionary {

  private static Dictionary mInstance;

  /**
   * The map is filled once, on the first call, and later calls return that same instance.
   */
  public static Dictionary newInstance() {
    if (mInstance == null) {
      mInstance = new ExamHomeWorkType();
    }
    return mInstance;
  }

  @Override protected void setData(Map<String, String> map) {
    map.put(DictionaryPool.CategoryId_HoweWork, "作业");
    map.put(DictionaryPool.CategoryId_Exam, "考试");
    map.put(DictionaryPool.CategoryId_Test, "测验");
  }
}
