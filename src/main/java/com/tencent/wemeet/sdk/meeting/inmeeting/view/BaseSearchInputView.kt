/*
 * Abstract search input that hides the cancel button, routes input events through
 * SearchInputCallback and drives searching through a SearchPresenter built on this view. Public
 * calls delegate to the presenter, while a pluggable SearchEngine performs lookups and reports
 * back through an EngineCallback bound to this view.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.gone

abstract class BaseSearchInputView : SearchInputView {

    internal val presenter: SearchPresenter

    internal var engine: SearchEngine? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * The callback and the presenter both receive this before construction ends, and the callback
     * is created while presenter is still unassigned; subclass fields are not yet initialised
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        findViewById<TextView>(R.id.searchInputUserSearchCancel).gone()
        setCallBack(SearchInputCallback(this))
        presenter = SearchPresenter(this)
    }

    fun setEngine(engine: SearchEngine) {
        this.engine = engine
        // Each call replaces the engine and binds a fresh EngineCallback to the new one.
        this.engine?.setCallback(EngineCallback(this))
    }

    fun reset() {
        presenter.startEditing()
    }

    fun onDetach() {
        presenter.onViewModelDetached()
    }

    abstract fun setSearchMode(int: Int)

    fun startSearch() {
        presenter.onSearchRequested()
    }

    /**
     * Leaves search; true when search was showing and has now been left.
     */
    fun isSearching(): Boolean {
        return presenter.exitSearch()
    }


    /**
     * No-op by default; subclasses override it to react to new params.
     */
    open fun onParamsUpdated(params: Variant) {

    }

    interface SearchEngine {
        fun setCallback(callback: SearchCallback)

        fun search(key: String)

    }

    interface SearchCallback {
        fun onSearchTypeChanged(type: Int)

        fun onSearchResult(result: Variant)
    }
}
