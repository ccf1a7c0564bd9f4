/*
 * Plain holder for one verification row's state, filled by the rebind sheet.
 */
package com.tencent.wemeet.module.account.view

class RebindVerifyMethodItem {
    var isEnabled: Boolean = false
    var icon: Int = -1
    var title: String = ""
    var subtitle: String = ""
    var action: Int = -1
}
