/*
 * Hosts the company contacts search view and passes two signals to its owner: the search view's
 * close request and soft keyboard height changes. The keyboard listener is added to the host
 * activity in onStart and removed in onStop, so heights only flow while the fragment is started.
 * onStop also reports a height of 0 so the owner can undo any layout shift. The binding is set
 * only in onViewCreated, so clearSearchInput must not run before the view exists.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.removeSoftInputKeyboardListener
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.SearchFragmentBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SearchFragment : BaseFragment2() {
    /**
     * Reading this before onViewCreated throws, because lateinit has no value until then.
     */
    private lateinit var binding: SearchFragmentBinding

    var keyboardHeightCallback : ((Int) -> Unit)? = null
    var closeCallback: (() -> Unit)? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.wm_company_contacts_search_fragment
    /**
     * The same instance is added in onStart and removed in onStop, which removal needs to match.
     */
    private val keyboardListener = KeyboardListener()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchFragmentBinding.bind(view)
        binding.run {
            // The lambda reads the fragment's closeCallback when the close happens, so a callback
            // assigned after view creation is still used.
            searchView.closeCallback = {
                closeCallback?.invoke()
            }
        }
    }

    override fun onStart() {
        // The cast below fails if the host activity is not an AppCompatActivity.
        super.onStart()
        (activity as AppCompatActivity).addSoftInputKeyboardListener(keyboardListener)
    }

    override fun onStop() {
        super.onStop()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // Height 0 is sent before unregistering, so the owner never keeps the last keyboard height
        // after the fragment stops.
        keyboardHeightCallback?.invoke(0)
        (activity as AppCompatActivity).removeSoftInputKeyboardListener(keyboardListener)
    }

    fun clearSearchInput() {
        binding.searchView.clearSearch()
    }

    private inner class KeyboardListener : OnSoftInputChangedListener {
        /**
         * Every height is passed on unchanged, and nothing happens while no callback is set.
         */
        override fun onSoftKeyboardHeightChanged(height: Int) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "height = $height", null, "unknown_file", "unknown_method", 0)
            keyboardHeightCallback?.invoke(height)
        }
    }
}
