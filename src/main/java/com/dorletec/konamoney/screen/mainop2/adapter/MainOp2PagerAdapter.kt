/*
 * Feeds a ViewPager2 with five tab fragments created once in init, in this order: home, merchant,
 * life, web, participant. createFragment returns these stored instances. getFragment lets callers
 * reach the same objects, for example the MainOp2WebFragment at index 3. Any position past the
 * list gets a new empty Fragment.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorletec.konamoney.screen.mainop2.MainOp2HomeFragment
import com.dorletec.konamoney.screen.mainop2.MainOp2LifeFragment
import com.dorletec.konamoney.screen.mainop2.MainOp2MerchantFragment
import com.dorletec.konamoney.screen.mainop2.MainOp2ParticipantFragment
import com.dorletec.konamoney.screen.mainop2.MainOp2WebFragment

class MainOp2PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments = ArrayList<Fragment>()

    init {
        fragments.add(MainOp2HomeFragment.newInstance())
        fragments.add(MainOp2MerchantFragment.newInstance())
        fragments.add(MainOp2LifeFragment.newInstance())
        fragments.add(MainOp2WebFragment())
        fragments.add(MainOp2ParticipantFragment.newInstance())
    }

    override fun createFragment(position: Int): Fragment {
        return if(position < fragments.size) fragments[position] else Fragment()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

}
