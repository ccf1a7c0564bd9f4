/*
 * Labels the auto-record code; only "1", automatic meeting recording, gets an entry, so other
 * codes have no label.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

public class RecordingModeDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        map.put(DictionaryPool.MeetBean_autoRecordType_open, "自动开启会议录制");

    }
}
