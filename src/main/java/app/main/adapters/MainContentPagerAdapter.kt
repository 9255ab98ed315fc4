/*
 * Supplies the fragments for a five-page ViewPager2. The page count comes from the fragments list
 * filled in init. Each createFragment call builds a new fragment for that position through newPage
 * and stores it in the same slot. As a result, getItem returns the instance most recently created
 * for a position, not the one made in init.
 */
package app.main.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorletec.konamoney.screen.main.MainHomeFragment
import com.dorletec.konamoney.screen.main.MainMenuFragment
import com.dorletec.konamoney.screen.main.MainMyWalletFragment
import com.dorletec.konamoney.screen.main.MainWebFragment
import com.dorletec.konamoney.screen.main.contract.MainContentPagerAdapterContract
import com.dorletec.konamoney.screen.main.contract.MainContract

/**
 * Hosts the five main tabs. The list holds the current fragment for each tab position; a fresh
 * instance replaces it whenever the adapter creates that page.
 */
class MainContentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val mainView: MainContract.View) : FragmentStateAdapter(fragmentManager, lifecycle), MainContentPagerAdapterContract.View, MainContentPagerAdapterContract.Model {
    val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.add(MainHomeFragment.newInstance())
        fragments.add(MainMyWalletFragment.newInstance())
        fragments.add(MainWebFragment())
        fragments.add(MainWebFragment())
        fragments.add(MainMenuFragment.newInstance())
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past the list get a plain empty Fragment, which is not stored.
        if (position >= fragments.size) return Fragment()
        val fragment = newPage(position)
        fragments[position] = fragment
        return fragment
    }

    /**
     * Positions 2 and 3, and any other position not listed, get a MainWebFragment; this mapping
     * must stay in step with the order used in init.
     */
    private fun newPage(position: Int): Fragment = when (position) {
        0 -> MainHomeFragment.newInstance()
        1 -> MainMyWalletFragment.newInstance()
        4 -> MainMenuFragment.newInstance()
        else -> MainWebFragment()
    }

    override fun getItemCount() = fragments.size

    /**
     * Throws IndexOutOfBoundsException for a position below 0 or at or above the list size.
     */
    fun getItem(position: Int) = fragments[position]
}
