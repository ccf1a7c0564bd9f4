/*
 * Shows the in-meeting chat as a bottom sheet dialog fragment under one fixed tag, and wires its
 * subviews to small callback objects that call back into it. The companion show refuses a second
 * visible instance, hides the top bottom sheet fragment, posts private chat arguments as a sticky
 * event, then adds the fragment synchronously. onViewCreated binds the views and installs the
 * callbacks. onStart and onStop add and remove the keyboard listener, and a nested helper is the
 * global image picker permission listener from onViewCreated to onDestroy.
 */
package com.tencent.wemeet.module.chat.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.ktextensions.removeSoftInputKeyboardListener
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.ChatPanelBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.ActivityHolder.Host
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.castActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView
import com.tencent.wemeet.sdk.meeting.inmeeting.DismissStatDialog
import com.tencent.wemeet.sdk.meeting.inmeeting.VariantMapHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.permission.ImagePickerPermissions
import com.tencent.wemeet.sdk.permissionutils.PermissionReporter
import com.tencent.wemeet.sdk.privacy.PermissionNotifyView
import com.tencent.wemeet.sdk.privacy.PrivacyDynamicResManager
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

class UserListChattingFragment : DismissStatDialog(), OnSoftInputChangedListener {
    companion object Launcher {
        /**
         * Returns false and changes nothing when a tagged instance already shows its dialog. An
         * existing instance whose dialog is not showing is dismissed and replaced.
         */
        fun show(host: Host, args: Bundle?): Boolean {
            val existing = host.castActivity().supportFragmentManager.findFragmentByTag(
                "dialog_user_chatting")
            if (existing is ActivityHolder) {
                // A null dialog does not compare equal to true, so it falls to the dismiss branch,
                // where the safe call does nothing.
                if (existing.dialog?.let { it.isShowing } == true) {
                    return false
                } else {
                    existing.dialog?.dismiss()
                }
            }

            // The last fragment that is an ActivityHolder counts as the top one, and its dialog is
            // hidden only if it is a BottomSheetFragment.
            val topFragment = host.castActivity().supportFragmentManager.fragments.lastOrNull {
                it is ActivityHolder
            }
            (topFragment as? BottomSheetFragment)?.dialog?.hide()

            val fragment = UserListChattingFragment().also {
                it.arguments = args
            }
            // Only an exact Boolean true matches. The whole argument bundle is posted sticky, so
            // subscribers that register later still receive it.
            if (args?.get("is_private_chat") == true) {
                EventBus.getDefault()
                    .postSticky(VariantMapHolder(args.toVariant()))
            }

            // commitNowAllowingStateLoss adds the fragment synchronously, so a later
            // findFragmentByTag with this tag finds it, and it does not throw after state is
            // saved.
            host
                .castActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(fragment, "dialog_user_chatting")
                .commitNowAllowingStateLoss()

            return true
        }

        /**
         * Dismisses by the same tag that show uses.
         */
        fun dismiss(host: Host) {
            ActivityHolder.dismissByTag("dialog_user_chatting", host)
        }
    }

    override val layoutId: Int = R.layout.wm_fragment_user_list_chatting

    /**
     * Looks up the stat view in the inflated layout, so this returns null before the view exists.
     */
    override fun getStatView(): DialogStatView? = view?.findViewById(R.id.dummyDialogStat)

    override fun getDialogType() = 1

    /**
     * Outside touches never dismiss the dialog; they are left to the listener set in onStart.
     */
    override fun isTouchOutsideDismissEnabled() = false

    /**
     * Assigned in onViewCreated, and every callback reads it, so no callback may fire before then.
     */
    internal lateinit var binding: ChatPanelBinding
    /**
     * Exposes the inherited controller to the callback classes in this package.
     */
    internal val bottomSheetController get() = bottomSheetControllerHolder

    /**
     * Created with the fragment, but registered as the global listener only between onViewCreated
     * and onDestroy.
     */
    private val permissionHelper = PermissionHelper()


    /**
     * Checks the fragment manager this fragment is attached to, and returns false when it is
     * detached.
     */
    internal fun hasOtherBottomSheetShowing(): Boolean {
        return fragmentManager?.fragments?.any {
            it != this && it is BottomSheetFragment
        } ?: false
    }

    /**
     * The request is anchored to the root view of the main chat panel.
     */
    internal fun requestCameraPermission() {
        val permission = Manifest.permission.CAMERA
        val requestView = binding.chatMain.rootView
        requestPermission(permission, requestView)
    }

    /**
     * Stores the data on the download view before switching the sheet to the download panel, so
     * the panel opens with it.
     */
    internal fun setVariantAndShowDownload(data: Variant.Map) {
        binding.chatDownload.setVariantExtra(data)
        bottomSheetController.showPanel(R.id.panelChatDownload)
    }

    internal fun showSelectMemberPanel() {
        bottomSheetController.showView(binding.selectMember)
    }

    private fun setupPanelCallback() {
        binding.chatMain.setCallback(ChatPanelCallback(this))
    }

    private fun setupDownloadCallback() {
        binding.chatDownload.setCallback(ChatDownloadCallback(this))
    }

    private fun setupSelectMemberCallback() {
        binding.selectMember.setCallback(SelectMemberCallback(this))
    }

