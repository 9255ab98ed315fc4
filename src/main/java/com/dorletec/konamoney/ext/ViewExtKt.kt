/*
 * Kotlin extensions for common view chores: changing visibility, margins and size,
 * ConstraintLayout bias and weight, keyboard and focus handling, and input filters. They also
 * cover debounced clicks, timed ViewPager2 page changes and recursive text resizing. Layout
 * changes are made by editing the current layout params or a cloned ConstraintSet and then writing
 * it back, so the parent lays the view out again. Most functions cast the parent or the layout
 * params without checking, so callers must pass views inside the expected layouts.
 */
package com.dorletec.konamoney.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.listener.DebouncedClickListener
import com.dorletec.konamoney.util.CommonUtil
import java.util.regex.Pattern

/**
 * Adds or subtracts the dp amount, converted to pixels by CommonUtil.dpToPx, from the current
 * pixel size, and writes the size back in px units so that no second dp scaling happens.
 */
fun TextView.changeTextSize(bigger: Boolean, dpIncrease: Float = 8f) {
    val increasePx = CommonUtil.dpToPx(context, dpIncrease)
    if (bigger) this.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        textSize + increasePx
    ) else this.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        textSize - increasePx
    )
}

/**
 * Each default reads the view's current margin, so a call like setMargins(top = 8) changes only
 * the top margin and keeps the other three.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
        // Assigning the params back to the view makes it request a new layout, so the new margins
        // take effect.
        layoutParams = this
    }
}

/**
 * A member function always wins over an extension with the same signature, so this call goes to
 * the platform TextView.setTextAppearance.
 */
fun TextView.setTextAppearance(resId: Int) = this.setTextAppearance(resId)

fun View.setWidth(widthValue: Int) {
    // If the view has no layout params yet, this does nothing. The width is in pixels and may also
    // be MATCH_PARENT or WRAP_CONTENT.
    layoutParams?.apply {
        width = widthValue
        layoutParams = this
    }
}

/**
 * GONE frees the view's space in the layout, whereas makeInvisible keeps that space.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.setHorizontalBias(bias: Float) {
    // The view needs a ConstraintLayout parent and an id. The clone copies the constraints of all
    // the parent's children, and applyTo writes them all back with only this view's bias changed.
    val parentLayout = this.parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(parentLayout)
    constraintSet.setHorizontalBias(this.id, bias)
    constraintSet.applyTo(parentLayout)
}

fun View.setHorizontalWeight(horizontalWeight: Float) {
    // ConstraintLayout uses the weight only when the view is in a horizontal chain and its width
    // is set to match constraints (0dp).
    val constraintLayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    constraintLayoutParams.horizontalWeight = horizontalWeight
    this.layoutParams = constraintLayoutParams
}

fun View.setVerticalBias(bias: Float) {
    val parentLayout = this.parent as ConstraintLayout
    val constraintSet = ConstraintSet()
    constraintSet.clone(parentLayout)
    constraintSet.setVerticalBias(this.id, bias)
    constraintSet.applyTo(parentLayout)
}

/**
 * Sets a click listener on a Group, applying the setOnSingleClickListener to each referenced view.
 *
 * @param action A lambda function to be executed on a view click.
 */
fun Group.setGroupClickListener(action: (View) -> Unit) {
    // Each referenced id is looked up from the root view. An id that isn't found makes the !!
    // throw. Each view gets its own debounced listener.
    this.referencedIds.forEach { id ->
        val view = this.rootView.findViewById<View>(id)
        view!!.setOnSingleClickListener(action)
    }
}

/**
 * Clears the focus from the given view and hides the keyboard.
 */
fun Activity.clearFocusAndHideImeSafely(focused: View, layoutToRequestFocus: View?) {
    // The work is posted so that it runs after the current event has been handled. Before Android
    // O, focus first moves to the given layout so that clearing it does not leave the focus
    // stranded.
    focused.post {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutToRequestFocus?.requestFocus()
        }

        focused.clearFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}

/** Disables all ways of text selection for TextView. */
fun TextView.disableTextSelection() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode stops the action mode from starting. Both the
    // selection menu and the insertion (paste) menu are blocked this way.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
    customInsertionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
}

// 알파벳, 숫자, 한글, 공백만 허용하는 필터
fun EditText.setAlphanumericHangulFilter() {
    // This replaces every existing filter on the field, including any length limit.
    this.filters = arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            filterAlphanumericHangul(source, start, end, dest, dstart, dend)
        }
    )
}

