/*
 * Caches one action sheet per BaseActivity, reached through activity.actionSheet, and hands it out
 * from static entry points. The cached sheet is reused unless it is absent, dismissing, or built
 * with a different center or land flag; in those cases a new ActionSheet replaces it. The sheet is
 * then initialised with the optional MVVM view. Callers get null when the activity is not a
 * BaseActivity, when the view model is not attached, or when the sheet is already showing.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.BaseActivity

class ActionSheetProvider {
    private var sheet: ActionSheet? = null

    /**
     * Drops the cached sheet so that the next request builds a new one.
     */
    fun clear() {
        this.sheet = null
    }

    companion object ActionSheetBuilder {
        @JvmStatic
        fun showInView(view: MVVMView<*>): IActionSheet? {
            if(!view.isViewModelAttached()) return null
            return getOrCreateSheet(view.getActivity(), view, center = false, land = false)
        }

        @JvmStatic
        fun showInViewWithCenter(view: MVVMView<*>, land: Boolean): IActionSheet? {
            if(!view.isViewModelAttached()) return null
            return getOrCreateSheet(view.getActivity(), view, center = true, land = land)
        }

        @JvmStatic
        fun showInActivity(activity: Activity): IActionSheet? {
            return getOrCreateSheet(activity, null, false, false)
        }

        /**
         * Same sheet as showInActivity, typed as the ActionSheet dialog it always is.
         */
        @JvmStatic
        fun create(activity: Activity): ActionSheet? {
            return getOrCreateSheet(activity, null, false, false) as ActionSheet?
        }

        private fun getOrCreateSheet(activity: Activity?, view: MVVMView<*>?, center: Boolean, land: Boolean): IActionSheet? {
            if (activity !is BaseActivity) {
                return null
            }
            val provider = activity.actionSheet
            var tempSheet = provider.sheet
            if (tempSheet == null || tempSheet.isDismissing || tempSheet.mCenter != center || tempSheet.mLand != land) {
                tempSheet = ActionSheet(activity, center, land)
                provider.sheet = tempSheet
            }
            // The replacement above guarantees the flags match here, so this returns null exactly
            // when the cached sheet is already visible, and init is not run on it again.
            if (tempSheet.isShowing() && tempSheet.mCenter == center && tempSheet.mLand == land) {
                return null
            }
            tempSheet.init(view)
            return tempSheet
        }
    }
}
