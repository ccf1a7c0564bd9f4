/*
 * Gives observable beans a reflection-based fingerprint and a field-by-field copy. diffValue walks
 * the declared fields of the immediate superclass, then the bean's own declared fields, then every
 * public field (including inherited ones). It joins each field name with its value into one string
 * and passes that string to StringUtils.MD5. diffEquals compares two such fingerprints. copy
 * builds a new instance through the no-argument constructor and assigns each field value into it
 * by reference, so lists and nested beans are shared rather than duplicated. isBaseType decides
 * which values are written as plain text and which are walked or reduced to their name.
 */
package com.obnelia.study.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Diff extends BaseObservable {


    /**
     * Public, so getFields returns it and it takes part in diffValue and copy, even though JSON
     * serialization skips it.
     */
    @Bindable
    @JSONField(serialize = false)
    public boolean isCheckedView;

    public boolean getCheckedView() {
        return isCheckedView;
    }

/**
 * 检测某个bean数据是否变化
 * @return 返回md5
 */
    public String diffValue() {
        // Fields can appear more than once, since a public field is both declared and returned by
        // getFields. Example: for a direct subclass of Diff with only a private String name = "a",
        // the parts are "isCheckedViewfalse" from Diff, "namea" from the subclass, and
        // "isCheckedViewfalse" again from getFields.
        StringBuilder value = new StringBuilder();
        Field[] fields = this.getClass().getDeclaredFields();
        Field[] allFields = this.getClass().getFields();
        if (getClass().getSuperclass() != null) {
            Field[] parentFields = getClass().getSuperclass().getDeclaredFields();
            appendByFields(value, this, parentFields);
        }

        appendByFields(value, this, fields);
        appendByFields(value, this, allFields);

        return StringUtils.MD5(value.toString());
    }

    /**
     * Appends name+value for each field, reading private fields through setAccessible. A value
     * that is not null, not a base type, not a List and not a Map adds only its field name, so
     * changes inside such a nested object do not change the fingerprint.
     */
    private void appendByFields(StringBuilder value, Object bean, Field[] fields) {
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                String key = field.getName();
                Object val = field.get(bean);
                // A null value is appended as the text "null", and a base type as its toString.
                // For example, field age holding 3 adds "age3".
                if (val == null || isBaseType(val)) {
                    value.append(key).append(val);
                } else {
                    value.append(key);
                    if (val instanceof List) {
                        List<Object> tmp = (List<Object>) val;
                        // Each element adds only the fields its own class declares, not inherited
                        // ones. A null element adds the text "null".
                        for (Object o : tmp) {
                            if (o == null) { value.append("null"); continue; }
                            Class<?> clazz = o.getClass();
                            appendByFields(value, o, clazz.getDeclaredFields());
                        }
                    } else if (val instanceof Map) {
                        // A fresh random UUID is appended here, so a bean with a non-null Map
                        // field yields a different diffValue on every call. The Map is then walked
                        // through the declared fields of its implementation class.
                        value.append(UUID.randomUUID());
                        appendByFields(value, val, val.getClass().getDeclaredFields());
                    }
                }
            } catch (IllegalAccessException e) {
                // On a read failure, a toast is shown and the loop moves on to the next field, so
                // the fingerprint is built from the fields that could be read.
                ToastUtils.show("diff获取字段失败");
            }
        }
    }


    /**
     * bean 是否相等
     * @param diff1 b1
     * @param diff2 b2
     * @return true or false
     */
    static boolean diffEquals(Diff diff1, Diff diff2) {
        // Both arguments must be non-null, since diffValue is called on each of them. The beans
        // count as equal when their MD5 strings match.
        return diff1.diffValue().equals(diff2.diffValue());
    }

    public <T extends Diff> T copy() {
        // Stays null if construction fails, and the caller then receives null. The cast to T is
        // unchecked, so a mismatched T fails only where the caller uses the result.
        T newSelf = null;
        try {
            Class<?> clazz = getClass();
            newSelf = (T) clazz.newInstance();
            Field[] fields = getClass().getDeclaredFields();
            Field[] publicFields = getClass().getFields();
            Field[] parentFields = null;
            if (getClass().getSuperclass() != null) {
                parentFields = getClass().getSuperclass().getDeclaredFields();
            }

            Class<?> tClazz = newSelf.getClass();

            // Copies in three passes: all public fields (found on the new object with getField,
            // which includes inherited ones), then this class's declared fields, then the
            // immediate superclass's declared fields. A field covered by more than one pass is
            // simply set again with the same value.
            for (Field field : publicFields) {
                try {
                    field.setAccessible(true);
                    String key = field.getName();
                    Object newVal = field.get(this);
                    Field newField = tClazz.getField(key);
                    newField.setAccessible(true);
                    newField.set(newSelf, newVal);
                } catch (IllegalAccessException e) {
                    UiUtils.log("diff父类获取字段失败");
                }
            }

            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    String key = field.getName();
                    Object newVal = field.get(this);
                    Field newField = tClazz.getDeclaredField(key);
                    newField.setAccessible(true);
                    newField.set(newSelf, newVal);
                } catch (IllegalAccessException e) {
                    UiUtils.log("diff获取字段失败");
                }
            }
            if (parentFields != null) {
                for (Field field : parentFields) {
                    try {
                        field.setAccessible(true);
                        String key = field.getName();
                        Object newVal = field.get(this);
                        Field newField = tClazz.getSuperclass().getDeclaredField(key);
                        newField.setAccessible(true);
                        newField.set(newSelf, newVal);
                    } catch (IllegalAccessException e) {
                        UiUtils.log("diff获取字段失败");
                    }
                }
            }
        } catch (Exception e) {
            UiUtils.log("复制错误" + e.getMessage());
            e.printStackTrace();
        }
        return newSelf;
    }

    /**
     * Matches exact classes only, so subclasses such as java.sql.Timestamp fail the test.
     * Primitive fields arrive boxed from Field.get, so an int field matches Integer. The argument
     * must be non-null.
     */
    public static boolean isBaseType(Object object) {
        Class<?> className = object.getClass();
        return className.equals(java.lang.Integer.class)
                || className.equals(java.lang.Byte.class)
                || className.equals(java.lang.Long.class)
                || className.equals(java.lang.Double.class)
                || className.equals(java.lang.Float.class)
                || className.equals(java.lang.Character.class)
                || className.equals(java.lang.String.class)
                || className.equals(java.lang.Short.class)
                || className.equals(BigDecimal.class)
                || className.equals(Date.class)
                || className.equals(java.lang.Boolean.class);
    }

}
