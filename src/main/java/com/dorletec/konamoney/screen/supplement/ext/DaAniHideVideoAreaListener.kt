package com.dorletec.konamoney.screen.supplement.ext

import android.animation.Animator
import android.animation.Animator.AnimatorListener

/**
 * 웹뷰 영역 hide 애니메이션 리스너
 *
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
class DaAniHideVideoAreaListener(
  private val funDoOnEnd : (() -> Unit)? = null,
) : AnimatorListener {
  override fun onAnimationStart(animation : Animator) {
  }

  /**
   * Android also calls onAnimationEnd after onAnimationCancel, so funDoOnEnd runs on cancel as
   * well.
   */
  override fun onAnimationEnd(animation : Animator) {
    funDoOnEnd?.invoke()
  }

  override fun onAnimationCancel(animation : Animator) {
  }

  override fun onAnimationRepeat(animation : Animator) {
  }
}
