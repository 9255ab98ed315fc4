package com.dorletec.konamoney.screen.supplement.ext

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import dasize.DASizeUtilHolder

/**
 * ObjectAnimator 생성 (fromAlpha -> toAlpha)
 *
 * @param target 애니메이션 대상 뷰
 * @param fromAlpha 시작 알파 값
 * @param toAlpha 종료 알파 값
 * @param duration 애니메이션 길이
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
fun createAlphaAnimator(
  target : View,
  fromAlpha : Float = 0f,
  toAlpha : Float = 1f,
  duration : Long = 400,
  funDoOnEnd : (() -> Unit)? = null
) : ObjectAnimator {
  // "alpha" resolves to View.setAlpha. Android calls onAnimationEnd after a cancel too, so
  // funDoOnEnd also runs when cancelled.
  return ObjectAnimator.ofFloat(target, "alpha", fromAlpha, toAlpha).apply {
    this.duration = duration

    addListener(
      object : AnimatorListener {
        override fun onAnimationEnd(animation : Animator) {
          funDoOnEnd?.invoke()
        }

        override fun onAnimationStart(animation : Animator) {}
        override fun onAnimationCancel(animation : Animator) {}
        override fun onAnimationRepeat(animation : Animator) {}
      })
  }
}

/**
 * tooltip 버튼 bounce 애니메이션
 *
 * @param bounceTarget 바운스 애니메이션 대상 뷰
 * @param tooltipTarget 바운스 종료 후 나타낼 대상 뷰
 * @param fromY 시작
 * @param toY 종료
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
fun createBounceTooltipAnimator(
  bounceTarget : View,
  tooltipTarget : View,
  fromY : Float = 0f,
  toY : Float = 0f,
  startDelay : Long = 0,
  funDoOnEnd : (() -> Unit)? = null
) : AnimatorSet {
  return AnimatorSet().apply {
    // Played in order: four moves to toY (750 ms) and three back (550 ms), ending at toY, then the
    // tooltip fades in. 4×750 + 3×550 + 750 = 5400 ms.
    val animatorList = mutableListOf<Animator>(
      createTranslationYAnimator(bounceTarget, fromY, toY, 750L),
      createTranslationYAnimator(bounceTarget, toY, fromY, 550L),
      createTranslationYAnimator(bounceTarget, fromY, toY, 750L),
      createTranslationYAnimator(bounceTarget, toY, fromY, 550L),
      createTranslationYAnimator(bounceTarget, fromY, toY, 750L),
      createTranslationYAnimator(bounceTarget, toY, fromY, 550L),
      createTranslationYAnimator(bounceTarget, fromY, toY, 750L),
      createAlphaAnimator(tooltipTarget, duration = 750L).apply {
        addListener(object : AnimatorListener {
          override fun onAnimationStart(animation : Animator) {
            // Starts the tooltip from transparent when its turn comes, after the bounces.
            tooltipTarget.alpha = 0f
          }

          override fun onAnimationEnd(animation : Animator) {}
          override fun onAnimationCancel(animation : Animator) {}
          override fun onAnimationRepeat(animation : Animator) {}
        })
      }
    )

    // bounce target이 현재 다른 위치로 옮겨진 상태라면 원래 위치로
    if(bounceTarget.translationY > 0) {
      // Inserted at index 0 so the 550 ms return to fromY plays before the first bounce.
      animatorList.add(0, createTranslationYAnimator(bounceTarget, bounceTarget.translationY, fromY, 550L))
    }

    playSequentially(animatorList)

    if(startDelay > 0) {
      // Delays the whole set, not a single step.
      setStartDelay(startDelay)
    }
    
    addListener(
      object : AnimatorListener {
        override fun onAnimationEnd(animation : Animator) {
          funDoOnEnd?.invoke()
        }

        override fun onAnimationStart(animation : Animator) {}
        override fun onAnimationCancel(animation : Animator) {}
        override fun onAnimationRepeat(animation : Animator) {}
      }
    )
  }
}


/**
 * 웹뷰 영역 hide 애니메이션
 *
 * @param hideTarget 투명하게 바꿔 숨길 영상 대상
 * @param tooltipTarget 투명하게 바꿀 버튼 영역 대상
 * @param showTarget 높이를 바꿀 대상
 * @param dimTarget  투명하게 바꿀 dim 대상
 * @param showHeight 보여줄 나머지 높이
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
fun daAniShowVideoArea(
  hideTarget : View,
  tooltipTarget : View,
  showTarget : View,
  dimTarget : View,
  showHeight : Int,
  funDoOnEnd : (() -> Unit)? = null
) : AnimatorSet {
  return AnimatorSet().apply {
    // Run together with per-child delays: tooltip fade 0–350 ms, hideTarget slide 350–1700 ms,
    // height and dim 350–1350 ms, hideTarget fade 350–1700 ms. The set ends at 1700 ms.
    val animeList = listOf(
      createAlphaAnimator(tooltipTarget, 1f, 0f, 350L),
      createHeightAnimator(showTarget, DASizeUtilHolder.interactionPanelHeight(), showHeight, 1000L, 350L),
      createAlphaAnimator(dimTarget, 1f, 0f, 1000L).apply { startDelay = 350L },
      createTranslationYAnimator(hideTarget, 0f, showHeight.toFloat(), 1350L) {
        // Runs when the slide ends at 1700 ms, together with the end of hideTarget's fade.
        hideTarget.visibility = View.GONE
      }.apply { startDelay = 350L },
      createAlphaAnimator(hideTarget, 1f, 0f, 1350L).apply { startDelay = 350L },
    )

    playTogether(animeList)

    addListener(object : AnimatorListener {
      override fun onAnimationEnd(animation : Animator) {
        funDoOnEnd?.invoke()
      }

      override fun onAnimationStart(animation : Animator) {}
      override fun onAnimationCancel(animation : Animator) {}
      override fun onAnimationRepeat(animation : Animator) {}
    })
  }
}

/**
 * ValueAnimator 생성
 *
 * @param target 애니메이션 대상 뷰
 * @param fromHeight 시작 높이
 * @param toHeight 종료 높이
 * @param duration 애니메이션 길이
 * @param startDelay 애니메이션 지연
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
fun createHeightAnimator(
  target : View,
  fromHeight : Int,
  toHeight : Int,
  duration : Long = 200,
  startDelay : Long = 0L,
  funDoOnEnd : (() -> Unit)? = null
) : Animator {
  return ValueAnimator.ofInt(fromHeight, toHeight).apply {
    addUpdateListener { updateLayoutHeight(target, it) }

    this.duration = duration

    if(startDelay > 0L) {
      this.startDelay = startDelay
    }

    addListener(
      object : AnimatorListener {
        override fun onAnimationEnd(animation : Animator) {
          funDoOnEnd?.invoke()
        }

        override fun onAnimationStart(animation : Animator) {}
        override fun onAnimationCancel(animation : Animator) {}
        override fun onAnimationRepeat(animation : Animator) {}
      }
    )
  }
}

// 애니메이션 값으로 대상 뷰의 높이를 갱신
fun updateLayoutHeight(target : View, animator : ValueAnimator) {
  // This cast holds only for animators built with ValueAnimator.ofInt, as in createHeightAnimator.
  val value = animator.animatedValue as Int

  // Throws if target has no layout params yet, for example before it is added to a parent.
  val layoutParams = target.layoutParams as ViewGroup.LayoutParams
  layoutParams.height = value
  // Reassigning, not just mutating, makes the view request a new layout so the height change
  // shows.
  target.layoutParams = layoutParams
}

/**
 * ObjectAnimator 생성 (fromTranslation -> toTranslation)
 *
 * @param target 애니메이션 대상 뷰
 * @param fromTranslation 시작 y 위치
 * @param toTranslation 종료 y 위치
 * @param duration 애니메이션 길이
 * @param funDoOnEnd 애니메이션 종료 후 동작할 함수
 */
fun createTranslationYAnimator(
  target : View,
  fromTranslation : Float,
  toTranslation : Float,
  duration : Long = 400,
  funDoOnEnd : (() -> Unit)? = null
) : ObjectAnimator {
  // Android calls onAnimationEnd after a cancel as well, so funDoOnEnd runs then too.
  return ObjectAnimator.ofFloat(target, "translationY", fromTranslation, toTranslation).apply {
    this.duration = duration

    addListener(
      object : AnimatorListener {
        override fun onAnimationEnd(animation : Animator) {
          funDoOnEnd?.invoke()
        }

        override fun onAnimationStart(animation : Animator) {}
        override fun onAnimationCancel(animation : Animator) {}
        override fun onAnimationRepeat(animation : Animator) {}
      }
    )
  }
}

fun createHideShowAnimator(
  hideTarget : View,
  tooltipTarget : View,
  showTarget : View,
  dimTarget : View,
  showHeight : Int,
  funDoOnEnd : (() -> Unit)? = null
) : AnimatorSet = daAniShowVideoArea(hideTarget, tooltipTarget, showTarget, dimTarget, showHeight, funDoOnEnd)
