/*
 * Backs an indexed country list. Each row shows a CountryItem's name and display code. The first
 * row of each run of equal sectionKey values also shows that key as a header in place of the
 * divider. Sections are identified by the byte sum of sectionKey, so getSectionForPosition and
 * getPositionForSection agree as long as rows sharing a key are adjacent. updateData swaps the
 * list and the header mode, then notifies observers. Every item must have sectionKey set before
 * rows are drawn or sections are looked up, because it is dereferenced with !!.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView

import com.tencent.wemeet.sdk.R

class CountryListAdapter(
    private val mContext: Context,
    list: List<CountryItem>?
) : BaseAdapter()
    , SectionIndexer {

    /**
     * A null list becomes empty, so getCount returns 0 instead of failing.
     */
    private var conn: List<CountryItem> = list ?: ArrayList()

    /**
     * When true, both headers and dividers are hidden, giving a flat list.
     */
    private var hideSections = false

    override fun getCount(): Int {
        return conn.size
    }

    override fun getItem(position: Int): Any {
        return conn[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(posi: Int, convertView: View?, parent: ViewGroup): View {
        var position = posi
        val mContent = conn[position]
        lateinit var holder: ViewHolder
        lateinit var view: View
        // Only new rows inflate the layout and cache their four child views in a ViewHolder on the
        // tag; recycled rows reuse that holder.
        if (convertView == null) {
            holder = ViewHolder()

            @SuppressLint("InflateParams")
            view = LayoutInflater.from(mContext).inflate(R.layout.wm_choose_country_item, null)
            holder.apply {
                catalogView = view.findViewById(R.id.tvChooseCountryCatalog) as TextView
                nameView = view.findViewById(R.id.tvCountryName) as TextView
                codeView = view.findViewById(R.id.tvCountryCode) as TextView
                dividerView = view.findViewById(R.id.vChooseCountryDevLine) as View
            }
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val section = getSectionForPosition(position)
        // A row starts a section when it is the first row with its section id; for example, keys
        // A, A, B give headers at rows 0 and 2.
        if (position == getPositionForSection(section) && !hideSections) {
            holder.catalogView!!.run {
                visibility = View.VISIBLE
                text = mContent.sectionKey
            }
            holder.dividerView!!.visibility = View.GONE

        } else {
            holder.catalogView!!.visibility = View.GONE
            holder.dividerView!!.visibility = if (hideSections) View.GONE else View.VISIBLE
        }
        holder.nameView!!.text = conn[position].countryName // countryName
        holder.codeView!!.text = conn[position].showCountryCode // countryCode
        return view
    }

    // 选中section的第一个item位置
    override fun getPositionForSection(section: Int): Int {
        // The '*' section always maps to the top of the list, whatever its contents.
        if (section == '*'.code) {
            return 0
        }
        var i = 0
        val size = count

        // The empty check must come first, because the do-while reads conn[0] before testing the
        // bound.
        if (size <= 0) {
            return -1
        }

        // Scans from the top and returns -1 when no row's key maps to the section.
        do {
            val item = conn[i]
            val sten = item.sectionKey
            val target = getSectionForText(sten!!)
            if (target == section) {
                return i
            }
            ++i
        } while (i < size)
        return -1
    }

    // 获取当前个section
    override fun getSectionForPosition(position: Int): Int {
        val item = conn[position]
        val sten = item.sectionKey
        return getSectionForText(sten!!)
    }

    // 获取当前section
    fun getSectionForText(str: String): Int {
        // Sums the string's encoded bytes, so "A" gives 65 and "#" gives 35.
        return str.toByteArray().sum()
    }

    override fun getSections(): Array<Any?>? {
        return null
    }

    class ViewHolder {
        var catalogView: TextView? = null //标题名称
        var nameView: TextView? = null //国家名称
        var codeView : TextView? = null //国家码
        var dividerView : View? = null //分割线
    }

    fun updateData(conn: List<CountryItem>?, hideSections: Boolean) {
        this.conn = conn ?: ArrayList()
        this.hideSections = hideSections
        notifyDataSetChanged()
    }
}
