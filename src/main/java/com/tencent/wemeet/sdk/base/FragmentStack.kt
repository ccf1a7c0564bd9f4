/*
 * Tracks live BaseFragment2 instances in push order; popTo finishes and drops every entry above a
 * given one, then calls refreshFragments on that entry.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.fragment.BaseFragment2

object FragmentStack {
    private val fragments = arrayListOf<BaseFragment2>()

    fun addFragment(fragment: BaseFragment2) {
        fragments.add(fragment)
    }

    fun removeFragment(fragment: BaseFragment2) {
        fragments.remove(fragment)
    }

    fun findFragment(clazz: Class<*>): BaseFragment2? {
        // Searches from the bottom, so the oldest instance of a class wins.
        val index = fragments.indexOfFirst { clazz.isInstance(it) }
        return if (index < 0) null else fragments[index]
    }

    fun popTo(fragment: BaseFragment2?) {
        // find the fragment's index
        val index = fragments.indexOf(fragment)
        // A null or unregistered fragment leaves the stack untouched.
        if (index >= 0) {
            val next = index + 1
            // finish every fragment above the index
            for (i in next until fragments.size) {
                fragments[i].finish()
            }
            // Entries are removed only after the loop, so indices stay valid while each one
            // finishes.
            fragments.subList(next, fragments.size).clear()
            // pop to fragment at the index
            fragments[index].refreshFragments()
        }
    }
}
