package com.dorletec.konamoney.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.listener.DebouncedClickListener

/*
 * View helpers: visibility, clicks (debounced unless the name says otherwise), text and text
 * styles, padding and margins. The functions that callers also use in the plain form
 * `name(view)` have a second, non-extension overload with its own JVM name.
 */

private const val FADE_DURATION = 200L
private const val DIM_ALPHA = 0.2f

// ----------------------------------------------------------------------------- visibility

fun View.gone() { visibility = View.GONE }

@JvmName("goneOf")
fun gone(view: View) = view.gone()

fun View.visible() { visibility = View.VISIBLE }

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

fun View.invisible() { visibility = View.INVISIBLE }

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

fun View.showView() = visible()

@JvmName("showViewOf")
fun showView(view: View) = view.visible()

fun View.hideView() = gone()

@JvmName("hideViewOf")
fun hideView(view: View) = view.gone()

fun View.setVisible() = visible()

@JvmName("setVisibleOf")
fun setVisible(view: View) = view.visible()

fun View.setGone() = gone()

@JvmName("setGoneOf")
fun setGone(view: View) = view.gone()

fun View.setInvisible() = invisible()

@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.invisible()

fun View.makeVisible() = visible()

@JvmName("makeVisibleOf")
fun makeVisible(view: View) = view.visible()

fun View.makeGone() = gone()

fun View.shown() = visible()

fun View.invisibleView() = invisible()

fun View.goneView() = gone()

@JvmName("goneViewOf")
fun goneView(view: View) = view.gone()

/** Hides the view (GONE); the name pairs the two states the callers switch between. */
fun View.setVisibleGone() = gone()

/** Hides the view but keeps its space (INVISIBLE). */
fun View.setVisibleInvisible() = invisible()

/** Sets the visibility from a View constant (View.VISIBLE, View.INVISIBLE, View.GONE). */
fun setVisibilityCode(view: View, code: Int) {
    view.visibility = code
}

/** Toggles the view between VISIBLE and GONE. */
fun updateVisibility(view: View) {
    view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun View.enableView() {
    isEnabled = true
}

fun makeClickable(view: View) {
    view.isClickable = true
    view.isFocusable = true
}

fun showSearchIcon(view: View) = view.visible()

fun RecyclerView.showListContent() = visible()

/** Lets children draw outside every ancestor (no clipping of children or padding). */
fun View.disableClipOnParents() {
    var p = parent
    while (p is ViewGroup) {
        p.clipChildren = false
        p.clipToPadding = false
        p = p.parent
    }
}

// ----------------------------------------------------------------------------- fades and alpha

/** Fades the view in (shown, alpha 0 to 1) or out (alpha 1 to 0, then GONE). */
fun View.fadeIn(show: Boolean) {
    animate().cancel()
    if (show) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION).setListener(null)
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction { visibility = View.GONE }
    }
}

@JvmName("fadeInOf")
fun fadeIn(view: View, show: Boolean) = view.fadeIn(show)

fun View.animateVisibility(visible: Boolean) = fadeIn(visible)

/** Fades the view to full alpha (true) or to transparent (false) without changing visibility. */
fun View.fadeView(fadeIn: Boolean) {
    animate().cancel()
    animate().alpha(if (fadeIn) 1f else 0f).setDuration(FADE_DURATION)
}

fun View.fadeInView() = fadeIn(true)

/** Shows the view and animates it to full alpha. */
fun View.revealView() {
    visibility = View.VISIBLE
    animate().cancel()
    animate().alpha(1f).setDuration(FADE_DURATION)
}

fun View.revealToFullAlpha() = revealView()

/**
 * Dims (true) or restores (false) every direct child of the group except those whose id is in
 * exceptViewIds.
 */
fun ViewGroup.fadeViewGroup(dim: Boolean, exceptViewIds: List<Int> = emptyList()) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.id in exceptViewIds) continue
        child.animate().cancel()
        child.animate().alpha(if (dim) DIM_ALPHA else 1f).setDuration(FADE_DURATION)
    }
}

/** Lays a dim overlay over the group (every direct child but exceptViewIds), or removes it. */
fun ViewGroup.setOverlayEnabled(enabled: Boolean, exceptViewIds: List<Int> = emptyList()) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.id in exceptViewIds) continue
        child.alpha = if (enabled) DIM_ALPHA else 1f
    }
}

/**
 * As above; while the overlay is on, the views left clear (exceptViewIds) are clipped to rounded
 * corners of cornerRadiusDp, and the clip is removed with the overlay.
 */
