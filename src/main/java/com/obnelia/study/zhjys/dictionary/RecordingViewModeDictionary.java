/*
 * Labels the playback flag: "1" lets members watch recorded playback, "0" does not, keyed by
 * DictionaryPool constants.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

public class RecordingViewModeDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        map.put(DictionaryPool.MeetBean_playbackForAudience_open, "允许成员观看回放");
        map.put(DictionaryPool.MeetBean_playbackForAudience_off, "不允许成员观看回放");

    }
}
