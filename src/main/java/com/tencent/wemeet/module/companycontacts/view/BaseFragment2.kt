/*
 * Base class for the contacts fragments, holding the host controller in a lateinit field. When a
 * fragment is created from saved state, it removes every restored fragment of this type whose
 * controller was never set. A companion flag shared by all instances makes that sweep run once,
 * and any creation without saved state resets the flag. Creation and destruction are logged
 * together with whether the controller is set.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.os.Bundle
import com.tencent.wemeet.sdk.base.BaseFragment2 as CommonFragment2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

abstract class BaseFragment2 : CommonFragment2() {

    companion object {
        /**
         * Stays true after a sweep until some fragment is created with no saved state, so other
         * restored instances skip the sweep meanwhile.
         */
        private var hasInitialized = false
    }

    /**
     * Assigned from outside after construction; a fragment recreated from saved state has it unset
     * until someone assigns it, which is the condition the sweep tests.
     */
    lateinit var contactsPageCtrl: CompanyContactsHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this.javaClass.simpleName}: hashCode = ${this.hashCode()}, init = ${::contactsPageCtrl.isInitialized}", null, "unknown_file", "unknown_method", 0)
        removeStaleFragments(savedInstanceState)
    }

    // 从保存状态恢复时，只处理一次：在 contactsPageCtrl 未初始化时移除已恢复的 BaseFragment2
    private fun removeStaleFragments(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState == null) {
            hasInitialized = false
            return false
        }
        if (hasInitialized) {
            return true
        }
        hasInitialized = true
        activity?.supportFragmentManager?.let { fm ->
            fm.fragments.filterIsInstance<BaseFragment2>().forEach { fragment ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${fragment.javaClass.simpleName}: hashCode = ${fragment.hashCode()}, init = ${fragment::contactsPageCtrl.isInitialized}", null, "unknown_file", "unknown_method", 0)
                // Fragments already wired to a controller are kept.
                if (fragment::contactsPageCtrl.isInitialized) {
                    return@forEach
                }
                fm.beginTransaction().apply {
                    remove(fragment)
                    // commitAllowingStateLoss does not throw if the fragment manager has already
                    // saved its state.
                    commitAllowingStateLoss()
                }
                // Each removed fragment also triggers a back stack pop, which FragmentManager runs
                // asynchronously.
                fm.popBackStack()
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this.javaClass.simpleName}: hashCode = ${this.hashCode()}, init = ${::contactsPageCtrl.isInitialized}", null, "unknown_file", "unknown_method", 0)
    }
}