fun ViewGroup.setOverlayEnabled(enabled: Boolean, exceptViewIds: List<Int>, cornerRadiusDp: Float) {
    setOverlayEnabled(enabled, exceptViewIds)
    val radius = cornerRadiusDp * resources.displayMetrics.density
    exceptViewIds.mapNotNull { findViewById<View>(it) }.forEach { view ->
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = enabled
    }
}

/** Sets the view height measured for the overlay (pixels). */
fun View.setOverlayMeasure(height: Int) = setViewHeight(height)

fun View.setViewAlpha(value: Float) {
    alpha = value
}

fun View.setAlphaValue(value: Float) {
    alpha = value
}

fun TextView.setTextAlpha(value: Float) = setTextColorAlpha(value)

/** Dims the view while pressed. */
fun View.applyPressAlpha(pressedAlpha: Float = 0.6f) {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}

fun LottieAnimationView.resetAnimation() {
    cancelAnimation()
    progress = 0f
}

/** Floats the view 6 dp up and back every 1.6 s, for as long as the view lives. */
fun View.startFloatingAnimation() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -6.dpToPxFloat()).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }.start()
}

/** Sets a fraction (0..1) on a ProgressBar, or scales other views horizontally by it. */
fun View.setProgress(fraction: Float) {
    val value = if (fraction.isNaN()) 0f else fraction.coerceIn(0f, 1f)
    if (this is ProgressBar) {
        progress = (value * max).toInt()
    } else {
        pivotX = 0f
        scaleX = value
    }
}

// ----------------------------------------------------------------------------- clicks

private fun View.debounced(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(View.OnClickListener { v -> action(v) }))
}

fun View.setOnClick(action: (View) -> Unit) = debounced(action)

/** Called as `setOnClick(view) { }`: the same debounced click. */
@JvmName("setOnClickOf")
fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClick(action)

fun View.setOnSafeClickListener(action: (View) -> Unit) = debounced(action)

infix fun View.setSafeClickListener(action: (View) -> Unit) = debounced(action)

@JvmName("setSafeClickListenerOf")
fun setSafeClickListener(view: View, action: (View) -> Unit) = view.debounced(action)

fun View.onClick(action: (View) -> Unit) = debounced(action)

fun View.setOnSafeClick(action: (View) -> Unit) = debounced(action)

fun View.setOnClickAction(action: (View) -> Unit) = debounced(action)

fun View.setOnSingleClick(action: (View) -> Unit) = debounced(action)

@JvmName("setOnSingleClickOf")
fun setOnSingleClick(view: View, action: (View) -> Unit) = view.debounced(action)

fun View.onSafeClick(action: (View) -> Unit) = debounced(action)

fun View.setOnThrottledClickListener(action: (View) -> Unit) = debounced(action)

fun View.setDebouncedClickListener(action: (View) -> Unit) = debounced(action)

fun View.setClickAction(action: (View) -> Unit) = debounced(action)

fun View.setSafeOnClick(action: (View) -> Unit) = debounced(action)

fun View.setSafeClick(action: (View) -> Unit) = debounced(action)

fun View.setOnDebouncedClick(action: (View) -> Unit) = debounced(action)

fun View.click(action: (View) -> Unit) = debounced(action)

fun View.setThrottledClickListener(action: (View) -> Unit) = debounced(action)

fun View.setThrottledClick(action: (View) -> Unit) = debounced(action)

fun View.setSingleClick(action: (View) -> Unit) = debounced(action)

fun View.setOnViewClickListener(action: (View) -> Unit) = debounced(action)

fun View.setOnViewClick(action: (View) -> Unit) = debounced(action)

fun View.setOnThrottleClickListener(action: (View) -> Unit) = debounced(action)

fun View.setOnDebouncedClickListener(action: (View) -> Unit) = debounced(action)

fun View.setOnClickThrottled(action: (View) -> Unit) = debounced(action)

fun View.setOnClickThrottleFirst(action: (View) -> Unit) = debounced(action)

fun View.setOnClickSafe(action: (View) -> Unit) = debounced(action)

fun View.setOnClickListenerWithPreventDoubleClick(action: (View) -> Unit) = debounced(action)

fun View.setOnClickCallback(action: (View) -> Unit) = debounced(action)

fun View.setDebouncedClick(action: (View) -> Unit) = debounced(action)

fun View.setDebounceClick(action: (View) -> Unit) = debounced(action)

fun View.onViewClick(action: (View) -> Unit) = debounced(action)

fun View.onSingleClick(action: (View) -> Unit) = debounced(action)

fun View.onDebouncedClick(action: (View) -> Unit) = debounced(action)

fun View.doOnClick(action: (View) -> Unit) = debounced(action)

fun View.clickListener(action: (View) -> Unit) = debounced(action)

fun View.setOnDismissClick(action: (View) -> Unit) = debounced(action)

