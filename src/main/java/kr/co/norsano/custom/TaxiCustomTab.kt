/*
 * Builds a three-tab header from a view-binding layout, in which one tab at a time is highlighted
 * with a bold style and an underline. Every constructor applies any XML tab labels first and then
 * wires the clicks. A click highlights its tab through selectTab and then reports the position to
 * the registered listener. Tabs 2 and 3 become visible when they are given a label or through
 * setTabVisible2 and setTabVisible3.
 */
package kr.co.norsano.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TaxiCustomTabBinding
import com.dorletec.konamoney.R
import kr.co.norsano.ext.applyTextAppearance
import kr.co.norsano.ext.hide
import kr.co.norsano.ext.show

class TaxiCustomTab : ConstraintLayout {
  constructor(context: Context) : super(context) {
    applyAttributes(context)
    bindTabClicks()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    applyAttributes(context, attrs)
    bindTabClicks()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    applyAttributes(context, attrs)
    bindTabClicks()
  }

  /**
   * Inflated and attached to this view on first access. That happens in applyAttributes when attrs
   * are present, otherwise in bindTabClicks, so every constructor has inflated the layout before
   * it returns.
   */
  val binding by lazy { TaxiCustomTabBinding.inflate(LayoutInflater.from(context), this, true) }
  private var tabListener: OnCustomTabListener? = null

  /**
   * Each click highlights its tab before notifying the listener with position 0, 1 or 2. With no
   * listener set, only the highlight changes.
   */
  fun bindTabClicks() {
    binding.layoutTab1.setOnClickListener {
      selectTab(0)
      tabListener?.onSelect(0)
    }

    binding.layoutTab2.setOnClickListener {
      selectTab(1)
      tabListener?.onSelect(1)
    }

    binding.layoutTab3.setOnClickListener {
      selectTab(2)
      tabListener?.onSelect(2)
    }
  }

  interface OnCustomTabListener{
    fun onSelect(position: Int)
  }

  /**
   * Any position other than 1 or 2, such as -1 or 3, highlights tab 1. Calling this directly never
   * notifies tabListener.
   */
  fun selectTab(position: Int){
    // reset
    binding.tvTab1.applyTextAppearance(R.style.f_taxi_999999_14R)
    binding.tvTab2.applyTextAppearance(R.style.f_taxi_999999_14R)
    binding.tvTab3.applyTextAppearance(R.style.f_taxi_999999_14R)

    binding.ivTabLine1.hide()
    binding.ivTabLine2.hide()
    binding.ivTabLine3.hide()

    when (position) {
      // tab2
      1 -> {
        binding.tvTab2.applyTextAppearance(R.style.f_taxi_color_14B)
        binding.ivTabLine2.show()
      }
      // tab3
      2 -> {
        binding.tvTab3.applyTextAppearance(R.style.f_taxi_color_14B)
        binding.ivTabLine3.show()
      }
      // tab1
      else -> {
        binding.tvTab1.applyTextAppearance(R.style.f_taxi_color_14B)
        binding.ivTabLine1.show()
      }
    }
  }

  /**
   * Only attributes actually set in XML are visited through indexCount. Without attrs, the tabs
   * keep the labels and visibility from the layout.
   */
  private fun applyAttributes(context: Context, attrs : AttributeSet? = null) {
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.taxiCustomTab)
      val indexCount = typedArray.indexCount
      for (i in 0 until indexCount){
        val attributes = typedArray.getIndex(i)

        when (attributes) {
          // The taxi_tabName attributes are read as string resource ids and the taxi_tabNameRes
          // attributes as literal text. A missing resource gives -1, which the setTab methods
          // skip.
          R.styleable.taxiCustomTab_taxi_tabName1 -> {
            setTab1(typedArray.getResourceId(attributes, -1))
          }
          R.styleable.taxiCustomTab_taxi_tabNameRes1 -> {
            // A missing string becomes empty, so the tab text is cleared, and for tabs 2 and 3 the
            // tab is still made visible.
            setTabRes1(typedArray.getString(attributes) ?: "")
          }
          R.styleable.taxiCustomTab_taxi_tabName2 -> {
            setTab2(typedArray.getResourceId(attributes, -1))
          }
          R.styleable.taxiCustomTab_taxi_tabNameRes2 -> {
            setTabRes2(typedArray.getString(attributes) ?: "")
          }
          R.styleable.taxiCustomTab_taxi_tabName3 -> {
            setTab3(typedArray.getResourceId(attributes, -1))
          }
          R.styleable.taxiCustomTab_taxi_tabNameRes3 -> {
            setTabRes3(typedArray.getString(attributes) ?: "")
          }
        }
      }
      typedArray.recycle()
    }
  }

  fun setOnCustomTabListener(listener: OnCustomTabListener) {
    tabListener = listener
  }

  /**
   * Unlike setTab2 and setTab3, this never changes the visibility of the tab 1 layout.
   */
  fun setTab1(resId: Int) {
    if(resId != -1) {
      binding.tvTab1.text = context.getString(resId)
    }
  }

  fun setTab2(resId: Int) {
    if(resId != -1) {
      binding.layoutTab2.show()
      binding.tvTab2.text = context.getString(resId)
    }
  }

  fun setTab3(resId: Int) {
    if(resId != -1) {
      binding.layoutTab3.show()
      binding.tvTab3.text = context.getString(resId)
    }
  }

  fun setTabRes1(text: String) {
    binding.tvTab1.text = text
  }

  fun setTabRes2(text: String) {
    binding.layoutTab2.show()
    binding.tvTab2.text = text
  }

  fun setTabRes3(text: String) {
    binding.layoutTab3.show()
    binding.tvTab3.text = text
  }

  /**
   * This is how tab 2 can be hidden again after setTab2 or setTabRes2 has shown it.
   */
  fun setTabVisible2(isVisible : Boolean) {
    binding.layoutTab2.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  fun setTabVisible3(isVisible : Boolean) {
    binding.layoutTab3.visibility = if (isVisible) View.VISIBLE else View.GONE
  }
}