    /**
     * The binding must exist before the callbacks are installed, because each of them reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChatPanelBinding.bind(view)
        // Makes this fragment's helper the ImagePickerPermissions listener, replacing any listener
        // set before.
        permissionHelper.init()

        updatePadding()
        setupPanelCallback()
        setupDownloadCallback()
        setupSelectMemberCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the global listener to null without checking who holds it, and drops the stored
        // notify view.
        permissionHelper.dispose()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePadding()
    }

    private fun updatePadding() {
        // Portrait gets an 8 dp top padding converted by dpToPxByWidth, and landscape gets none.
        // The check runs again on every configuration change.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            view?.setPadding(0, DisplayUtil.dpToPxByWidth(8f), 0, 0)
        } else {
            view?.setPadding(0, 0, 0, 0)
        }
    }

    private fun getBaseActivity() = activity as BaseActivity?

    override fun onSoftKeyboardHeightChanged(height: Int) {
        // Forwards the keyboard height to the input provider's panel state. Nothing happens if the
        // main panel has no input provider.
        binding.chatMain.inputProvider?.run {
            setPanelState(height)
        }
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so keyboard height changes reach this fragment only
        // while it is started.
        getBaseActivity()?.also {
            it.addSoftInputKeyboardListener(this)
        }

        // A new TouchOutsideCallback is set on every start.
        setTouchOutsizeInterceptListener(TouchOutsideCallback(this))
    }

    override fun onStop() {
        super.onStop()

        getBaseActivity()?.also {
            it.removeSoftInputKeyboardListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the instance is not retained across configuration changes.
        retainInstance = false
        super.onCreate(savedInstanceState)

    }

    private fun requestPermission(permission: String, view: View) {
        // Returns without a word when the activity is not a BaseActivity or the permission is
        // already granted.
        val act = this.activity as? BaseActivity ?: return
        val isGranted = act.isPermissionGranted(permission)
        if (isGranted) {
            return
        }

        val appName = AppNameProvider.getSelfAppLabel(act)
        val rationale: String
        val rationaleSettings: String

        // Only CAMERA yields both strings. Any other permission logs an assert-level entry and
        // returns before anything is shown.
        when (permission) {
            Manifest.permission.CAMERA -> {
                // The rationale text takes the app's own label as its format argument.
                rationale = resources.getString(R.string.wm_permission_camera_rationale, appName)
                if (permission == Manifest.permission.CAMERA) {
                    rationaleSettings =
                        resources.getString(R.string.wm_permission_camera_settings)
                } else {
                    return
                }
            }
            else -> {
                // Only the camera permission is handled so far
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
                return
            }
        }

        // The notify view is anchored to the given view only for the request call and is reset to
        // null right after it returns.
        act.permissionNotifyView.setAnchor(view)
        act.requestPermissionWithRationale(
            permission,
            rationale,
            rationaleSettings,
            PermissionResultCallback()
        )
        act.permissionNotifyView.setAnchor(null)
    }


    /**
     * Shows a privacy notice over the activity content while the image picker asks for a
     * permission, and schedules its dismissal when the result arrives. Only the first requested
     * permission chooses the wording.
     */
    private class PermissionHelper : ImagePickerPermissions.Listener {
        /**
         * The view from the latest showPermissionNotify. It is cleared after a result or on
         * dispose.
         */
        private var notifyView: PermissionNotifyView? = null

        fun init() {
            ImagePickerPermissions.listener = this
        }

        fun dispose() {
            notifyView = null
            ImagePickerPermissions.listener = null
        }

        override fun showPermissionNotify(activity: Activity?, permission: Array<out String>?) {
            // Without an activity or a content container, nothing is shown.
            val container = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                ?: return
            val notifyView = PermissionNotifyView(activity)
            container.addView(notifyView)
            // With a null or empty array this returns after the view has been added, without
            // showing a notice or storing the view.
            val perm = permission?.firstOrNull() ?: return

            val wording =
                PrivacyDynamicResManager.getPermissionWording(perm)
            // The hash code of the wording's first element is the item id. onPermissionResult
            // computes the same id to dismiss this item.
            notifyView.showNotify(
                wording,
                wording.first.hashCode()
            )
            // Replaces any earlier reference, so only the latest view gets its item dismissed on
            // result.
            this.notifyView = notifyView
        }

        override fun onPermissionResult(
            activity: Activity?,
            permission: Array<out String>?,
            grantResult: IntArray?
        ) {
            // Uses the first permission, matching the wording chosen in showPermissionNotify.
            val perm = permission?.firstOrNull() ?: return

            val wording =
                PrivacyDynamicResManager.getPermissionWording(perm)
            // If no view was stored, the safe call skips the dismissal; the reference is cleared
            // either way.
            notifyView?.scheduleItemDismiss(wording.first.hashCode())
            notifyView = null

            // Each granted entry reports the permission at that index.
            permission?.forEachIndexed { index, permission ->
                if (grantResult?.get(index) == PackageManager.PERMISSION_GRANTED) {
                    // Example: permissions [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED]
                    // log and report only CAMERA. A null grantResult reports nothing.
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag("UserListChattingFragment").name,
                        "the permission is $permission is granted", null, "unknown_file", "unknown_method", 0)
                    PermissionReporter.report(permission, "true")
                }
            }
        }
    }
}