private fun filterAlphanumericHangul(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    val pattern =
        Pattern.compile("^[a-zA-Z0-9\u3131-\u314e\uac00-\ud750\u3131-\u3163\uac00-\ud7a3\u318d\u11a2 ]+$") // 알파벳, 숫자, 한글, 공백 허용
    // The whole inserted chunk must match. Pasting "ab!" rejects all three characters, not just
    // "!". A deletion passes an empty source, which fails the + pattern and returns "", but that
    // is still an empty replacement, so deleting works.
    return if (!pattern.matcher(source).matches()) "" else null
}

// 숫자만 허용하는 필터
fun EditText.setDigitsOnlyFilter() {
    this.filters = arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            filterDigitsOnly(source, start, end, dest, dstart, dend)
        }
    )
}

private fun filterDigitsOnly(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    // This always returns a replacement with non-digits stripped, so typing or pasting "12a3"
    // inserts "123".
    return source.replace("[^0-9]".toRegex(), "") // 숫자 외 모든 문자 제거
}

fun View.hideKeyboard(context: Context) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden for the window this view belongs to, whichever view holds focus.
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Runs func only when the touch's raw coordinates fall outside every view's global visible
 * rectangle. An empty list counts as a touch outside.
 */
fun runIfTouchOutside(ev: MotionEvent, viewList: List<View>, func: () -> Unit) {
    val globalRectList = ArrayList<Rect>()
    viewList.forEach { view ->
        val globalVisibleRect = Rect()
        view.getGlobalVisibleRect(globalVisibleRect)
        globalRectList.add(globalVisibleRect)
    }

    if (globalRectList.isNotEmpty()) {
        globalRectList.forEach { globalVisibleRect ->
            if (globalVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                // This returns from runIfTouchOutside itself, so one hit skips func.
                return
            }
        }
        func.invoke()
    } else {
        // List가 비어있다면, 즉 터치 가능한 View가 없다면 바로 성공 콜백 실행
        func.invoke()
    }
}
/**
 * Sets a click listener on a View that enforces a debounce period to prevent multiple rapid clicks.
 *
 * @param action A lambda function to be executed on a debounced view click.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // This replaces any click listener already set on the view.
    setOnClickListener(DebouncedClickListener(View.OnClickListener { view -> action(view) }))
}

fun ViewPager2.setCurrentItemWithDuration(
    item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
) {
    // This is the total drag in pixels. With a width of 1080, moving from page 0 to page 2 gives
    // 2160, and moving backwards gives a negative value.
    val pxToDrag: Int =
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) width * (item - currentItem) else height * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // Only the change since the last frame is dragged, because fakeDragBy is relative. A drag
        // of -delta moves the pager forward.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            // ValueAnimator also calls onAnimationEnd after a cancel, so the fake drag is always
            // ended.
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

fun ViewPager2.setPagerPaddingAndLimit(paddingVal: Int, offscreenPageLimit: Int = 1){
    this.offscreenPageLimit = offscreenPageLimit
    // ViewPager2 holds its pages in a RecyclerView as its first child. Padding on that
    // RecyclerView, with clipToPadding off, lets the neighbouring pages show in the side gaps.
    val recyclerView = this.getChildAt(0) as RecyclerView
    val padding = paddingVal
    recyclerView.setPadding(padding, 0, padding, 0)
    recyclerView.clipToPadding = false
}

fun ViewGroup.setTextSizeRecursively(
    bigger: Boolean,
    exceptIds: List<Int> = ArrayList(),
    dpIncrease: Float = 8f
){
    // Only the children are visited, not this group itself. An excluded ViewGroup is skipped
    // together with all its descendants.
    this.children.forEach { view ->
        var continueLoop = false
        exceptIds.forEach { exceptId ->
            if (view.id == exceptId) {
                continueLoop = true
                // This only moves on to the next except id. The flag is what skips the current
                // view.
                return@forEach
            }
        }
        if (continueLoop) return@forEach
        // EditText and Button are also TextViews, so they are resized too.
        if (view is TextView) {
            view.changeTextSize(bigger, dpIncrease)
        } else if (view is ViewGroup) {
            view.setTextSizeRecursively(bigger, exceptIds, dpIncrease)
        }
    }
}

fun View.setHeight(heightValue: Int) {
    // Same as setWidth: does nothing when there are no layout params.
    layoutParams?.apply {
        height = heightValue
        layoutParams = this
    }
}

/** Called as `show(view)`: makes the view visible. */
@JvmName("showOf")
fun show(view: View) = view.show()

/** Called as `hide(view)`: removes the view from the layout (GONE). */
@JvmName("hideOf")
fun hide(view: View) = view.hide()
