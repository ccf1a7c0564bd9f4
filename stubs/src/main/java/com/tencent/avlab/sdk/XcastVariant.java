// Stand-in for the media engine's value tree (com.tencent.avlab.sdk.XcastVariant): a map of named
// values, a list, or a single value, as the engine's commands and properties take them.
package com.tencent.avlab.sdk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XcastVariant {
    /** null, a Boolean, Number or String, a Map (named children), a List, or any other object. */
    private Object mValue;

    public XcastVariant() {
    }

    public XcastVariant(boolean value) {
        mValue = value;
    }

    XcastVariant(Object value) {
        mValue = value instanceof XcastVariant ? ((XcastVariant) value).mValue : value;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map() {
        if (!(mValue instanceof Map)) {
            mValue = new LinkedHashMap<String, Object>();
        }
        return (Map<String, Object>) mValue;
    }

    public void set(String key, Object value) {
        map().put(key, value instanceof XcastVariant ? ((XcastVariant) value).mValue : value);
    }

    public boolean contains(String key) {
        return mValue instanceof Map && ((Map<?, ?>) mValue).containsKey(key);
    }

    private Object child(String key) {
        return mValue instanceof Map ? ((Map<?, ?>) mValue).get(key) : null;
    }

    private Object item(int index) {
        if (mValue instanceof List) {
            List<?> list = (List<?>) mValue;
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }
        return null;
    }

    /** The named child, or null when there is none. */
    public XcastVariant get(String key) {
        return contains(key) ? new XcastVariant(child(key)) : null;
    }

    public XcastVariant getAt(int index) {
        return mValue instanceof List && index >= 0 && index < size() ? new XcastVariant(item(index)) : null;
    }

    public int size() {
        if (mValue instanceof Map) return ((Map<?, ?>) mValue).size();
        if (mValue instanceof List) return ((List<?>) mValue).size();
        return 0;
    }

    public boolean empty() {
        return mValue == null || size() == 0 && (mValue instanceof Map || mValue instanceof List);
    }

    private static int toInt(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private static boolean toBoolean(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v instanceof String && Boolean.parseBoolean((String) v);
    }

    public int getInt(String key) {
        return toInt(child(key));
    }

    public boolean getBoolean(String key) {
        return toBoolean(child(key));
    }

    public String getStr(String key) {
        Object v = child(key);
        return v == null ? null : String.valueOf(v);
    }

    public String strAt(int index) {
        Object v = item(index);
        return v == null ? null : String.valueOf(v);
    }

    public String strVal() {
        return mValue instanceof String ? (String) mValue : mValue == null ? "" : String.valueOf(mValue);
    }

    /** Text form of the whole tree, for logs. */
    public String dump() {
        return String.valueOf(mValue);
    }

    public void release() {
        mValue = null;
    }

    @Override
    public String toString() {
        return dump();
    }
}
