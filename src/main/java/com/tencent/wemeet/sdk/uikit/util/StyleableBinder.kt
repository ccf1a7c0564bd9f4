/*
 * Connects XML styleable attributes to view properties in two phases. While the view is being
 * constructed, bind records each attribute index, binding, value class and attribute kind in a
 * StyleableBindingContext and hands back a delegate. Later, applyAttributes reads the attributes
 * once and pushes each value that is present into its binding, in registration order. Every bind
 * call must therefore come before applyAttributes; an attribute registered afterwards is never
 * applied.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

object StyleableBinder {

    /**
     * propType must be the boxed class for numbers and booleans, such as
     * Int::class.javaObjectType; the primitive Int::class.java matches no branch in applyBinding
     * and throws there.
     */
    fun <V> bind(
        bindingContext: StyleableBindingContext,
        index: Int,
        prop: PropertyBinding<V>,
        propType: Class<V>,
        type: StyleableType
    ): PropertyDelegate<Any, V> {
        // The unchecked cast lets bindings of any value type share one list, so type safety rests
        // on propType matching V.
        bindingContext.addBinding(StyleableBinding(index, prop as PropertyBinding<Any?>, propType, type))
        return prop.toDelegate()
    }

    fun applyAttributes(
        androidContext: Context,
        bindingContext: StyleableBindingContext,
        attrs: AttributeSet?,
        defAttrStyle: Int,
        attr: IntArray
    ) {
        // Without an attribute set nothing is applied, not even values that come from
        // defAttrStyle.
        val attributes = attrs ?: return
        val a = androidContext.obtainStyledAttributes(attributes, attr, defAttrStyle, 0)
        bindingContext.styleableBindings.forEach {
            // Attributes absent from both the XML and the style are skipped, so the property keeps
            // its own initial value.
            if (a.hasValue(it.index)) {
                applyBinding(it, a)
            }
        }
        a.recycle()
    }

    // Reads the attribute according to the bound value class and styleable type, then pushes it into the property.
    private fun applyBinding(binding: StyleableBinding, a: TypedArray) {
        val index = binding.index
        val type = binding.type
        val prop = binding.prop
        val value: Any? = when (binding.typeClass) {
            Int::class.javaObjectType -> {
                when (type) {
                    StyleableType.COLOR -> a.getColor(index, 0)
                    StyleableType.DIMEN -> a.getDimensionPixelSize(index, 0)
                    StyleableType.REF -> a.getResourceId(index, 0)
                    StyleableType.INTEGER -> a.getInt(index, 0)
                    else -> throw StyleableBindingException("cannot handle int type $type when binding $binding")
                }
            }

            Float::class.javaObjectType -> {
                when (type) {
                    // An Int DIMEN is read as whole pixels, while a Float DIMEN keeps the
                    // fractional pixel value.
                    StyleableType.DIMEN -> a.getDimension(index, 0f)
                    StyleableType.FLOAT -> a.getFloat(index, 0f)
                    else -> throw StyleableBindingException("cannot handle float type $type when binding $binding")
                }
            }

            String::class.java, CharSequence::class.java -> {
                a.getString(index)
            }

            Boolean::class.javaObjectType -> {
                a.getBoolean(index, false)
            }

            else -> throw StyleableBindingException("cannot handle type ${binding.typeClass} when binding $binding")
        }
        prop.setValue(value)
    }

}
