package com.obnelia.study.dictionary;

import java.util.Map;

/**
 * Describe：作业类型
 */
public class FileExamType extends Dictionary {

  private static FileExamType mClass;

  /**
   * Shared lazy instance; not thread-safe on first use.
   */
  public static Dictionary newInstance() {
    if (mClass == null) {
      mClass = new FileExamType();
    }
    return mClass;
  }

  /**
   * Personal and group homework only; "3" has no name here.
   */
  @Override protected void setData(Map<String, String> map) {
    map.put(DictionaryPool.TypeId_PersonalHomework, "个人作业");
    map.put(DictionaryPool.TypeId_GroupHomework, "小组作业");
  }
}
