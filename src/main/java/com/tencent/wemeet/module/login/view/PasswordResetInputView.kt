/*
 * A password input with tips whose shouldApplyProperty returns false for every id, so none of
 * those properties are applied to it.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "login")
class PasswordResetInputView: PasswordWithTipsInputView {

    constructor(ctx: Context, attrs: AttributeSet): super(ctx, attrs) {
    }

    override fun shouldApplyProperty(id: Int): Boolean {
        return false
    }

}
