/*
 * Reads a main colour string from preferences, falls back to a string resource, and paints that
 * colour onto views and drawables. Most helpers take a view's background or a compound button's
 * drawable, mutate it, pick a BitmapDrawable, GradientDrawable or RotateDrawable out of it (the
 * first or last layer of a LayerDrawable), and pass it to tintDrawable, setGradientColorAlpha or
 * setGradientStroke, each of which calls mainColorInt again. The selector helpers force a
 * StateListDrawable into checked, selected, pressed or similar states, tint whatever drawable it
 * picks for each state, and then restore the saved state array. Top-level wrappers with @JvmName
 * give the extensions a plain call form.
 */
package com.dorletec.konamoney.ext

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.CompoundButtonCompat
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager

/**
 * ================================================================================
 * ThemeTint.kt — Dynamic Color Tinting Extensions (mainColorInt → DrawableTint)
 * ================================================================================
 */

fun loadMainColor(): String {
    // The colour lives in preference file "name.kaid" under "key.main.ka.color", the same pair
    // saveMainColor writes.
    var mainColor = SharedPrefsManager.getString(
        KonaApplication.getContext(),
        "name.kaid",
        "key.main.ka.color"
    )
    // An empty stored value means no colour has been saved, so the colour from the string resource
    // is used.
    if (mainColor.isEmpty()) mainColor = getStringRes(R.string.main_color)
    return mainColor
}

/**
 * Color.parseColor throws on text it cannot parse, such as "red1" or "#12", so a bad saved value
 * falls back to the resource colour. An unparseable resource colour would still throw from the
 * catch branch.
 */
fun mainColorInt(): Int {
    return try {
        Color.parseColor(loadMainColor())
    } catch (_: Exception) {
        Color.parseColor(getStringRes(R.string.main_color))
    }
}

/**
 * The string is stored without validation; mainColorInt copes with a bad value when it reads it.
 */
fun saveMainColor(color: String) {
    SharedPrefsManager.saveString(KonaApplication.getContext(), "name.kaid", "key.main.ka.color", color)
}

/**
 * mutate() gives the drawable its own state, so the tint does not spread to other users of the
 * same resource. A null drawable is skipped.
 */
fun tintDrawable(drawable: Drawable?) {
    drawable?.let {
        DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), mainColorInt())
    }
}

fun View.applyMainBackgroundColor() {
    setBackgroundColor(mainColorInt())
}

fun TextView.applyMainTextColor() {
    setTextColor(mainColorInt())
}

//
// 📷 BitmapDrawable 또는 LayerDrawable(0) 틴트
//
fun tintBitmapOrFirstLayer(drawable: Drawable?) {
    // Layer 0 of a LayerDrawable is hard-cast, so a non-bitmap first layer throws
    // ClassCastException. Any other drawable type yields null and is left untinted.
    val target = when (drawable) {
        is LayerDrawable -> drawable.getDrawable(0) as BitmapDrawable
        is BitmapDrawable -> drawable
        else -> null
    }
    tintDrawable(target)
}

//
// 📷 배경 BitmapDrawable 틴트
//

fun View.tintBackgroundBitmap() {
    // Assumes the view has a background; mutating first keeps the change off drawables shared with
    // other views.
    val bg = background.mutate()
    tintBitmapOrFirstLayer(bg)
}

//
// 📷 BitmapDrawable 또는 LayerDrawable(0) 틴트
//

fun tintBitmapOrFirstLayerCopy(drawable: Drawable?) {
    // Same selection as tintBitmapOrFirstLayer: first layer or the bitmap itself.
    val target = when (drawable) {
        is LayerDrawable -> drawable.getDrawable(0) as BitmapDrawable
        is BitmapDrawable -> drawable
        else -> null
    }
    tintDrawable(target)
}

/**
 * Same steps as tintBackgroundBitmap.
 */
fun View.tintViewBackgroundBitmap() {
    val bg = background.mutate()
    tintBitmapOrFirstLayerCopy(bg)
}

//
// 🔘 ToggleButton 틴트
//

fun ToggleButton.tintToggleButton() {
    // The button drawable must be a StateListDrawable, or the cast throws.
    val drawable = CompoundButtonCompat.getButtonDrawable(
        this
    ) as StateListDrawable

    // 원래 상태 저장
    val originalState = drawable.state

    // checked 상태 강제 적용
    drawable.setState(intArrayOf(android.R.attr.state_checked))

    // With the state forced to checked, current is the item the selector picks for checked.
    val current = drawable.current
    // Only the first layer of a layered checked item is tinted; a plain item gives null and is
    // skipped.
    val target = if (current is LayerDrawable) {
        current.getDrawable(0) as? BitmapDrawable
    } else {
        null
    }

    tintDrawable(target)

    // 원래 상태 복원
    drawable.state = originalState
}


