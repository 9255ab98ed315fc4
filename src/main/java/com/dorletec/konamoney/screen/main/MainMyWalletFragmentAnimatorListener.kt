/*
 * Ties a ViewPager2 fake drag to an animation. The drag begins when the animation starts and ends
 * when it finishes, so the pager can be moved in between.
 */
package com.dorletec.konamoney.screen.main

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class MainMyWalletFragmentAnimatorListener(
  private val pager: ViewPager2,
) : Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator) {
    pager.endFakeDrag()
  }

  override fun onAnimationStart(animation: Animator) {
    pager.beginFakeDrag()
  }

  /**
   * Cancel does nothing, so only onAnimationEnd ends the fake drag.
   */
  override fun onAnimationCancel(animation: Animator) {
    // no-op
  }

  override fun onAnimationRepeat(animation: Animator) {
    // no-op
  }
}
