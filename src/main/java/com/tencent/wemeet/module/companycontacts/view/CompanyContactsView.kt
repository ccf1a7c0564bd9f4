/*
 * A ConstraintLayout that hosts a stack of contacts pages as fragments in its own container. It
 * drives the header, bottom bar and new-meeting button from view-model properties, and forwards
 * button clicks to the view model as numeric actions. Inflation pushes the first ArchFragment,
 * navigateSearchPage pushes a SearchFragment, and popPage and handleBack unwind them, with
 * pageStackSize counting the pages this view added. fromPage is written by the styled attribute,
 * restored state and a frame property, and enableRouterParams arms a one-shot router-params event
 * sent on view-model attach or state restore.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.CompanyContactsBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginBottom

@WemeetModule(name = "company_contacts")
class CompanyContactsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), CompanyContactsHost, MVVMStatefulView {

    /**
     * Inflates the layout with this view as its parent, so the bound children are already in place
     * when onFinishInflate runs.
     */
    private val binding: CompanyContactsBinding =
        CompanyContactsBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(514697214)

    /**
     * Read once at construction from the mvvm activity extension and used only in log messages.
     */
    private val activityName: String = activity.javaClass.simpleName

    /**
     * 进入联系人场景的来源页面：0 为未知，1 为首页 tab
     */
    private var fromPage = FROM_PAGE_UNKNOWN

    /**
     * 当前组织架构层级
     */
    private var archLevel = 0

    /**
     * 记录当前页面栈个数
     */
    private var pageStackSize = 0

    /**
     * Set to true only by the home-tab attribute or by restore, and cleared by sendRouterParams,
     * so each arming yields at most one router-params event.
     */
    private var enableRouterParams = false

    init {
        attrs?.let {
            // The typed array is recycled after the from_page lookup, whether or not that
            // attribute is present.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WMCompanyContactsView)
            // If the attribute is missing, fromPage stays unknown and router params stay disarmed;
            // an empty string also maps to unknown, and any other string makes inflation fail with
            // IllegalStateException.
            typedArray.getString(R.styleable.WMCompanyContactsView_from_page)?.let { from ->
                fromPage = when (from) {
                    context.getString(R.string.wm_company_contacts_from_page_home_tab) -> {
                        FROM_PAGE_HOME_TAB
                    }
                    "" -> {
                        FROM_PAGE_UNKNOWN
                    }
                    else -> throw IllegalStateException("activity = $activityName, fromPage = $from")
                }
                // For example, the home-tab string gives fromPage 1 and arms router params, so the
                // event is sent once the view model attaches.
                enableRouterParams = fromPage == FROM_PAGE_HOME_TAB
            }
            typedArray.recycle()
        }
        LOG.d("activity = $activityName, hashCode = ${this.hashCode()}, fromPage = $fromPage")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        // The root page is pushed right after inflation, so pageStackSize is 1 before any back
        // handling runs.
        showContactsPage()
    }

    private fun initView() {
        // Shares handleBack with the search page's close callback; its Boolean result is ignored
        // here.
        binding.ivBack.setOnThrottleClickListener {
            LOG.d("")
            handleBack()
        }
        binding.ivClose.setOnThrottleClickListener {
            LOG.d("")
            viewModel.handle(205858)
        }
        binding.tvNewMeeting.setOnThrottleClickListener {
            LOG.d("")
            viewModel.handle(1025829)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        LOG.d("activity = $activityName, fromPage = $fromPage")
        // Sends only if router params are still armed; otherwise it just logs.
        sendRouterParams()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        LOG.d("activity = $activityName, fromPage = $fromPage")
    }

    /**
     * 保存实例状态
     *
     * fromPage 为未知时只保存父类状态，否则连同 fromPage 一起保存
     */
    override fun onSaveInstanceState(): Parcelable? {
        // With an unknown source, only the parent state is returned, so fromPage is not kept
        // across recreation.
        if (fromPage == FROM_PAGE_UNKNOWN) {
            LOG.e("activity = $activityName, fromPage = $fromPage")
            return super.onSaveInstanceState()
        } else {
            LOG.d("activity = $activityName, fromPage = $fromPage")
            // The parent state is wrapped in a Bundle beside fromPage; for example, home tab saves
            // super_state together with from_page = 1.
            val parcelable = super.onSaveInstanceState()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SUPER_STATE, parcelable)
            bundle.putInt(KEY_FROM_PAGE, fromPage)
            return bundle
        }
    }

    /**
     * 恢复实例状态
     *
     * 恢复出的 fromPage 不为未知，且与当前值不同或仍需发送路由参数时，重新发送路由参数
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            LOG.e("activity = $activityName, fromPage = $fromPage")
            super.onRestoreInstanceState(state)
            return
        }

        // This local shadows the field and falls back to the current field value when the key is
        // absent.
        val fromPage = state.getInt(KEY_FROM_PAGE, this.fromPage)
        super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))

        if (fromPage == FROM_PAGE_UNKNOWN) {
            LOG.e("activity = $activityName, this.fromPage = ${this.fromPage}, fromPage = $fromPage")
            return
        }
        LOG.d("activity = $activityName, this.fromPage = ${this.fromPage}, fromPage = $fromPage")
        // Case trace: field 0 and restored 1 differ, so the field becomes 1 and the event is sent.
        // Field 1, restored 1 and already sent (flag false) does nothing.
        if (this.fromPage != fromPage || enableRouterParams) {
            this.fromPage = fromPage
            enableRouterParams = true
            sendRouterParams()
        }
    }

    /**
     * 发送ContactsSetRouterParams事件
     *
     * 仅当 enableRouterParams 为 true 且 fromPage 不为未知时发送一次
     */
    private fun sendRouterParams() {
        LOG.d("activity = $activityName, enableRouterParams = $enableRouterParams, fromPage = $fromPage")
        // The flag is cleared before handle is called, which keeps the event one-shot even if this
        // method runs again.
        if (enableRouterParams && fromPage != FROM_PAGE_UNKNOWN) {
            enableRouterParams = false
            viewModel.handle(617772, Variant.ofMap(
                "ContactsSetRouterParamsFields_kIntegerRouterParamsFromPage" to fromPage
            ))
        }
    }

    @VMProperty(name = 788216)
    fun onFrameChanged(data: Variant.Map) {
        LOG.d("data = $data")
        // Overwrites fromPage without arming router params; the new value changes handleBack and
        // handleArchLevelChanged.
        fromPage = data.getInt("ContactsFrameFields_kIntegerFromPage")
    }

    @VMProperty(name = 287399)
    fun onUILayout(data: Variant.Map) {
        LOG.d("data = $data")
        // The bottom bar holds the new-meeting button and is shown only while the invite list is.
        binding.clBottomBar.isVisible = data.getBoolean("ContactsUILayoutFields_kBooleanLayoutInviteListVisible")
    }

    @VMProperty(name = 1027451)
    fun onHeaderBar(data: Variant.Map) {
        LOG.d("data = $data")
        binding.clHeadBar.isVisible = data.getBoolean("ContactsHeaderBarFields_kBooleanBarVisible")
        binding.tvHeadTitle.text = data.getString("ContactsHeaderBarFields_kStringTitleText")
        binding.ivBack.isVisible =
            data.getBoolean("ContactsHeaderBarFields_kBooleanBackBtnVisible")
        binding.ivClose.isVisible =
            data.getBoolean("ContactsHeaderBarFields_kBooleanCloseBtnVisible")
    }

    @VMProperty(name = 1003323)
    fun onNewMeetingBtn(data: Variant.Map) {
        LOG.d("data = $data")
        binding.tvNewMeeting.isVisible =
            data.getBoolean("ContactsNewMeetingBtnFields_kBooleanBtnVisible")
        // Enabled is the inverse of the disable flag.
        binding.tvNewMeeting.isEnabled =
            !data.getBoolean("ContactsNewMeetingBtnFields_kBooleanBtnDisable")
        binding.tvNewMeeting.text =
            data.getString("ContactsNewMeetingBtnFields_kStringBtnText")
    }

    @VMProperty(name = 1027580)
    fun onArchLevelChanged(level: Int) {
        LOG.d("level = $level")
        // Only stored here and read later by handleArchLevelChanged.
        archLevel = level
    }

    @VMProperty(name = 472839)
    fun onPopToRootView() {
        LOG.d("pageStackSize = $pageStackSize")
        // Pops until only the root page is left, e.g. size 3 takes two pops down to 1; popPage
        // never goes below 1, so the loop ends.
        while (pageStackSize > 1) {
            popPage()
        }
    }

    /**
     * 监听Activity生命周期
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        // Only start and stop reach the safety view; other lifecycle events are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }

    private fun onStart() {
        binding.contactsSafetyView.onStart()
    }

    private fun onStop() {
        binding.contactsSafetyView.onStop()
    }

    override fun showContactsPage() {
        LOG.d("")
        val fragment = ArchFragment()
        // Each page gets this view as its controller so it can call back into the host methods.
        fragment.contactsPageCtrl = this
        addFragment(fragment)
    }

    private fun handleBackPress() {
        LOG.d("")
        // On the root page, back is handed to the view model; on deeper pages it pops one page.
        when (pageStackSize) {
            1 -> viewModel.handle(940827)
            else -> popPage()
        }
    }

    override fun handleArchLevelChanged() {
        LOG.d("archLevel = $archLevel, fromPage = $fromPage")
        // Acts only at arch level 0 and when the source page is known.
        if (archLevel == 0 && fromPage != FROM_PAGE_UNKNOWN) {
            viewModel.handle(727243)
        }
    }

    override fun navigateSearchPage() {
        LOG.d("")
        val searchFragment = SearchFragment()
        searchFragment.contactsPageCtrl = this
        searchFragment.keyboardHeightCallback = { height ->
            LOG.d("height = $height")
            binding.clBottomBar.setMarginBottom(if (height <= 0) 0 else height)
        }
        // Closing goes through handleBack, which, with a SearchFragment on top, clears its input
        // and pops it.
        searchFragment.closeCallback = {
            LOG.d("")
            handleBack()
        }
        addFragment(searchFragment)
    }

    private fun closeSearchPage(searchFragment: SearchFragment) {
        LOG.d("")
        // The input is cleared before the page is popped.
        searchFragment.clearSearchInput()
        popPage()
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity; any other activity throws
     * ClassCastException.
     */
    private val fragmentManager: FragmentManager get() = (activity as AppCompatActivity).supportFragmentManager

    private fun addFragment(fragment: Fragment) {
        val ft = fragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_NONE)
        ft.setCustomAnimations(
            R.anim.wm_company_contacts_enter_left, R.anim.wm_company_contacts_exit_left,
            R.anim.wm_company_contacts_enter_left, R.anim.wm_company_contacts_exit_left
        )
        ft.add(R.id.flFragmentContainer, fragment)
        // Every page uses the same back-stack name, and popBackStack() removes only the topmost
        // entry.
        ft.addToBackStack(this@CompanyContactsView::class.java.simpleName)
        // Allows adds after state is saved; the counter below is bumped right away even though the
        // commit runs later.
        ft.commitAllowingStateLoss()

        pageStackSize += 1
        LOG.d("pageStackSize = $pageStackSize")
    }

    private fun popPage() {
        LOG.d("pageStackSize = $pageStackSize")
        // The root page is never popped, and the fragment pop itself is asynchronous.
        if (pageStackSize > 1) {
            --pageStackSize
            fragmentManager.popBackStack()
        }
    }

    fun handleBack(): Boolean {
        // The last BaseFragment2 in the manager's list is treated as the visible page; fragments
        // of other types are skipped.
        val lastFragment = fragmentManager.fragments.findLast { it is BaseFragment2 }
        LOG.d("activity = $activityName, lastFragment = ${lastFragment?.javaClass?.simpleName}, hashCode = ${lastFragment?.hashCode()}")

        LOG.d("pageStackSize = $pageStackSize, fromPage = $fromPage")
        // On the root page from the home tab, returning false leaves the back event to the caller.
        if (pageStackSize == 1 && fromPage == FROM_PAGE_HOME_TAB) {
            return false
        }

        // true means this view consumed the back event; a top fragment of any other kind returns
        // false.
        return when (lastFragment) {
            is ArchFragment -> {
                handleBackPress()
                true
            }
            is SearchFragment -> {
                closeSearchPage(lastFragment)
                true
            }
            else -> {
                false
            }
        }
    }

    fun setScreenshotDetectEnabled(selected: Boolean) {
        LOG.d("selected = $selected")
        binding.contactsSafetyView.setScreenshotDetectEnable(selected)
        // Turning detection off also hides the keyboard for this view.
        if (!selected) {
            KeyboardHelper.hideKeyboard(this)
        }
    }

    companion object {
        private const val KEY_SUPER_STATE = "super_state"
        private const val KEY_FROM_PAGE = "from_page"

        /**
         * These values are saved in state, sent in router params and compared throughout the
         * class.
         */
        private const val FROM_PAGE_UNKNOWN = 0
        private const val FROM_PAGE_HOME_TAB = 1

        // d 以级别 6 输出，e 以级别 1 输出，均使用默认日志标签
        private object LOG {
            fun d(msg: String) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
            }

            fun e(msg: String) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
            }
        }
    }
}
