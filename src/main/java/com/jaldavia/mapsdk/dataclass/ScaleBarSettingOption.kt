/*
 * Holds the scale bar settings as an immutable value, and provides a Builder to assemble one. A
 * Builder starts from fixed defaults or from an existing setting. Each chained setter overwrites
 * one field and returns the same Builder, and build copies the current fields into a new object.
 * Only isMetricUnits has no default; it stays null until it is set.
 */
package com.jaldavia.mapsdk.dataclass

import android.graphics.Color
import android.view.Gravity

data class ScaleBarSettingOption(
	val enabled: Boolean,
	val position: Int,
	val marginLeft: Float,
	val marginTop: Float,
	val marginRight: Float,
	val marginBottom: Float,
	val width: Float,
	val height: Float,
	val thickness: Float,
	val primaryColor: Int,
	val secondaryColor: Int,
	val textSize: Float,
	val textColor: Int,
	val isMetricUnits: Boolean? = null
) {

	class Builder() {
		// Private fields with default values
		private var enabled: Boolean = true
		/**
		 * Gravity flags are combined bitwise, so this default keeps both START and TOP; passing a
		 * single flag such as Gravity.END to position replaces the whole value and drops the
		 * vertical flag.
		 */
		private var position: Int = Gravity.START or Gravity.TOP
		private var marginLeft: Float = 16f
		private var marginTop: Float = 16f
		private var marginRight: Float = 16f
		private var marginBottom: Float = 16f
		private var width: Float = 200f
		private var height: Float = 20f
		private var thickness: Float = 3f
		private var primaryColor: Int = Color.BLACK
		private var secondaryColor: Int = Color.WHITE
		private var textSize: Float = 9f
		private var textColor: Int = Color.BLACK
		private var isMetricUnits: Boolean? = null

		// Secondary constructor for existing settings
		constructor(existingSetting: ScaleBarSettingOption?) : this() {
			// Every property of ScaleBarSettingOption is non-null, so each elvis fallback fires
			// only when existingSetting is null, which makes Builder(null) equal to Builder();
			// these fallbacks repeat the field defaults above and must be changed together with
			// them.
			enabled = existingSetting?.enabled ?: true
			position = existingSetting?.position ?: (Gravity.START or Gravity.TOP)
			marginLeft = existingSetting?.marginLeft ?: 16f
			marginTop = existingSetting?.marginTop ?: 16f
			marginRight = existingSetting?.marginRight ?: 16f
			marginBottom = existingSetting?.marginBottom ?: 16f
			width = existingSetting?.width ?: 200f
			height = existingSetting?.height ?: 20f
			thickness = existingSetting?.thickness ?: 3f
			primaryColor = existingSetting?.primaryColor ?: Color.BLACK
			secondaryColor = existingSetting?.secondaryColor ?: Color.WHITE
			textSize = existingSetting?.textSize ?: 9f
			textColor = existingSetting?.textColor ?: Color.BLACK
			// There is no fallback here, so a null existingSetting, or one whose isMetricUnits is
			// null, leaves the unit choice null.
			isMetricUnits = existingSetting?.isMetricUnits
		}

		// Functions to set individual properties
		fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
		fun position(position: Int) = apply { this.position = position }
		fun marginLeft(margin: Float) = apply { this.marginLeft = margin }
		fun marginTop(margin: Float) = apply { this.marginTop = margin }
		fun marginRight(margin: Float) = apply { this.marginRight = margin }
		fun marginBottom(margin: Float) = apply { this.marginBottom = margin }
		fun width(width: Float) = apply { this.width = width }
		fun height(height: Float) = apply { this.height = height }
		fun thickness(thickness: Float) = apply { this.thickness = thickness }
		fun primaryColor(color: Int) = apply { this.primaryColor = color }
		fun secondaryColor(color: Int) = apply { this.secondaryColor = color }
		fun textSize(size: Float) = apply { this.textSize = size }
		fun textColor(color: Int) = apply { this.textColor = color }
		/**
		 * This setter takes a non-null Boolean, so once the value is set on this Builder it cannot
		 * be reset to null.
		 */
		fun isMetricUnits(isMetric: Boolean) = apply { this.isMetricUnits = isMetric }

		// Build function to create the final object
		fun build(): ScaleBarSettingOption {
			// Reads the fields at call time, so the Builder can be changed and built again without
			// affecting objects it already returned.
			return ScaleBarSettingOption(
				enabled = enabled,
				position = position,
				marginLeft = marginLeft,
				marginTop = marginTop,
				marginRight = marginRight,
				marginBottom = marginBottom,
				width = width,
				height = height,
				thickness = thickness,
				primaryColor = primaryColor,
				secondaryColor = secondaryColor,
				textSize = textSize,
				textColor = textColor,
				isMetricUnits = isMetricUnits
			)
		}
	}
}
