/*
 * Lazily created shared dictionary that maps the personal and group homework type codes from
 * DictionaryPool to their names.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

/**
 * Describe：作业类型
 */
public class FileExamType extends Dictionary {

  private static FileExamType mInstance;

  /**
   * Builds the instance on the first call and returns that same one afterward.
   */
  public static Dictionary newInstance() {
    if (mInstance == null) {
      mInstance = new FileExamType();
    }
    return mInstance;
  }

  @Override protected void setData(Map<String, String> map) {
    map.put(DictionaryPool.TypeId_PersonalHomework, "个人作业");
    map.put(DictionaryPool.TypeId_GroupHomework, "小组作业");
  }
}
