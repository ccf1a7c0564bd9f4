/*
 * Plain mutable holder of contacts page state; user must be assigned before any read, while the
 * other fields start at zero, false or empty.
 */
package com.tencent.wemeet.module.companycontacts.model

import com.tencent.wemeet.sdk.appcommon.Variant

class ContactsSession {

    lateinit var user: Variant.Map
    var tabIndex = 0
    var searchEnabled:Boolean = false
    var inviteEnabled:Boolean = false
    var keyword = ""
    var deptId = ""
    var sortOrder = ""
}
