/*
 * Lazily created shared dictionary of note filters keyed by string codes: "0" all notes, "1"
 * shared, "2" teacher-recommended.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

public class NoteType extends Dictionary {

  private static NoteType mInstance;

  public static Dictionary newInstance() {
    if (mInstance == null) {
      mInstance = new NoteType();
    }
    return mInstance;
  }

  @Override protected void setData(Map<String, String> map) {
    map.put("0", "全部笔记");
    map.put("1", "共享笔记");
    map.put("2", "教师推荐笔记");
  }
}
