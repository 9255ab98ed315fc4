/*
 * ItemDiffCallback casts both items to WalkOnboardingItem. It treats items as the same only when
 * they are fully equal, and as having the same contents when their imgResId matches.
 */
package ui.diffcallback

import app.onboarding.WalkOnboardingItem
import base.BaseDiffCallback

class ItemDiffCallback : BaseDiffCallback() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areItemsEqual(oldItem as WalkOnboardingItem, newItem as WalkOnboardingItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areIdsEqual(oldItem as WalkOnboardingItem, newItem as WalkOnboardingItem)
    }

    fun areItemsEqual(oldItem: WalkOnboardingItem, newItem: WalkOnboardingItem): Boolean {
        return oldItem.let { old ->
            newItem.let { new ->
                old == new
            }
        }
    }

    /**
     * Two items with different text but the same imgResId count as having equal contents here.
     */
    fun areIdsEqual(oldItem: WalkOnboardingItem, newItem: WalkOnboardingItem):
        Boolean {
        return oldItem.imgResId == newItem.imgResId
    }
}
