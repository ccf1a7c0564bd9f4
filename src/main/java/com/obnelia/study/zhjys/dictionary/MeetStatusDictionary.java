/*
 * Labels the seven meeting state codes from DictionaryPool, filling the map handed to setData with
 * code-to-text entries.
 */
package com.obnelia.study.zhjys.dictionary;

import com.obnelia.study.dictionary.Dictionary;

import java.util.Map;

/**
 * 会议状态
 */
public class MeetStatusDictionary extends Dictionary {
    @Override
    protected void setData(Map<String, String> map) {
        // Codes run "0" to "6", one label each; any other code gets no entry.
        map.put(DictionaryPool.MEET_BEAN_STATE_SUBMIT,"待提交");
        map.put(DictionaryPool.MEET_BEAN_STATE_WAIT,"待审核");
        map.put(DictionaryPool.MEET_BEAN_STATE_FAIL,"不通过");
        map.put(DictionaryPool.MEET_BEAN_STATE_INIT,"待开始");
        map.put(DictionaryPool.MEET_BEAN_STATE_STARTED,"进行中");
        map.put(DictionaryPool.MEET_BEAN_STATE_ENDED,"已结束");
        map.put(DictionaryPool.MEET_BEAN_STATE_CANCELLED,"已取消");
    }
}
