/*
 * Property delegate for Delegate.mStatus: it starts from initialValue and, after every assignment,
 * calls the owner's onStatusChanged with the old and new status.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StatusObservable(initialStatus: SweetSheet.Status, initialValue:SweetSheet.Status,val delegate: Delegate):ObservableProperty<SweetSheet.Status>
    (initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SweetSheet.Status, newValue: SweetSheet.Status) {
        delegate!!.onStatusChanged(oldValue,newValue)
    }
}
