/*
 * Lazily created shared dictionary of answer review states keyed by string codes; for example,
 * value2name("2") gives the reviewed label.
 */
package com.obnelia.study.dictionary;

import java.util.Map;

/**
 * Describe：状态类型
 */
public class ReviewStatusType extends Dictionary {

  private static ReviewStatusType mInstance;

  public static Dictionary newInstance() {
    if (mInstance == null) {
      mInstance = new ReviewStatusType();
    }
    return mInstance;
  }

  @Override protected void setData(Map<String, String> map) {
    map.put("0", "未提交");
    map.put("1", "待批阅");
    map.put("2", "已批阅");
    map.put("3", "历史作答记录");
    map.put("4", "无效");
    // Keys are strings, so returned-for-redo is the text "-1", not a numeric key.
    map.put("-1", "退回重做");
    map.put("5", "未做");
  }
}
