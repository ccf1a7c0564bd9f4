/*
 * Labels the live-viewing flag, mapping "1" to live auditing allowed and "0" to not allowed, keyed
 * by DictionaryPool constants.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

public class MeetLiveDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        map.put(DictionaryPool.MeetBean_enableLive_open, "允许旁听直播");
        map.put(DictionaryPool.MeetBean_enableLive_off, "不允许旁听直播");

    }
}
