/*
 * Labels the early-join flag: "1" allows members to join before the host arrives, "0" does not,
 * keyed by DictionaryPool constants.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

public class MeetingSettingDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        map.put(DictionaryPool.MeetBean_allowInBeforeHost_open, "允许支持人进会前提前加入会议");
        map.put(DictionaryPool.MeetBean_allowInBeforeHost_off, "不允许支持人进会前提前加入会议");

    }
}