fun setOnClickListener(target: View, action: (View) -> Unit) = target.debounced(action)

/** Debounced listener given as a View.OnClickListener. */
fun View.setOnClickListenerSafe(listener: View.OnClickListener) {
    setOnClickListener(DebouncedClickListener(listener))
}

/** Plain listener for callers in Java (ViewExtKt.setClickListener) and Kotlin. */
fun View.setClickListener(listener: View.OnClickListener) {
    setOnClickListener(DebouncedClickListener(listener))
}

/** Called as `setClickListener(view, listener)`. */
@JvmName("setClickListenerOf")
fun setClickListener(view: View, listener: View.OnClickListener) = view.setClickListener(listener)

/** Runs on every tap, with no debounce. */
fun View.setOnClickImmediately(action: (View) -> Unit) {
    setOnClickListener { v -> action(v) }
}

/** Debounced click whose action runs after a short delay (lets a press state show first). */
fun View.setClickWithDelay(delayMillis: Long = 300L, action: (View) -> Unit) {
    debounced { v -> v.postDelayed({ action(v) }, delayMillis) }
}

/** Sets the debounced action on every view the group references. */
fun Group.setAllOnClickListener(action: (View) -> Unit) {
    val root = parent as? View ?: return
    referencedIds.forEach { id -> root.findViewById<View>(id)?.debounced(action) }
}

// ----------------------------------------------------------------------------- text styles

fun TextView.setTextStyle(styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)

@JvmName("setTextStyleOf")
fun setTextStyle(view: TextView, styleRes: Int) = view.setTextStyle(styleRes)

fun TextView.applyTextStyle(styleRes: Int) = setTextStyle(styleRes)

/** Called as `applyTextStyle(textView, styleRes)`. */
@JvmName("applyTextStyleOf")
fun applyTextStyle(textView: TextView, styleRes: Int) = textView.applyTextStyle(styleRes)

fun TextView.setTextAppearanceStyle(styleRes: Int) = setTextStyle(styleRes)

fun TextView.applyTextAppearance(styleRes: Int) = setTextStyle(styleRes)

fun TextView.applyStyle(styleRes: Int) = setTextStyle(styleRes)

fun TextView.setStyle(styleRes: Int) = setTextStyle(styleRes)

fun TextView.setTextColorStyle(styleRes: Int) = setTextStyle(styleRes)

fun TextView.setTextAppearanceTo(styleRes: Int) = setTextStyle(styleRes)

fun TextView.applyTextStyleRes(styleRes: Int) = setTextStyle(styleRes)

fun setViewTextStyle(view: TextView, styleRes: Int) = view.setTextStyle(styleRes)

fun TextView.applyStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setGradientColors(colors: Array<Int>) = setGradientTextColor(colors)

fun TextView.applyGradient(colors: Array<Int>) = setGradientTextColor(colors)

// ----------------------------------------------------------------------------- text

private fun fromHtml(source: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }

/** Sets text that may carry HTML markup (colour and bold tags) with the markup rendered. */
private fun TextView.setMarkup(text: String?) {
    this.text = fromHtml(text.orEmpty().replace("\n", "<br>"))
}

fun TextView.setTextValue(value: CharSequence?) {
    text = value ?: ""
}

@JvmName("setTextValueOf")
fun setTextValue(view: TextView, value: CharSequence?) = view.setTextValue(value)

fun TextView.applyText(value: CharSequence?) = setTextValue(value)

fun TextView.setTextSafely(value: CharSequence?) = setTextValue(value)

fun TextView.setSafeText(value: CharSequence?) = setTextValue(value)

fun TextView.setTextSafe(value: CharSequence?) = setTextValue(value)

fun TextView.setContentText(value: CharSequence?) = setTextValue(value)

fun TextView.setTitleText(value: CharSequence?) = setTextValue(value)

fun TextView.setTextContents(value: CharSequence?) = setTextValue(value)

fun TextView.setDisplayText(value: CharSequence?) = setTextValue(value)

fun TextView.setAnimatedText(value: CharSequence?) {
    alpha = 0f
    setTextValue(value)
    animate().alpha(1f).setDuration(FADE_DURATION)
}

fun applyTitleText(view: TextView, value: CharSequence?) = view.setTextValue(value)

fun setSubtitleText(view: TextView, title: CharSequence?) = view.setTextValue(title)

fun TextView.setTextResource(resId: Int) = setText(resId)

fun TextView.setSpannedText(value: CharSequence?) = setTextValue(value)

fun TextView.setStyledText(value: String?) = setMarkup(value)

fun TextView.setSpannableText(value: String?) = setMarkup(value)

fun TextView.setMessageText(value: String?) = setMarkup(value)

