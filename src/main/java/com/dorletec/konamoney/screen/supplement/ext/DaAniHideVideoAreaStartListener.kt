/*
 * An animator listener that makes the given view visible when the animation it is attached to
 * starts; the end, cancel and repeat callbacks do nothing.
 */
package com.dorletec.konamoney.screen.supplement.ext

import android.animation.Animator
import android.view.View

/**
 * 웹뷰 영역 hide 애니메이션 시작 리스너
 *
 * @param showTarget 보여질 항목
 */
class DaAniHideVideoAreaStartListener(
  private val showTarget : View
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation : Animator) {
    showTarget.visibility = View.VISIBLE
  }

  /**
   * Nothing is undone on end or cancel, so the view stays visible after the animation stops.
   */
  override fun onAnimationEnd(animation : Animator) {
  }

  override fun onAnimationCancel(animation : Animator) {
  }

  override fun onAnimationRepeat(animation : Animator) {
  }
}
