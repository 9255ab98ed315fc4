/*
 * Keeps fragments in the order they are added and serves them as pager pages, so the page count is
 * the number added so far.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DeliveryMonthFragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private val fragments: ArrayList<Fragment> = arrayListOf()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Position maps straight to insertion order, so the first fragment added is page 0, and an
     * out-of-range position throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
