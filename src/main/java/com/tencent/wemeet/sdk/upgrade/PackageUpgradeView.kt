/*
 * Shows a package-update dialog for a stateful view model when any of three VMProperty entry
 * points fires. The three paths share one builder and differ only in whether a "later" button is
 * shown. showAlertDialog first dismisses any dialog still visible. It then fills a WmDialog from
 * the map's version and description and wires each button to a view model handle code. Any
 * dismissal finishes the host when it is an AnnouncementActivity. Back-key events are consumed, so
 * the dialog can only be closed through its buttons or by code.
 */
package com.tencent.wemeet.sdk.upgrade

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.home.AnnouncementActivity
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.view.ViewDimens

open class PackageUpgradeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Keeps the last dialog shown so the next alert can dismiss it before opening its own.
     */
    private var alertDialog: WmDialog? = null

    /**
     * The optional update adds the "later" button, which sends handle code 4.
     */
    @VMProperty(name = 580004)
    fun showOptionalPackageUpdateAlert(data: Variant.Map) {
        showUpdateAlert(data, showLater = true)
    }

    /**
     * Only "upgrade now" is offered, so the user cannot defer.
     */
    @VMProperty(name = 580005)
    fun showMandatoryPackageUpdateAlert(data: Variant.Map) {
        showUpdateAlert(data, showLater = false)
    }

    @VMProperty(name = 580006)
    fun showOriginPackageUpdateAlert(data: Variant.Map) {
        showUpdateAlert(data, showLater = false)
    }

    override val viewModelType: Int get() {
        return 6
    }

    private fun showUpdateAlert(map: Variant.Map, showLater: Boolean) {
        val primaryTextRes = resources.getString(R.string.wm_profile_upgrade_now)
        val secondaryTextRes =
            resources.getString(R.string.wm_profile_upgrade_later)
        // The tertiary button is off here, so the empty cancel text is never displayed.
        showAlertDialog(
            map,
            showPrimaryBtn = true,
            showSecondaryBtn = showLater,
            showTertiaryBtn = false,
            primaryTextRes,
            secondaryTextRes,
            ""
        )
    }

    protected fun showAlertDialog(
        map: Variant.Map?,
        showPrimaryBtn: Boolean,
        showSecondaryBtn: Boolean,
        showTertiaryBtn: Boolean,
        positiveStr: String,
        negativeStr: String,
        cancelStr: String
    ) {
        // Dismissing the old dialog runs its dismiss listener, which can finish an
        // AnnouncementActivity host before the new dialog is built.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        // A null map stops here, after any old dialog is gone; the button lambdas below read m
        // rather than map.
        val m = map?.copy() ?: return

        val dialog = WmDialog(getActivity())
        // Fires on every dismissal, whether from a button, from the back-key path or from the next
        // showAlertDialog call.
        dialog.setOnDismissListener { onDialogDismissed(it) }
        dialog.title(m.getString("display_version"))
        dialog.content(
            m.getString("features_description"),
            lineSpacingExtra = ViewDimens.dpToPxFloat(12.0f),
            contentGravity = Gravity.START
        )
        if (showPrimaryBtn) {
            dialog.positiveBtn(positiveStr) { _, _ ->
                if (m.getInt("upgrade_policy") == 4) {
                    // With upgrade_policy 4, the package_url opens in an external viewer instead
                    // of going to the view model.
                    val uri = Uri.parse(m.getString("package_url"))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    getActivity().startActivity(intent)
                    // With no current activity, both finishAffinity and the handle(9) call to the
                    // app view model are skipped.
                    val root = AppGlobals.getCurrentActivity()
                    if (root != null) {
                        ActivityCompat.finishAffinity(root)
                        AppConfig.appVm.invoke().handle(9)
                    }
                } else {
                    // For any other policy, the copied map is passed to the view model with code
                    // 2.
                    getViewModel().handle(2, m)
                    dialog.dismiss()
                    if (getActivity() is AnnouncementActivity) {
                        getActivity().finish()
                    }
                }
            }
        }
        if (showSecondaryBtn) {
            dialog.negativeBtn(negativeStr) { _, _ ->
                getViewModel().handle(4)
                dialog.dismiss()
                if (getActivity() is AnnouncementActivity) {
                    getActivity().finish()
                }
            }
        }

        if (showTertiaryBtn) {
            dialog.neutralBtn(cancelStr) { _, _ ->
                getViewModel().handle(5)
                dialog.dismiss()
                if (getActivity() is AnnouncementActivity) {
                    getActivity().finish()
                }
            }
        }

        // Returns true for both down and up back-key events, so back never closes the dialog;
        // other keys return false and behave normally.
        dialog.setOnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            isBackKey(
                dialogInterface,
                keyCode,
                event
            )
        }
        dialog.show()
        // Stored only after show(), so a call that returned early on a null map leaves the old
        // reference in place.
        alertDialog = dialog
    }

    /**
     * Keeps an AnnouncementActivity host from staying open without its dialog, however the dialog
     * was closed.
     */
    private fun onDialogDismissed(di: DialogInterface?) {
        if (getActivity() is AnnouncementActivity) {
            getActivity().finish()
        }
    }

    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
