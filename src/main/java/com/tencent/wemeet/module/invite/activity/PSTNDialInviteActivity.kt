/*
 * Hosts the PSTN dial-invite layout and forwards events to the PSTNDialInviteDialView with id
 * pstnInviteContainer. A touch outside a focused EditText hides the keyboard before normal
 * dispatch. Results for request code 10086 go to the view's onContactPicked. Each onStart makes
 * the view hide its keyboard if unfocused and then refresh. requestContactsPermission wraps the
 * READ_CONTACTS request with rationale texts that name the app.
 */
package com.tencent.wemeet.module.invite.activity

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.KeyboardHelper

class PSTNDialInviteActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_invite_activity_dail_invite) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutRes
    }

    companion object {
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture. The
        // event is always passed on to super afterwards.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && isTouchOutsideEditText(view, event)) {
                KeyboardHelper.hideKeyboard(view)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Compares the event coordinates with the EditText's location in the window, using strict
     * comparisons so edges count as outside. For example, with left 100 and width 200, x 150 is
     * inside while x 100 or x 300 is outside. Focus on any non-EditText view returns false.
     */
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val editText: EditText = view
            val location = intArrayOf(0, 0)
            editText.getLocationInWindow(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val bottom = top + editText.getHeight()
            val right = left + editText.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code reaches the dial view; other results are left to the base class.
        if (requestCode == 10086) {
            findViewById<PSTNDialInviteDialView>(R.id.pstnInviteContainer).onContactPicked(resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the contact picker, before the view is asked
        // to refresh.
        findViewById<PSTNDialInviteDialView>(R.id.pstnInviteContainer).hideKeyboardIfUnfocused()
        findViewById<PSTNDialInviteDialView>(R.id.pstnInviteContainer).requestRefresh()
    }

    /**
     * Requests READ_CONTACTS through the base permission flow with a rationale message and a
     * settings message, both formatted with the app's label. grantedFunction and the optional
     * second callback are wrapped together in PermissionCallback.
     */
    fun requestContactsPermission(
        grantedFunction: (permission: String) -> Unit,
        function: ((permission: String, verify: Boolean) -> Unit)? = null
    ) {
        val appName = AppNameProvider.getSelfAppLabel(this)
        val rational = getString(R.string.wm_permission_read_contacts_rationale, appName)
        val noAskAgain = getString(R.string.wm_permission_read_contacts_settings, appName)
        requestPermissionWithRationale(
            Manifest.permission.READ_CONTACTS, rational, noAskAgain, PermissionCallback(function, grantedFunction)
        )
    }

}
