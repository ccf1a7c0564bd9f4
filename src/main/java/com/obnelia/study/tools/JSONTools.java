package com.obnelia.study.tools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson helpers that never throw on empty or malformed text.
 */
public class JSONTools {

    /**
     * A JSON array text to a list. Empty or malformed text gives a new empty list, so callers can
     * add to the result.
     */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(text, clazz);
            return list == null ? new ArrayList<>() : list;
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * A JSON object text to a bean; null when the text is empty or does not parse.
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A list to its JSON array text; null gives "[]".
     */
    public static String array2String(List<?> list) {
        return JSON.toJSONString(list == null ? new ArrayList<>() : list);
    }
}
