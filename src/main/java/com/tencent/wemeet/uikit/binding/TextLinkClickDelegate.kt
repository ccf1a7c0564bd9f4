/*
 * Keeps a String property, and when it changes gives the WMTextLink a new TextLink that pairs the
 * text with the fixed click action.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import com.tencent.wemeet.uikit.widget.text.TextLink
import com.tencent.wemeet.uikit.widget.text.WMTextLink
import kotlin.reflect.KProperty

class TextLinkClickDelegate(private val lazyView: () -> WMTextLink,
                            private val clickAction: (View) -> Unit) {

    private var text: String = ""

    operator fun getValue(any: Any, property: KProperty<*>): String {
        return text
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        s: String
    ) {
        // The cached text starts as an empty string, so assigning an empty string first leaves the
        // view untouched. Equal values never rebuild the link.
        if (text != s) {
            text = s
            lazyView().textLink = TextLink(text, clickAction)
        }
    }

}