//
// ☑️ CheckBox 틴트
//

fun CheckBox.tintCheckBox() {
    val drawable = CompoundButtonCompat.getButtonDrawable(
        this
    ) as StateListDrawable

    // The state is saved so that the last step can put the selector back to what the view actually
    // shows.
    val originalState = drawable.state
    drawable.state = intArrayOf(android.R.attr.state_checked)

    val current = drawable.current
    val target = if (current is LayerDrawable) {
        current.getDrawable(0) as? BitmapDrawable
    } else {
        null
    }

    tintDrawable(target)

    // Without this restore the button would keep drawing its checked item whatever its real state.
    drawable.state = originalState
}

//
// 🖼 ImageView background: selector (checked/selected 구조)
//

fun ImageView.tintImageViewNormalAndSelected() {
    // No mutate here; the background must be a StateListDrawable or the cast throws.
    val drawable = background as StateListDrawable
    val originalState = drawable.state

    // 1) checked 상태 처리
    drawable.state = intArrayOf(android.R.attr.state_checked)
    // The checked item's first layer is tinted, then the selected item's first layer, using the
    // same soft casts.
    val checkedLayer1 = drawable.current
    val bitmap1 = (checkedLayer1 as? LayerDrawable)?.getDrawable(0) as? BitmapDrawable
    tintDrawable(bitmap1)

    // 2) selected 상태 처리
    drawable.state = intArrayOf(android.R.attr.state_selected)
    val checkedLayer2 = drawable.current as? LayerDrawable
    val bitmap2 = checkedLayer2?.getDrawable(0) as? BitmapDrawable
    tintDrawable(bitmap2)

    // 3) 원상 복구
    drawable.state = originalState
}



//
// 🖼 ImageView checked/selected: layer drawable tinting
//

