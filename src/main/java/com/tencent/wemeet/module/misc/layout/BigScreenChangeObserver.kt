/*
 * Property delegate that reacts to each assignment of a Boolean by logging the old and new values
 * and posting a BigScreenChangedEvent with the new value to the default EventBus.
 */
package com.tencent.wemeet.module.misc.layout

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus

class BigScreenChangeObserver(private val initialValue: Boolean, value: Boolean) :
    ObservableProperty<Boolean>(value) {

    /**
     * the callback which is called after the change of the property is made
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$oldValue -> $newValue", null, "unknown_file", "unknown_method", 0)
        // This is posted on every assignment, even when the value is unchanged, because
        // ObservableProperty calls afterChange whenever beforeChange allows the write.
        EventBus.getDefault().post(BigScreenChangedEvent(newValue))
    }

}
