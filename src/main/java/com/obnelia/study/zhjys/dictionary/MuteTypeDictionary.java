/*
 * Labels the three join-mute codes: "0" mute on, "1" mute off, "2" mute switched on automatically
 * once more than six people join.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

public class MuteTypeDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        map.put(DictionaryPool.MeetBean_muteEnableTypeJoin_open, "开启");
        map.put(DictionaryPool.MeetBean_muteEnableTypeJoin_off, "关闭");
        map.put(DictionaryPool.MeetBean_muteEnableTypeJoin_auto, "超过6人后自动开启");

    }
}