fun ImageView.tintImageViewSelectedLayers() {
    val drawable = background as StateListDrawable
    val originalState = drawable.state

    // checked 상태 처리
    drawable.state = intArrayOf(android.R.attr.state_checked)
    // Index of the top layer, e.g. 3 layers gives 2. The 0 fallback is never used, because
    // getDrawable is not reached when current is not layered.
    val checkedLayerCount = (drawable.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val checkedLayer = (drawable.current as? LayerDrawable)?.getDrawable(checkedLayerCount) as? BitmapDrawable
    tintDrawable(checkedLayer)

    // selected 상태 처리
    drawable.state = intArrayOf(android.R.attr.state_selected)
    // Repeats the last-layer lookup for the item picked in the selected state.
    val selectedLayerCount = (drawable.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val selectedLayer = (drawable.current as? LayerDrawable)?.getDrawable(selectedLayerCount) as? BitmapDrawable
    tintDrawable(selectedLayer)

    drawable.state = originalState
}


//
// 🔄 Drawable 틴트 (Rotate or Gradient)
//

fun tintRotateOrGradient(drawable: Drawable?) {
    // Layer 0 is hard-cast to RotateDrawable, and the whole rotate drawable is tinted, not its
    // inner drawable.
    val target = when (drawable) {
        is LayerDrawable -> drawable.getDrawable(0) as RotateDrawable
        is GradientDrawable -> drawable
        else -> null
    }
    tintDrawable(target)
}

//
// 🎨 View 배경에 RotateDrawable/GradientDrawable 틴트
//

fun View.tintViewRotateBackground() {
    // Mutates the background before tinting so the change stays on this view.
    val bg = background.mutate()
    tintRotateOrGradient(bg)
}

//
// ☑️ CheckBox: lastLayer 틴트
//

fun CheckBox.tintCheckBoxLayers() {
    val drawable = CompoundButtonCompat.getButtonDrawable(
        this
    ) as StateListDrawable
    val originalState = drawable.state

    drawable.state = intArrayOf(android.R.attr.state_checked)

    val layerDrawable = drawable.current as? LayerDrawable
    // Tints the top layer of the checked item rather than the first, unlike tintCheckBox.
    val lastLayerIndex = (layerDrawable?.numberOfLayers?.minus(1)) ?: 0
    val target = layerDrawable?.getDrawable(lastLayerIndex) as? BitmapDrawable

    tintDrawable(target)

    drawable.state = originalState
}


//
// 🟦 ProgressBar progressDrawable 틴트
//

fun ProgressBar.tintProgressBarGradient() {
    // The progress drawable must be layered; its top layer is taken as the progress part.
    val drawable = progressDrawable.mutate() as LayerDrawable
    val layerDrawable = drawable.getDrawable(drawable.numberOfLayers - 1)
    val scale = layerDrawable as? ScaleDrawable
    // Only a ScaleDrawable that wraps a GradientDrawable gets coloured; any other structure is
    // skipped.
    val gradient = scale?.drawable as? GradientDrawable
    // Uses the default alpha 1f, so the bar is drawn fully opaque.
    gradient?.let(::setGradientColorAlpha)
}

//
// 🖼 ImageView checked/selected: 마지막 레이어 틴트
//

fun ImageView.tintImageViewStates() {
    val bg = background as StateListDrawable
    val originalState = bg.state

    // checked 상태
    bg.state = intArrayOf(android.R.attr.state_checked)
    // Same top-layer lookup as tintImageViewSelectedLayers, first for checked and then for
    // selected.
    val checkedLayerIndex = (bg.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val checkedLayer = (bg.current as? LayerDrawable)?.getDrawable(checkedLayerIndex) as? BitmapDrawable
    tintDrawable(checkedLayer)

    // selected 상태
    bg.state = intArrayOf(android.R.attr.state_selected)
    val selectedLayerIndex = (bg.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val selectedLayer = (bg.current as? LayerDrawable)?.getDrawable(selectedLayerIndex) as? BitmapDrawable
    tintDrawable(selectedLayer)

    bg.state = originalState
}

//
// 🎨 Gradient Color + Alpha
//

fun setGradientColorAlpha(drawable: Drawable?, alpha: Float = 1f) {
    // Layer 0 is hard-cast to GradientDrawable; other drawable types are skipped.
    val gradient = when (drawable) {
        is LayerDrawable -> drawable.getDrawable(0) as GradientDrawable
        is GradientDrawable -> drawable
        else -> null
    }
    gradient?.apply {
        val c = mainColorInt()
        // setColor replaces any gradient colours with the solid main colour.
        setColor(c)
        // alpha is a fraction from 0 to 1, e.g. 0.4 gives (0.4 × 255).toInt() = 102.
        this.alpha = (alpha * 255).toInt()
    }
}


fun View.setBackgroundGradientAlpha(alpha: Float = 1f) {
    // Mutates first so the alpha change does not reach other views sharing the background.
    val bg = background.mutate()
    setGradientColorAlpha(bg, alpha)
}

/** Called as `setBackgroundGradientAlpha(view, alpha)`. */
@JvmName("setBackgroundGradientAlphaOf")
fun setBackgroundGradientAlpha(view: View, alpha: Float = 1f) = view.setBackgroundGradientAlpha(alpha)

/** Called as `tintViewSelectedFocused(view)`. */
@JvmName("tintViewSelectedFocusedOf")
fun tintViewSelectedFocused(view: View) = view.tintViewSelectedFocused()

/** Called as `tintImageViewNormalAndSelected(imageView)`. */
@JvmName("tintImageViewNormalAndSelectedOf")
fun tintImageViewNormalAndSelected(imageView: ImageView) = imageView.tintImageViewNormalAndSelected()

//
// 🎨 통합: View 선택/누름/포커스/활성 + checkable 처리
//

fun View.tintViewStateSelected(checked: Boolean, alpha: Float) {
    // The four states get full opacity in turn. If one layer serves several states, for example a
    // single default item, each later call overwrites the earlier ones.
    val bg = background.mutate() as StateListDrawable
    val originalState = bg.state

    // selected
    bg.state = intArrayOf(android.R.attr.state_selected)
    (bg.current as? LayerDrawable)?.let { setGradientColorAlpha(it) }

    // pressed
    bg.state = intArrayOf(android.R.attr.state_pressed)
    (bg.current as? LayerDrawable)?.let { setGradientColorAlpha(it) }

    // focused
    bg.state = intArrayOf(android.R.attr.state_focused)
    (bg.current as? LayerDrawable)?.let { setGradientColorAlpha(it) }

    // enabled
    bg.state = intArrayOf(android.R.attr.state_enabled)
    (bg.current as? LayerDrawable)?.let { setGradientColorAlpha(it) }

    // checked 가 true 이면 checkable 이 아닌 상태에 alpha 적용
    if (checked) {
        // A negative attribute id stands for "not in this state", so the item picked for
        // non-checkable gets the given alpha. When checked is false, that item keeps alpha 255.
        bg.state = intArrayOf(-android.R.attr.state_checkable)
        (bg.current as? LayerDrawable)?.let { setGradientColorAlpha(it, alpha) }
    }

    // Restores the real state so the selector draws the right item again.
    bg.state = originalState
}


//
// 🔧 Gradient 윤곽선 색 변경
//

fun setGradientStroke(drawable: Drawable?, width: Float = 1.0f) {
    val gradient = when (drawable) {
        is LayerDrawable -> drawable.getDrawable(0) as GradientDrawable
        is GradientDrawable -> drawable
        else -> null
    }
    // The width is given in dp and converted to whole pixels by dpToPxInt; e.g. the default 1f
    // gives a 1 dp outline.
    gradient?.setStroke(width.dpToPxInt(), mainColorInt())
}

fun View.setBackgroundStroke(width: Float = 1.0f) {
    // Mutates the background so the outline stays on this view.
    val bg = background.mutate()
    setGradientStroke(bg, width)
}

//
// 🎨 View 윤곽선: selected/focused stroke
//

fun View.tintViewSelectedFocused() {
    // Only the selected and focused items get an outline, at the default 1 dp width.
    val bg = background.mutate() as StateListDrawable
    val originalState = bg.state

    // selected
    bg.state = intArrayOf(android.R.attr.state_selected)
    (bg.current as? LayerDrawable)?.let { setGradientStroke(it) }

    // focused
    bg.state = intArrayOf(android.R.attr.state_focused)
    (bg.current as? LayerDrawable)?.let { setGradientStroke(it) }

    bg.state = originalState
}

//
// 🔘 RadioButton lastLayer 틴트 (checked + selected)
//

fun RadioButton.tintRadioButton() {
    // Tints the top layer of the checked item and then of the selected item, as the ImageView
    // helpers do.
    val drawable = CompoundButtonCompat.getButtonDrawable(
        this
    ) as StateListDrawable
    val originalState = drawable.state

    // checked
    drawable.state = intArrayOf(android.R.attr.state_checked)
    val checkedIdx = (drawable.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val checkedLayer = (drawable.current as? LayerDrawable)?.getDrawable(checkedIdx) as? BitmapDrawable
    tintDrawable(checkedLayer)

    // selected
    drawable.state = intArrayOf(android.R.attr.state_selected)
    val selIdx = (drawable.current as? LayerDrawable)?.numberOfLayers?.minus(1) ?: 0
    val selLayer = (drawable.current as? LayerDrawable)?.getDrawable(selIdx) as? BitmapDrawable
    tintDrawable(selLayer)

    // Restores the saved state after both forced states.
    drawable.state = originalState
}

/** Main-colour background at full opacity. */
fun View.setBackgroundAlphaDefault() = setBackgroundGradientAlpha(1f)

/**
 * The extension above compiles to a static setBackgroundAlphaDefault(View), so this overload needs
 * another JVM name or the two would clash.
 */
@JvmName("setBackgroundAlphaDefaultOf")
fun setBackgroundAlphaDefault(view: View) = view.setBackgroundGradientAlpha(1f)

/** Main-colour background at the given opacity (full by default). */
fun View.setBackgroundAlpha(alpha: Float = 1f) = setBackgroundGradientAlpha(alpha)

/** Main-colour outline of the default width (1 dp). */
fun View.setBackgroundStrokeDefault() = setBackgroundStroke(1f)

/**
 * Same JVM signature clash as setBackgroundAlphaDefaultOf, solved the same way.
 */
@JvmName("setBackgroundStrokeDefaultOf")
fun setBackgroundStrokeDefault(view: View) = view.setBackgroundStroke(1f)

/** Main-colour background that drops to 40% while pressed. */
fun View.setOnClickBackgroundAlpha() {
    setBackgroundGradientAlpha(1f)
    // Replaces any touch listener set before on this view.
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            // On press the background drops to 102 of 255 alpha; release or cancel brings it back
            // to 255.
            android.view.MotionEvent.ACTION_DOWN -> v.setBackgroundGradientAlpha(0.4f)
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> v.setBackgroundGradientAlpha(1f)
        }
        // Returning false lets the view go on handling the event, so its click listener still
        // fires.
        false
    }
}

/** Main colour for a text view's text, or for any other view's background. */
fun View.applyTintDefault() {
    // A TextView keeps its background and gets coloured text; any other view gets a flat
    // background colour.
    if (this is TextView) applyMainTextColor() else applyMainBackgroundColor()
}

/** Tints the view's background drawable (selected/focused states) with the main colour. */
fun View.tintBackgroundWithTheme() = tintViewSelectedFocused()
