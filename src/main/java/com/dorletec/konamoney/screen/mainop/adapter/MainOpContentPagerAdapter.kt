/*
 * Supplies the five pages of a ViewPager2: home, my card, two web pages and merchants. The
 * fragments are created once in the constructor and kept in a list. createFragment hands back
 * these same instances by position rather than building new ones, and getFragment lets the caller
 * reach a page's fragment directly.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorletec.konamoney.screen.mainop.MainOpHomeFragment
import com.dorletec.konamoney.screen.mainop.MainOpMerchantFragment
import com.dorletec.konamoney.screen.mainop.MainOpMyCardFragment
import com.dorletec.konamoney.screen.mainop.MainOpWebFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpContentPagerAdapterContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract

class MainOpContentPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val mainView: MainOpContract.View
) : FragmentStateAdapter(fragmentManager, lifecycle),
    MainOpContentPagerAdapterContract.View,
    MainOpContentPagerAdapterContract.Model {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.add(MainOpHomeFragment.newInstance())
        fragments.add(MainOpMyCardFragment.newInstance())
        // Positions 2 and 3 each get their own separate MainOpWebFragment instance.
        fragments.add(MainOpWebFragment())
        fragments.add(MainOpWebFragment())
        fragments.add(MainOpMerchantFragment.newInstance())
    }


    override fun createFragment(position: Int): Fragment {
        // An out-of-range position gets a blank Fragment instead of throwing; with five pages,
        // position 5 or above falls here.
        return if (position < fragments.size) fragments[position] else Fragment()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Unlike createFragment, this has no bounds check and throws for any position outside 0..4.
     */
    fun getFragment(position: Int): Fragment = fragments[position]
}
