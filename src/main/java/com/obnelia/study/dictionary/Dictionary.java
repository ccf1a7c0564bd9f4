/*
 * Two-way lookup between codes and display names, filled once from each subclass's setData when
 * the object is built.
 */
package com.obnelia.study.dictionary;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class Dictionary {

  private final Map<String, String> mDictionaryMap = new HashMap<>();

  public Dictionary() {
    // This runs before subclass constructors finish, so setData may use only constants, not
    // subclass instance fields.
    setData(mDictionaryMap);
  }

  /**
   * 获取真正的数据
   *
   * @param value 码值
   */
  public String value2name(String value) {
    return mDictionaryMap.get(value);
  }

  public String name2value(String name) {
    // Linear scan: if several codes share a name, HashMap order decides which is returned; no
    // match returns null.
    for (String key : mDictionaryMap.keySet()) {
      if (Objects.equals(mDictionaryMap.get(key), name)) {
        return key;
      }
    }
    return null;
  }

  /**
   * 程序员自己添加码值数据
   *
   * @param map 存放数据的容器
   */
  protected abstract void setData(Map<String, String> map);
}
