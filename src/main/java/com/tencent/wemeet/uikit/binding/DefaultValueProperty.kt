/*
 * Caches a tag type for a WMTag property and asks the tag to update its colors whenever that type
 * changes.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.text.TagType
import com.tencent.wemeet.uikit.widget.text.WMTag
import kotlin.reflect.KProperty

class DefaultValueProperty(private val lazyTag: () -> WMTag) {

    private var tagType: TagType = TagType.NEW

    private var first = true

    operator fun getValue(any: Any, property: KProperty<*>): TagType {
        return tagType
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        type: TagType
    ) {
        if (this.tagType != type) {
            this.tagType = type
            // The first assignment only stores the type, whether it changed or not. Later changes
            // call updateColors once, so setting NEW and then another type gives exactly one
            // update.
            if (!first) {
                lazyTag().updateColors()
            }
        }
        if (first) {
            first = false
        }
    }
}
