/*
 * Builds a config object from a Variant.Map by reflection. fromMap calls the first public
 * constructor with placeholder arguments, then overwrites each annotated declared field with the
 * mapped value, or with the annotation default when the key is absent. bindField uses only the
 * first binding annotation it finds, checking color, then float, then string, then font weight.
 * Each binder checks the field's exact Java type before writing. Fields without a binding
 * annotation keep whatever the constructor set.
 */
package com.tencent.wemeet.uikit.config

import android.text.TextUtils
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.uikit.loader.ColorStateCache
import com.tencent.wemeet.uikit.loader.FontLoader
import java.lang.reflect.Field

object UiConfigMapper {
    /**
     * 把[uiConfig]根据[clazz] 转换成数据类
     */
    @JvmStatic
    fun <T> fromMap(uiConfig: Variant.Map, clazz: Class<T>): T {
        // 先从 类型生成一个对象，然后通过配置绑定赋值
        // 先处理一下默认值
        val args = mutableListOf<Any?>()
        // getConstructors lists only public constructors, in no specified order, so the target
        // class should declare exactly one.
        for (parameterType in clazz.constructors[0].parameterTypes) {
            addDefaultValue(parameterType, args)
        }
        // 参数准备好后，通过构造方法，创建对象

        val constructor = clazz.constructors[0]
        // A constructor that rejects its placeholder arguments throws here, wrapped in
        // InvocationTargetException.
        val instance = constructor.newInstance(*args.toTypedArray())
        // declaredFields leaves out superclass fields, so annotated fields that are inherited are
        // not bound.
        val fields = clazz.declaredFields
        for (field in fields) {
            bindField(uiConfig, instance, field)
        }
        if (clazz.isAssignableFrom(instance::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return instance as T
        } else {
            throw IllegalStateException("cannot convert from:$uiConfig to ${clazz.name}, check your data class")
        }
    }

    @JvmStatic
    private fun <T> bindField(map: Variant.Map, instance: T, field: Field) {
        val colorBinding = field.getAnnotation(ColorBinding::class.java)
        if (colorBinding != null) {
            bindColor(colorBinding, map, instance, field)
            return
        }
        val floatBinding = field.getAnnotation(FloatBinding::class.java)
        if (floatBinding != null) {
            bindFloat(floatBinding, map, instance, field)
            return
        }
        val strBinding = field.getAnnotation(StringBinding::class.java)
        if (strBinding != null) {
            bindString(strBinding, map, instance, field)
            return
        }
        val fontWeightBinding = field.getAnnotation(FontWeightBinding::class.java)
        if (fontWeightBinding != null) {
            bindFontWeight(fontWeightBinding, map, instance, field)
        }
    }

    @JvmStatic
    private fun <T> bindColor(
        binding: ColorBinding,
        map: Variant.Map,
        instance: T,
        field: Field
    ) {
        checkFieldType(field, Int::class.java)
        var colorValue = binding.defaultValue
        // An empty alphaKey means the color string is parsed exactly as stored.
        if (TextUtils.isEmpty(binding.alphaKey)) {
            if (map.has(binding.key)) {
                colorValue = ColorStateCache.parseColor(map.getString(binding.key))
            }
        } else {
            // If the color key is missing, the default is kept even when an alpha value exists.
            if (map.has(binding.key)) {
                val color = map.getString(binding.key)
                // Alpha is a 0..1 fraction; 0.5 gives 127, i.e. "7f". Values below 16 are padded to
                // two hex digits, e.g. "#0f" + "112233".
                val alpha = (map.getString(binding.alphaKey).toFloat() * 255).toInt().toString(16).padStart(2, '0')
                // Every '#' is removed before the alpha is put in front. For example, color
                // "#AABBCC" with alpha 1.0 gives 255, so "#ffAABBCC".
                val argb = "#$alpha${color.replace("#", "")}"
                colorValue = ColorStateCache.parseColor(argb)
            }
        }
        // Kotlin property backing fields are private, so writing them needs access turned on.
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field.set(instance, colorValue)
    }

    @JvmStatic
    private fun <T> bindFloat(
        binding: FloatBinding,
        map: Variant.Map,
        instance: T,
        field: Field
    ) {
        checkFieldType(field, Float::class.java)
        var floatValue = binding.defaultValue
        if (map.has(binding.key)) {
            // A non-numeric string throws NumberFormatException here.
            floatValue = map.getString(binding.key).toFloat()
        }
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field.set(instance, floatValue)
    }

    @JvmStatic
    private fun <T> bindString(
        binding: StringBinding,
        map: Variant.Map,
        instance: T,
        field: Field
    ) {
        checkFieldType(field, String::class.java)
        var strValue = binding.defaultValue
        if (map.has(binding.key)) {
            strValue = map.getString(binding.key)
        }
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field.set(instance, strValue)
    }

    @JvmStatic
    private fun <T> bindFontWeight(
        binding: FontWeightBinding,
        map: Variant.Map,
        instance: T,
        field: Field
    ) {
        checkFieldType(field, Int::class.java)
        var strValue = binding.defaultValue
        if (map.has(binding.key)) {
            // The font-weight string is converted to an Int style by FontLoader.
            strValue = FontLoader.toFontStyle(map.getString(binding.key))
        }
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field.set(instance, strValue)
    }

    @JvmStatic
    private fun checkFieldType(field: Field, type: Class<*>) {
        // The classes must match exactly, so an Integer or nullable Int field, which is
        // java.lang.Integer, fails against primitive int.
        if (field.type != type) {
            throw TypeCastException("cannot assign $type to ${field.type} field is ${field.name}")
        }
    }

    @JvmStatic
    private fun addDefaultValue(type: Class<*>, result: MutableList<Any?>) {
        // Any other type gets null, and newInstance throws IllegalArgumentException if it receives
        // null for a primitive parameter such as Boolean or Long.
        when (type) {
            Int::class.java -> {
                result.add(0)
            }
            Float::class.java -> {
                result.add(0f)
            }
            String::class.java -> {
                result.add("")
            }
            else -> {
                result.add(null)
            }
        }
    }
}
