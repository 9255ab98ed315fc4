/*
 * Scroll listener for the merchant detail list that keeps a sticky tab bar and the selected menu
 * in step with the scroll position. onScrollStateChanged writes each new state into the shared
 * IntRef and clears the activity's selecting and tab flags on idle or drag. onScrolled reads that
 * state. On each scroll it shows or hides the tab bar using the header height, selects the tab
 * matching the list's TAB row, finds the menu row that has reached the basket area and hands it to
 * the activity unless a group selection is running.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import app.binding.DeliveryMerchantDetailBinding
import kotlin.jvm.internal.Ref

class MerchantDetailScrollListener(
    private val state: Ref.IntRef,
    private val activity: DeliveryMerchantDetailActivity
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        with(activity.binding as DeliveryMerchantDetailBinding) {
            val offsetY = recyclerView.computeVerticalScrollOffset()
            // A headerHeight of 0 makes this false. Example: with headerHeight 600, an offset of
            // 650 is past the header, but 550 is not.
            val isPast = activity.headerHeight != 0 && offsetY >= activity.headerHeight
            // The bar also shows once the first attached child is no longer adapter position 0,
            // even if the header height is not known.
            clTabGroup.isVisible = isPast || (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) != 0)
            // The tab-sync branch runs only when no tab or the first tab is current, the tab group
            // has tabs, and the list is past the header.
            if ((activity.currentTab == -1 || activity.currentTab == 0) && (tabGroup.tabCount > 0) && (isPast || (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) != 0))) {
                show(groupMenuGroup)

                // Keep the selected tab in line with the TAB row of the list
                rvMerchant.post {
                    // The TAB row is found by its id, and its reviewCount is used as the index of
                    // the tab to select.
                    val tabItem = activity.adapter.items.firstOrNull { it.id == "TAB" }

                    tabItem?.let {
                        val tabAt = tabGroup.getTabAt(tabItem.reviewCount)

                        tabAt?.let {
                            if (!it.isSelected) {
                                // The flag is set before select(), and onScrollStateChanged clears
                                // it again when scrolling goes idle or a drag starts.
                                activity.scrollTabFlag = true
                                it.select()
                            }
                        }
                    }
                }
            } else {
                if (groupMenuGroup.isVisible) {
                    // The hide is posted to run after the current layout pass, matching the posted
                    // tab sync above.
                    rvMerchant.post {
                        hide(groupMenuGroup)
                    }
                }
            }

            val lm = recyclerView.layoutManager as LinearLayoutManager
            // Rows whose top is within the basket height plus 10 px count as reached; for example,
            // a basket height of 120 gives 130.
            val decorationHeight = (activity.basketHeight + 10)

            val firstVisiblePos = lm.findFirstVisibleItemPosition()
            // Despite the name, this is the last visible adapter position, and the loop below
            // includes it.
            val visibleCount = lm.findLastVisibleItemPosition()
            var topMenu: Any? = null

            // The last visible item whose top has reached the basket area decides the current menu
            for (visiblePosition in firstVisiblePos..visibleCount) {
                val visibleItem = lm.findViewByPosition(visiblePosition)
                visibleItem?.let {
                    if (visibleItem.top <= decorationHeight) {
                        // A later row that also qualifies overwrites an earlier one, so the lowest
                        // qualifying row wins; topMenu stays null if none qualifies.
                        topMenu = activity.adapter.items[visiblePosition].extra
                    }
                }
            }

            // Every scroll state leads to the same call, so the current menu is updated on each
            // scroll unless a group selection is in progress.
            when(state.element) {
                RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!activity.isMenuGroupSelecting) {
                        activity.handleGroupOrMenuSelect(topMenu)
                    }
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    if (!activity.isMenuGroupSelecting) {
                        activity.handleGroupOrMenuSelect(topMenu)
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // This stored state is shared with onScrolled, which reads it on the following scroll
        // callbacks.
        state.element = newState

        when (state.element) {
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Idle or a new drag ends any selection-driven scroll, so tracking by scroll
                // position starts again.
                activity.isMenuGroupSelecting = false
                activity.scrollTabFlag = false
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                activity.isMenuGroupSelecting
            }
        }
    }
}
