/*
 * Keeps the home screen's circle indicator in step with the page selected in the contents pager.
 */
package com.dorletec.konamoney.screen.main

import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeFragmentBinding
import com.dorletec.konamoney.screen.main.adapter.MainHomeContentsPagerAdapter

internal class ContentsPageChangeCallback(
    private val contentsList: List<MainHomeContentsPagerAdapter.TYPE>,
    private val fragment: MainHomeFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With one page or none, the indicator is never updated.
        if (contentsList.size > 1) {
            (fragment.binding as HomeFragmentBinding).circleIndicator.updateSelection(position)
        }
    }
}