@JvmName("setMessageTextOf")
fun setMessageText(view: TextView, value: String?) = view.setMarkup(value)

fun TextView.setColoredText(value: String?) = setMarkup(value)

fun TextView.setHighlightedText(value: String?) = setMarkup(value)

fun TextView.setTextWithColor(value: String?) = setMarkup(value)

fun TextView.setTextWithLabel(value: String?) = setMarkup(value)

fun TextView.setBalanceText(value: String?) = setMarkup(value)

/** Formats the format string with args, then renders its markup. */
fun TextView.setStyledFormatText(format: String, vararg args: Any?) = setMarkup(String.format(format, *args))

fun TextView.setSiteDiscountText(format: String, vararg args: Any?) = setMarkup(String.format(format, *args))

fun TextView.setTextWithArgs(format: String, vararg args: Any?) = setMarkup(String.format(format, *args))

fun TextView.setTextWithArgs(resId: Int, vararg args: Any?) = setMarkup(context.getString(resId, *args))

fun TextView.setFormatText(format: String, vararg args: Any?) {
    text = String.format(format, *args)
}

/** Shows "current/total" through a format with two numeric placeholders. */
fun TextView.setIndicatorText(format: String, current: Int, total: Int) {
    text = String.format(format, current, total)
}

/** Shows "label value". */
fun TextView.setLabelValue(label: String, value: String) {
    text = "$label $value"
}

/** Shows content with every occurrence of highlight in bold. */
fun TextView.setTextWithHighlight(content: String, highlight: String) {
    if (highlight.isEmpty()) {
        setMarkup(content)
    } else {
        setMarkup(content.replace(highlight, "<b>$highlight</b>"))
    }
}

/** Shows the text with a blank between every character (letter spacing for short notices). */
fun TextView.applyTextWithSpacing(value: String) {
    text = value
    letterSpacing = 0.05f
}

/** Reads the text out as the view's content description (for screen readers). */
fun TextView.addContentDescription() {
    contentDescription = text
}

// ----------------------------------------------------------------------------- size and spacing

fun View.setViewHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

@JvmName("setViewHeightOf")
fun setViewHeight(view: View, height: Int) = view.setViewHeight(height)

fun View.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun View.setPaddingPx(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** Callers pass values already converted to pixels (dpToPxInt). */
fun View.setPaddingDp(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/** Sets the margins in pixels; a null side keeps its current margin. */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) =
    view.setMargin(left, top, right, bottom)

/** Sets the top and bottom margins (pixels) of the receiver. */
fun View.setViewMargins(top: Int, bottom: Int) = setMargin(top = top, bottom = bottom)

fun ViewPager2.setPageMargin(marginPx: Int) = setPageTransformer(MarginPageTransformer(marginPx))

/** Shows neighbour pages by padding the inner RecyclerView on both sides. */
fun ViewPager2.setPagerPadding(paddingPx: Int) {
    (getChildAt(0) as? RecyclerView)?.apply {
        setPadding(paddingPx, 0, paddingPx, 0)
        clipToPadding = false
    }
}

fun ViewPager2.setPagePadding(paddingPx: Int) = setPagerPadding(paddingPx)

fun ViewPager2.setPageOffset(offsetPx: Int) = setPageMargin(offsetPx)

fun ViewPager2.findViewHolderAt(position: Int): RecyclerView.ViewHolder? =
    (getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

// ----------------------------------------------------------------------------- screen sizes

fun screenHeight(): Int = KonaApplication.getContext().resources.displayMetrics.heightPixels

private fun dimenByName(name: String): Int {
    val res = KonaApplication.getContext().resources
    val id = res.getIdentifier(name, "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun statusBarHeight(): Int = dimenByName("status_bar_height")

fun navigationBarHeight(): Int = dimenByName("navigation_bar_height")

fun fractionDpToPx(dp: Double): Float =
    (dp * KonaApplication.getContext().resources.displayMetrics.density).toFloat()

// ----------------------------------------------------------------------------- keyboard and input

fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideSoftKeyboard(activity: Activity?) {
    activity ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

/** Clears the focus of focused, moves it to layoutToRequestFocus and hides the keyboard. */
fun Activity.clearFocusAndHideKeyboard(focused: View, layoutToRequestFocus: View?) =
    clearFocusAndHideImeSafely(focused, layoutToRequestFocus)

/** Single-line input that closes the keyboard on the done action. */
fun EditText.configureInput() {
    isSingleLine = true
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.hideKeyboard(v.context)
            v.clearFocus()
        }
        false
    }
}

/** Runs func when the touch lands outside every view in views. */
fun MotionEvent.onTouchOutside(views: List<View>, func: () -> Unit) = runIfTouchOutside(this, views, func)
