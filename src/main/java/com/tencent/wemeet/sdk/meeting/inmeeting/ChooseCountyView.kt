/*
 * A country picker screen built on a view model. Inflation reads the "from" scene from the
 * activity intent, binds the layout and wires the list, header, search input and side bar. The
 * view model pushes results through updateCountryList, which refills the shared countries list in
 * place and switches between the side bar, the list and the no-result text. A tapped row is sent
 * as its position with code 4. When the view model then sets SelectCountryComplete, a
 * CountryChangedEvent is posted on EventBus and the activity finishes.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.binding.ChooseCountyBinding
import com.tencent.wemeet.sdk.event.CountryChangedEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryItem
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryListAdapter
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryNameIndexer
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountrySectionResolver
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.SideBar
import com.tencent.wemeet.sdk.util.KeyboardHelper
import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "app")
class ChooseCountyView : LinearLayout, AdapterView.OnItemClickListener, MVVMView<StatefulViewModel> {
    /**
     * Assigned only in setupViews, so any use before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CountryListAdapter
    private lateinit var binding: ChooseCountyBinding
    /**
     * The same list instance is handed to the adapter and then cleared and refilled by each
     * updateCountryList call.
     */
    private val countries: MutableList<CountryItem> = ArrayList()
    /**
     * Stays 0 when the intent has no extras, and it is sent as "from" in every request to the view
     * model.
     */
    private var fromScene: Long = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // If the intent or its extras are null, the chain yields null and fromScene keeps its
        // previous value.
        getActivity().intent?.extras?.toVariant()?.let {
            fromScene = it.getInteger("from")
        }

        // This must run before setupViews, which reads the binding's child views.
        binding = ChooseCountyBinding.bind(this)
        setupViews()
    }

    fun setupViews() {
        mAdapter = CountryListAdapter(getActivity(), countries)
        binding.countryList.adapter = mAdapter
        binding.countryList.onItemClickListener = this

        binding.header.apply {
            setDefaultAction(this@ChooseCountyView.getActivity())
            setMiddleText(R.string.wm_choose_country_title)
        }
        binding.searchInput.addTextChangedListener(TrimmingTextWatcher(this))
        // The underline takes the focus colour while the input has focus and the default colour
        // otherwise.
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            binding.searchInputLine.setBackgroundColor(
                    ContextCompat.getColor(
                            getActivity(),
                            if (hasFocus)
                                R.color.wm_choose_country_code_input__dev_line_focus
                            else
                                R.color.wm_choose_country_code_input__dev_line_default
                    )
            )
        }
        binding.searchInput.setOnClickListener {
            binding.searchInputLine.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.wm_choose_country_code_input__dev_line_focus)
            )
        }
        // Every touch on the list hides the keyboard and resets the underline; returning false
        // leaves the event to the list, so scrolling and item clicks still work.
        binding.countryList.setOnTouchListener { v, event ->
            KeyboardHelper.hideKeyboard(this)
            binding.searchInputLine.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.wm_choose_country_code_input__dev_line_default)
            )

            return@setOnTouchListener false
        }

        binding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.TouchingLetterListener {
            override fun onLetterChanged(letter: String) {
                // Scroll the list to the first country of the touched section
                val position = mAdapter.getPositionForSection(mAdapter.getSectionForText(letter))
                // A negative position means the letter has no matching row, so the list is not
                // scrolled.
                if (position >= 0) {
                    binding.countryList.setSelection(position)
                }
            }
        })
    }

    @VMProperty(name = 561005)
    fun setSearchVisibility(isVisible: Boolean) {
        // GONE also removes the input's space from the layout, unlike INVISIBLE.
        binding.searchInput.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 561001)
    fun SelectCountryComplete(data: Variant.Map) {
        // The event carries the three strings the view model supplied.
        EventBus.getDefault().post(
                CountryChangedEvent(CountryItem(
                        data.getString("country_name"), data.getString("show_country_code"), data.getString("dial_country_code")))
        )
        getActivity().finish()
    }

    // Asks the view model to search the countries matching the key
    fun search(searchKey: String) {
        val listView = binding.countryList
        // This uses the same request code 1 as the initial load in onViewModelAttached, adding the
        // search key and fixed paging fields.
        getViewModel().handle(1, Variant.ofMap(
                "search_key" to searchKey,
                "language" to "zh_CN",
                "query_type" to 0,
                "result_count" to 0,
                "pagination_index" to 0,
                "scene" to 0,
                "from" to fromScene))
    }

    @VMProperty(name = 561004)
    fun updateCountryList(newValue: Variant.List) {
        // The loop reads from this copy, not from the incoming list.
        val list = newValue.copy()

        countries.clear()
        var bHasSection = false
        val sections = ArrayList<String>()
        for (i in 0 until list.sizeDeprecated()) {
            val map = list.get(i).asMap()
            val country_name = map.getString("country_name")
            val country_code = map.getString("show_country_code")
            val dial_country_code = map.getString("dial_country_code")
            var strSection: String? = map.getString("section_name")
            // Only entries with a non-empty section_name feed the side bar letters.
            if (!strSection.isNullOrEmpty()) {
                sections.add(strSection)
                bHasSection = true
            }

            var country_name_first_letter = CountryNameIndexer.getFirstLetter(country_name)
            val countryItem = CountryItem(country_name, country_code, dial_country_code)
            // Fallback order: first the section of the name's first letter, and only if that gives
            // null, the section of the full name.
            if (strSection.isNullOrEmpty()) {
                strSection = CountrySectionResolver.getSectionLetter(country_name_first_letter)
            }

            if (null == strSection) {
                strSection = CountrySectionResolver.getSectionLetter(country_name)
            }

            countryItem.sectionKey = strSection
            countries.add(countryItem)
        }

        // If no entry had a section_name, the side bar keeps its previous letters. distinct keeps
        // first-seen order, for example ["A","A","B"] becomes ["A","B"].
        if (bHasSection) {
            binding.sideBar.setLetters(sections.distinct().toTypedArray())
        }

        // The flag is true only when the trimmed search text is non-empty. Text of just "  "
        // counts as empty, so the side bar stays visible.
        mAdapter.updateData(countries,!binding.searchInput.text.toString().trim().isEmpty())
        binding.sideBar.visibility = if (binding.searchInput.text.toString().trim().isEmpty()) View.VISIBLE else View.INVISIBLE
        // An empty result hides the whole list container and shows the no-result text instead.
        if (countries.isEmpty()) {
            binding.noResultText.visibility = View.VISIBLE
            binding.listContainer.visibility = View.INVISIBLE
        } else {
            binding.noResultText.visibility = View.INVISIBLE
            binding.listContainer.visibility = View.VISIBLE
        }
    }

        override fun onViewModelAttached(vm: StatefulViewModel) {
            super.onViewModelAttached(vm)
            // The first request sends only the scene, with no search key.
            getViewModel().handle(1, Variant.ofMap(
                    "from" to fromScene))
        }

        override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            KeyboardHelper.hideKeyboard(this)
            // The raw adapter position is sent, and it indexes the countries list as it was last
            // refilled.
            getViewModel().handle(4, Variant.ofInt(position))
        }

        override val viewModelType: Int
            get() = 74
    }
