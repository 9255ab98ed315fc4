package com.jaldavia.mapsdk.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.mapbox.maps.CameraState
import com.mapbox.maps.Projection
import java.text.DecimalFormat

/**
 * Custom scale bar view for [MapView] that displays a visual scale
 * and distance label representing the map's current zoom level.
 * Call [updateFromCamera] with the current camera state to refresh it.
 */
class ScaleBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /*** Main black bar COMPONENT */
  private val primaryBar = View(context)

  /*** Secondary white bar COMPONENT */
  private val secondaryBar = View(context)

  /*** Auxiliary label COMPONENT */
  private val auxLabel = OutlinedTextView(context)

  /*** Distance label COMPONENT */
  private val distanceLabel = OutlinedTextView(context)

  /*** Reference width of the scale bar, in pixels, used to pick the displayed distance */
  var scaleBarWidth = 0.0f

  /*** Current distance represented by each pixel on the map view */
  var distancePerPixel = 0.0f

  /*** Meters per pixel at the latitude of the camera center */
  var metersPerPixelAtLatitude = 0.0

  /*** Conversion factor from feet to meter units */
  val FEET_TO_METER = 0.3048
  /*** Conversion factor from meter to feet units */
  val FEET_PER_METER = 3.2808f

  /*** Metric conversion factor between meters and kilometers */
  val KILOMETER = 1000

  /*** Imperial conversion factor between feet and miles */
  val FEET_PER_MILE = 5280.0

  /*** Suffix displayed for meter distances */
  val METER_UNIT = " m"
  /*** Suffix displayed for feet distances */
  val FEET_UNIT = " ft"

  /*** Suffix displayed for kilometer units */
  val KILOMETER_UNIT = " km"
  /*** Suffix displayed for mile units */
  val MILE_UNIT = " mi"

  /*** Controls whether the scale bar uses metric units (true) or imperial units (false) */
  var useMeterUnit = true

  /*** Height of the primary scale bar */
  var scaleBarHeight = 20f
    set(value) {
      field = value; updateBarSizes()
    }

  /** Thickness of the stroke lines that form the bars */
  var lineThickness = 8f
    set(value) {
      field = value; updateBarSizes()
    }

  /*** Color of the primary visible bar */
  var primaryColor = Color.BLACK
  /*** Color of the secondary visible bar */
  var secondaryColor = Color.WHITE
  /*** Extra width of the secondary bar relative to primary bar (allowing outline rendering) */
  private var secondaryBarWidthExtra = 4f
  /*** Extra height of the secondary bar relative to primary bar (allowing vertical offset). */
    private var secondaryBarHeightExtra = 4f
  /*** Extra stroke thickness for secondary bar */
  private var secondaryStrokeExtra = 8f

  /*** Text size for the distance label */
  var textSize = 9f
    set(v) {
      field = v; updateTextAppearance()
    }

  /*** Text color for the distance label */
  var textColor = Color.BLACK
    set(v) {
      field = v; updateTextAppearance()
    }

  /*** Gravity flags specifying where the distance label is aligned horizontally within the layout. */
  var position: Int = Gravity.BOTTOM or Gravity.START
    set(value) {
      // Until position is assigned, this setter never runs. Initial label placement then comes
      // only from applyLayout.
      field = value; updateLabelPosition()
    }

  /*** Formatter used to render numeric distance values */
  private val decimalFormat = DecimalFormat("0.##")

  /**
   * Initializes and configures the [ScaleBar] by adding its primary components,
   * setting default background and text styles, and preparing layout constraints.
   */
  init {
    primaryBar.id = generateViewId()
    secondaryBar.id = generateViewId()
    auxLabel.id = generateViewId()
    distanceLabel.id = generateViewId()

    // Children are drawn in the order they are added. The secondary bar is added first so it sits
    // beneath the primary bar and shows only as a border.
    addView(secondaryBar)
    addView(primaryBar)
    addView(auxLabel)
    addView(distanceLabel)

    primaryBar.setBackgroundColor(Color.TRANSPARENT)
    secondaryBar.setBackgroundColor(Color.TRANSPARENT)

    // These calls need the layout params that addView has just assigned, and the ids set above.
    // Property initializers never run their setters, so this is the first sizing pass.
    applyLayout(); updateTextAppearance(); updateBarSizes()
  }

  /**
   * Creates and returns a [Drawable] representing the secondary (bottom) bar
   * of the scale bar. The drawable consists of an open outline (left, bottom
   * and right edges) in [secondaryColor] whose stroke is wider than the primary
   * bar's by [secondaryStrokeExtra] to create a contrast border effect.
   *
   * @return A custom [Drawable] object representing the secondary bar.
   */
  private fun createSecondaryBarDrawable(): Drawable {
    return object : Drawable() {

      override fun draw(c: Canvas) {
        // A new Path and Paint are built on every draw, so colour and thickness changes made since
        // the last draw are picked up.
        val path = Path()
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        // The secondary stroke is the primary stroke plus secondaryStrokeExtra. With the defaults
        // that is 8 × 2 + 8 = 24 against 16. A stroke is centred on its path, so part of it falls
        // outside the bounds.
        val bw = (if (lineThickness > 0) lineThickness * 2 else lineThickness) + secondaryStrokeExtra
        val paint = Paint().apply {
          color = secondaryColor; strokeWidth = bw; style = Paint.Style.STROKE
        }
        // The path runs down the left edge, across the bottom and up the right edge, which leaves
        // the top open.
        path.moveTo(0f, 0f); path.lineTo(0f, h); path.lineTo(w, h); path.lineTo(w, 0f)
        c.drawPath(path, paint)
      }

      override fun setAlpha(a: Int) {}
      override fun setColorFilter(cf: ColorFilter?) {}
      @Deprecated("Overide")
      override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
  }

  /**
   * Creates and returns a [Drawable] representing the primary (top) bar
   * of the scale bar. The drawable consists of an open outline (left, bottom
   * and right edges) in [primaryColor] with a stroke width of twice
   * [lineThickness], drawn relative to the current bounds of the view.
   *
   * @return A custom [Drawable] object representing the primary bar.
   */
  private fun createPrimaryBarDrawable(): Drawable {
    return object : Drawable() {

      override fun draw(c: Canvas) {
        val path = Path()
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        // Zero or negative thickness is used as it is, without doubling.
        val bw = if (lineThickness > 0) lineThickness * 2 else lineThickness
        val paint = Paint().apply { color = primaryColor; strokeWidth = bw; style = Paint.Style.STROKE }
        path.moveTo(0f, 0f);path.lineTo(0f, h);path.lineTo(w, h);path.lineTo(w, 0f)
        c.drawPath(path, paint)
      }

      override fun setAlpha(a: Int) {}
      override fun setColorFilter(cf: ColorFilter?) {}
      @Deprecated("Overide")
      override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
  }

  /**
   * Sets up and applies all layout constraints to position the primary bar,
   * secondary bar, and distance label using a [ConstraintSet].
   * This method also assigns background drawables and sets the initial
   * text appearance for the distance label.
   */
  private fun applyLayout() {
    val set = ConstraintSet()
    set.clone(this)

    // Secondary bar (white outline)
    set.connect(secondaryBar.id, ConstraintSet.START, primaryBar.id, ConstraintSet.START, -2)
    set.connect(secondaryBar.id, ConstraintSet.END, primaryBar.id, ConstraintSet.END, -2)
    set.connect(secondaryBar.id, ConstraintSet.BOTTOM, primaryBar.id, ConstraintSet.BOTTOM, -2)
    set.constrainHeight(secondaryBar.id, (scaleBarHeight + secondaryBarHeightExtra).toInt())
    secondaryBar.setBackground(createSecondaryBarDrawable())

    // Primary bar
    val marginSide = 10 // start margin
    set.connect(primaryBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginSide)
    set.connect(primaryBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 2) // bottom margin
    set.constrainHeight(primaryBar.id, scaleBarHeight.toInt())
    primaryBar.setBackground(createPrimaryBarDrawable())

    // Distance label
    set.connect(distanceLabel.id, ConstraintSet.BOTTOM, primaryBar.id, ConstraintSet.TOP, 2)
    distanceLabel.textSizeValue = textSize
    distanceLabel.textColorValue = textColor

    set.applyTo(this)
  }

  /**
   * Formats a distance value into a human-readable string, adjusting for units and proximity to base-unit thresholds.
   */
  private fun formatDistance(distance: Float, unit: String): String {
    // Zero is shown as a bare "0" with no unit. For any unit other than METER_UNIT, the choice
    // between feet and miles is made again here from the value itself.
    return if (distance == 0f) {
      "0"
    } else if (METER_UNIT == unit) {
      if (distance < KILOMETER) {
        decimalFormat.format(distance) + unit
      } else {
        // Multiplying by 1.0 turns the value into a Double before dividing, so the fraction is
        // kept. For example, 1500 is shown as "1.5 km".
        decimalFormat.format(distance * 1.0 / KILOMETER) + KILOMETER_UNIT
      }
    } else {
      if (distance < FEET_PER_MILE * 0.25) {
        decimalFormat.format(distance) + FEET_UNIT
      } else {
        // With the "0.##" pattern, at most two decimals are shown. For example, 2640 ft is shown
        // as "0.5 mi".
        decimalFormat.format(distance * 1.0 / FEET_PER_MILE) + MILE_UNIT
      }
    }
  }

  /**
   * Computes the meters per pixel at the camera's center latitude and the
   * resulting distance per density-independent pixel.
   */
  private fun updateDistancePerPixel(c: CameraState) {
    metersPerPixelAtLatitude = Projection.getMetersPerPixelAtLatitude(c.center.latitude(), c.zoom)
    val density = context.resources.displayMetrics.density
    // Meters per pixel are divided by the display density. At density 2.0, a value of 10 becomes
    // 5.
    distancePerPixel = (metersPerPixelAtLatitude / density).toFloat()
  }

  /**
   * Refreshes the scale bar and label representation based on the current camera state.
   */
  @SuppressLint("SetTextI18n")
  fun updateFromCamera(cameraState: CameraState) {
    updateDistancePerPixel(cameraState)

    // The reference width in pixels times meters per pixel gives the ground length the full bar
    // would cover. For example, 100 × 12.34 gives 1234 m. That value is then snapped to a round
    // distance, and the bar is resized to fit it.
    val meters = scaleBarWidth * distancePerPixel.toDouble()
    var unit = if (useMeterUnit) METER_UNIT else MILE_UNIT
    var distance = roundToNiceMeters(meters)
    // The bar shrinks to match the rounded distance. With the numbers above, 1234 m snaps to 1000
    // m, and 1000 / 12.34 gives a width of about 81.
    var width = distance / distancePerPixel

    if (!useMeterUnit) {
      distance = roundToNiceFeet(meters * FEET_PER_METER)
      // From a quarter mile (1320 ft) upward the label switches to miles; below that it stays in
      // feet.
      if (distance < 0.25 * FEET_PER_MILE) unit = FEET_UNIT
      // Feet are converted back to meters before dividing, because distancePerPixel is in meters.
      // For example, 1320 ft × 0.3048 is about 402.3 m.
      width = (distance * FEET_TO_METER) / distancePerPixel
    }

    // Update sizes
    primaryBar.layoutParams.apply { this.width = width.toInt() }
      .also { primaryBar.layoutParams = it }
      .also { primaryBar.requestLayout() }
      .also { primaryBar.invalidate() }

    // The outline is wider than the primary bar by secondaryBarWidthExtra, 4 pixels by default.
    secondaryBar.layoutParams.apply { this.width = width.toInt() + secondaryBarWidthExtra.toInt() }
      .also { secondaryBar.layoutParams = it }
      .also { secondaryBar.requestLayout() }
      .also { secondaryBar.invalidate() }

    // Update text
    distanceLabel.text = formatDistance(distance.toFloat(), unit)
  }

  /**
   * Aligns the distance label to one end of the primary bar depending on [position].
   */
  private fun updateLabelPosition() {
    val set = ConstraintSet()
    set.clone(this)

    // Limpiar constraints previos
    set.clear(distanceLabel.id)
    set.constrainWidth(distanceLabel.id, ConstraintSet.WRAP_CONTENT)
    set.constrainHeight(distanceLabel.id, ConstraintSet.WRAP_CONTENT)

    val gravityStart = Gravity.START or Gravity.LEFT
    val gravityEnd = Gravity.END or Gravity.RIGHT

    when {
      // The infix `and` binds tighter than `==`, so each test masks position first. For START or
      // LEFT, the label's end lines up with the bar's end. For END or RIGHT, it lines up with the
      // bar's start. Anything else, such as CENTER_HORIZONTAL, falls back to end alignment.
      position and Gravity.START == gravityStart || position and Gravity.LEFT == Gravity.LEFT -> {
        set.connect(distanceLabel.id, ConstraintSet.END, primaryBar.id, ConstraintSet.END, 5)
      }
      position and Gravity.END == gravityEnd || position and Gravity.RIGHT == Gravity.RIGHT -> {
        set.connect(distanceLabel.id, ConstraintSet.START, primaryBar.id, ConstraintSet.START, 5)
      }
      else -> {
        // center
        set.connect(distanceLabel.id, ConstraintSet.END, primaryBar.id, ConstraintSet.END, 5)
      }
    }

    set.connect(distanceLabel.id, ConstraintSet.BOTTOM, primaryBar.id, ConstraintSet.TOP, 2)

    set.applyTo(this)
  }

  /**
   * Refreshes the bar drawables and heights.
   */
  private fun updateBarSizes() {
    // The drawables are rebuilt so the new height and thickness take effect. The secondary bar
    // stays taller by secondaryBarHeightExtra.
    primaryBar.setBackground(createPrimaryBarDrawable())
    secondaryBar.setBackground(createSecondaryBarDrawable())
    primaryBar.layoutParams.apply { height = scaleBarHeight.toInt() }.also { primaryBar.layoutParams = it }
    secondaryBar.layoutParams.apply { height = (scaleBarHeight + secondaryBarHeightExtra).toInt() }.also { secondaryBar.layoutParams = it }
    primaryBar.requestLayout(); secondaryBar.requestLayout()
    primaryBar.invalidate(); secondaryBar.invalidate()
  }

  /**
   * This pushes the current size and colour to the label and redraws it. It is used both by the
   * setters and at construction.
   */
  private fun updateTextAppearance() {
    distanceLabel.textSizeValue = textSize
    distanceLabel.textColorValue = textColor
    distanceLabel.invalidate()
  }

  /**
   * Snaps a measured length (in meters) to a “nice” round number commonly used in real-world scale bars.
   */
  private fun roundToNiceMeters(length: Double): Double {
    return when {
      // Neighbouring ranges share their end points and the first match wins, so 2.0 gives 1.0.
      // Lengths always round down to the lower step. Anything below 1 or above 15,000,000 is
      // returned unchanged, and 0 stays 0.
      length in 1.0..2.0 -> 1.0
      length in 2.0..5.0 -> 2.0
      length in 5.0..10.0 -> 5.0
      length in 10.0..20.0 -> 10.0
      length in 20.0..50.0 -> 20.0
      length in 50.0..75.0 -> 50.0
      length in 75.0..100.0 -> 75.0
      length in 100.0..150.0 -> 100.0
      length in 150.0..200.0 -> 150.0
      length in 200.0..300.0 -> 200.0
      length in 300.0..500.0 -> 300.0
      length in 500.0..1000.0 -> 500.0
      length in 1000.0..1500.0 -> 1000.0
      length in 1500.0..3000.0 -> 1500.0
      length in 3000.0..5000.0 -> 3000.0
      length in 5000.0..10000.0 -> 5000.0
      length in 10000.0..20000.0 -> 10000.0
      length in 20000.0..30000.0 -> 20000.0
      length in 30000.0..50000.0 -> 30000.0
      length in 50000.0..100000.0 -> 50000.0
      length in 100000.0..200000.0 -> 100000.0
      length in 200000.0..300000.0 -> 200000.0
      length in 300000.0..400000.0 -> 300000.0
      length in 400000.0..500000.0 -> 400000.0
      length in 500000.0..600000.0 -> 500000.0
      length in 600000.0..800000.0 -> 600000.0
      length in 800000.0..1000000.0 -> 800000.0
      length in 1000000.0..2000000.0 -> 1000000.0
      length in 2000000.0..3000000.0 -> 2000000.0
      length in 3000000.0..4000000.0 -> 3000000.0
      length in 4000000.0..5000000.0 -> 4000000.0
      length in 5000000.0..6000000.0 -> 5000000.0
      length in 6000000.0..8000000.0 -> 6000000.0
      length in 8000000.0..10000000.0 -> 8000000.0
      length in 10000000.0..12000000.0 -> 10000000.0
      length in 12000000.0..15000000.0 -> 12000000.0
      else -> length
    }
  }

  /**
   * Snaps a measured length (in feet) to a “nice” round number commonly used in real-world scale bars.
   */
  private fun roundToNiceFeet(length: Double): Double {
    return when {
      // Unlike the meter table, steps up to 1000 ft round up: 3 ft becomes 4. Shared end points go
      // to the earlier branch, so exactly 4.0 stays 4.0.
      length in 1.0..4.0 -> 4.0
      length in 4.0..6.0 -> 6.0
      length in 6.0..10.0 -> 10.0
      length in 10.0..20.0 -> 20.0
      length in 20.0..30.0 -> 30.0
      length in 30.0..50.0 -> 50.0
      length in 50.0..75.0 -> 75.0
      length in 75.0..100.0 -> 100.0
      length in 100.0..200.0 -> 200.0
      length in 200.0..300.0 -> 300.0
      length in 300.0..400.0 -> 400.0
      length in 400.0..600.0 -> 600.0
      length in 600.0..800.0 -> 800.0
      length in 800.0..1000.0 -> 1000.0
      // From 1000 ft on, values round down instead. For example, 1500 ft becomes 1320 ft, which is
      // a quarter mile.
      length in 1000.0..FEET_PER_MILE * 0.5 -> FEET_PER_MILE * 0.25
      length in FEET_PER_MILE * 0.5..FEET_PER_MILE * 1 -> FEET_PER_MILE * 0.5
      length in FEET_PER_MILE * 1..FEET_PER_MILE * 2 -> FEET_PER_MILE * 1
      length in FEET_PER_MILE * 2..FEET_PER_MILE * 3 -> FEET_PER_MILE * 2
      length in FEET_PER_MILE * 3..FEET_PER_MILE * 4 -> FEET_PER_MILE * 3
      length in FEET_PER_MILE * 4..FEET_PER_MILE * 8 -> FEET_PER_MILE * 4
      length in FEET_PER_MILE * 8..FEET_PER_MILE * 12 -> FEET_PER_MILE * 8
      length in FEET_PER_MILE * 12..FEET_PER_MILE * 15 -> FEET_PER_MILE * 12
      length in FEET_PER_MILE * 15..FEET_PER_MILE * 20 -> FEET_PER_MILE * 15
      length in FEET_PER_MILE * 20..FEET_PER_MILE * 30 -> FEET_PER_MILE * 20
      length in FEET_PER_MILE * 30..FEET_PER_MILE * 40 -> FEET_PER_MILE * 30
      length in FEET_PER_MILE * 40..FEET_PER_MILE * 80 -> FEET_PER_MILE * 40
      length in FEET_PER_MILE * 80..FEET_PER_MILE * 120 -> FEET_PER_MILE * 80
      length in FEET_PER_MILE * 120..FEET_PER_MILE * 200 -> FEET_PER_MILE * 120
      length in FEET_PER_MILE * 200..FEET_PER_MILE * 300 -> FEET_PER_MILE * 200
      length in FEET_PER_MILE * 300..FEET_PER_MILE * 400 -> FEET_PER_MILE * 300
      length in FEET_PER_MILE * 400..FEET_PER_MILE * 600 -> FEET_PER_MILE * 400
      length in FEET_PER_MILE * 600..FEET_PER_MILE * 1000 -> FEET_PER_MILE * 600
      length in FEET_PER_MILE * 1000..FEET_PER_MILE * 1500 -> FEET_PER_MILE * 1000
      length in FEET_PER_MILE * 1500..FEET_PER_MILE * 2000 -> FEET_PER_MILE * 1500
      length in FEET_PER_MILE * 2000..FEET_PER_MILE * 3000 -> FEET_PER_MILE * 2000
      length in FEET_PER_MILE * 3000..FEET_PER_MILE * 4000 -> FEET_PER_MILE * 3000
      length in FEET_PER_MILE * 4000..FEET_PER_MILE * 5000 -> FEET_PER_MILE * 4000
      length in FEET_PER_MILE * 5000..FEET_PER_MILE * 6000 -> FEET_PER_MILE * 5000
      length in FEET_PER_MILE * 6000..FEET_PER_MILE * 8000 -> FEET_PER_MILE * 6000
      length in FEET_PER_MILE * 8000..FEET_PER_MILE * 10000 -> FEET_PER_MILE * 8000
      length in FEET_PER_MILE * 10000..FEET_PER_MILE * 100000 -> FEET_PER_MILE * 10000
      else -> length
    }
  }
}
