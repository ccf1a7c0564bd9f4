/*
 * Turns a String into a new Editable through the default Editable.Factory instance.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.text.Editable

fun String.toEditable(): Editable = Editable.Factory
    .getInstance().newEditable(this)
