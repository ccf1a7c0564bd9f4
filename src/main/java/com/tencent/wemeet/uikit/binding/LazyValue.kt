/*
 * Stores a nullable TextLink for a property and pushes it to a lazily fetched WMTextLink through
 * setTextAndLinkAction.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.text.TextLink
import com.tencent.wemeet.uikit.widget.text.WMTextLink
import kotlin.reflect.KProperty

class LazyValue(private val lazyView: () -> WMTextLink) {

    private var textLink: TextLink? = null

    operator fun getValue(any: Any, property: KProperty<*>): TextLink? {
        return textLink
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        value: TextLink?
    ) {
        // Every assignment reaches the view, even null or a link equal to the stored one. Reads
        // return the stored value and never read anything back from the view.
        this.textLink = value
        lazyView().setTextAndLinkAction(this.textLink)
    }

}
