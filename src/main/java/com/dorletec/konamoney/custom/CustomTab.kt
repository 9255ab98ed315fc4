/*
 * Draws a strip of up to four tabs, each a label over an underline, and reports taps to one
 * optional listener. Construction reads XML attributes into the labels and a colour flag, then
 * wires the four click handlers. Labels given for tabs two to four also make those tabs visible. A
 * tap restyles every tab through selectTab first and only then calls the listener, so the listener
 * sees the new selection already drawn. The colour flag is shared by setKaColor and selectTab, and
 * both apply the main text colour when it is set.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.CustomTabBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show

class CustomTab : ConstraintLayout {

    /**
     * Inflated and attached to this view on first access, which in every constructor happens no
     * later than bindClickListeners.
     */
    val binding: CustomTabBinding by lazy {
        CustomTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: OnCustomTabListener? = null

    /**
     * Assigned only from the ct_isKaColor attribute, so it stays false for the one-argument
     * constructor and for XML that omits the attribute.
     */
    private var kaColor: Boolean = false

    constructor(context: Context) : super(context) {
        bindBinding(context)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindBinding(context, attrs)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindBinding(context, attrs)
        bindClickListeners()
    }

    private fun bindBinding(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {

            // getIndex visits only the attributes actually written in the XML, so unset labels
            // keep what the inflated layout gives them.
            val attributes: TypedArray = context.obtainStyledAttributes(it, R.styleable.CustomTab)

            for(i in 0 until attributes.indexCount) {
                val attr = attributes.getIndex(i)

                when(attr) {
                    R.styleable.CustomTab_ct_tabName1 -> {
                        // -1 is the fallback when the value is not a resource reference, and
                        // setTab1 through setTab4 treat it as "leave the label alone".
                        setTab1(attributes.getResourceId(attr, -1))
                    }
                    R.styleable.CustomTab_ct_tabNameRes1-> {
                        // A missing string is turned into empty text instead of null, and for tabs
                        // two to four the tab is still shown.
                        setTabRes1(attributes.getString(attr).orEmpty())
                    }
                    R.styleable.CustomTab_ct_tabName2 -> {
                        setTab2(attributes.getResourceId(attr, -1))
                    }
                    R.styleable.CustomTab_ct_tabNameRes2-> {
                        setTabRes2(attributes.getString(attr).orEmpty())
                    }
                    R.styleable.CustomTab_ct_tabName3 -> {
                        setTab3(attributes.getResourceId(attr, -1))
                    }
                    R.styleable.CustomTab_ct_tabNameRes3-> {
                        setTabRes3(attributes.getString(attr).orEmpty())
                    }
                    R.styleable.CustomTab_ct_tabName4 -> {
                        setTab4(attributes.getResourceId(attr, -1))
                    }
                    R.styleable.CustomTab_ct_tabNameRes4-> {
                        setTabRes4(attributes.getString(attr).orEmpty())
                    }
                    R.styleable.CustomTab_ct_isKaColor-> {
                        // Only stored here; it takes effect when setKaColor runs after the loop,
                        // so its position among the other attributes does not matter.
                        kaColor = attributes.getBoolean(attr, false)
                    }
                }

            }
            // The TypedArray is recycled only after every read above.
            attributes.recycle()

        }

        // Runs for every constructor but changes nothing unless kaColor is true.
        setKaColor()

    }

    fun setOnCustomTabListener(listener: OnCustomTabListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Colours only tab 1's text and the four underlines; calling it with kaColor false does
     * nothing, and it never reverts an earlier call.
     */
    fun setKaColor() {
        if (kaColor) {
            binding.tvTab1.applyMainTextColor()

            binding.ivTabLine1.setBackgroundAlphaDefault()
            binding.ivTabLine2.setBackgroundAlphaDefault()
            binding.ivTabLine3.setBackgroundAlphaDefault()
            binding.ivTabLine4.setBackgroundAlphaDefault()
        }
    }

    /**
     * Each handler updates the visuals with selectTab before passing the same zero-based index to
     * the listener; with no listener set, the tab still changes.
     */
    fun bindClickListeners() {
        binding.layoutTab1.setOnClickListener {
            selectTab(0)
            listener?.onSelect(0)
        }

        binding.layoutTab2.setOnClickListener {
            selectTab(1)
            listener?.onSelect(1)
        }

        binding.layoutTab3.setOnClickListener {
            selectTab(2)
            listener?.onSelect(2)
        }

        binding.layoutTab4.setOnClickListener {
            selectTab(3)
            listener?.onSelect(3)
        }
    }

    /**
     * Every tab is reset to the grey regular style with a hidden underline before one is
     * highlighted, so exactly one tab ends up selected; for example selectTab(0), selectTab(-1)
     * and selectTab(7) all highlight the first tab.
     */
    fun selectTab(position: Int) {
        // 모든 탭 비활성화
        binding.tvTab1.setTextStyle(R.style.f_999999_16R)
        binding.tvTab2.setTextStyle(R.style.f_999999_16R)
        binding.tvTab3.setTextStyle(R.style.f_999999_16R)
        binding.tvTab4.setTextStyle(R.style.f_999999_16R)

        // 모든 라인 비활성화
        binding.ivTabLine1.hide()
        binding.ivTabLine2.hide()
        binding.ivTabLine3.hide()
        binding.ivTabLine4.hide()

        // 선택된 탭에 따라 스타일 변경 (그 외의 값은 1번 탭)
        when (position) {
            1 -> {
                binding.tvTab2.setTextStyle(R.style.f_main_color_16B)
                // Applied after setTextStyle so the main colour is the last colour set on the
                // text.
                if (kaColor) {
                    binding.tvTab2.applyMainTextColor()
                }
                binding.ivTabLine2.show()
            }
            2 -> {
                binding.tvTab3.setTextStyle(R.style.f_main_color_16B)
                if (kaColor) {
                    binding.tvTab3.applyMainTextColor()
                }
                binding.ivTabLine3.show()
            }
            3 -> {
                binding.tvTab4.setTextStyle(R.style.f_main_color_16B)
                if (kaColor) {
                    binding.tvTab4.applyMainTextColor()
                }
                binding.ivTabLine4.show()
            }
            else -> {
                binding.tvTab1.setTextStyle(R.style.f_main_color_16B)
                if (kaColor) {
                    binding.tvTab1.applyMainTextColor()
                }
                binding.ivTabLine1.show()
            }
        }

    }

    /**
     * Only toggles visibility; a later setTab2 or setTabRes2 call (or the tab 3 equivalents) shows
     * the tab again.
     */
    fun setTabVisible2(isVisible: Boolean) {
        binding.layoutTab2.isVisible = isVisible
    }

    fun setTabVisible3(isVisible: Boolean) {
        binding.layoutTab3.isVisible = isVisible
    }

    fun setTab1Visible(visible: Boolean) {
        binding.layoutTab1.isVisible = visible
    }

    /**
     * Unlike the setters for tabs two to four, the tab 1 setters change only the text and never
     * make the tab visible.
     */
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

    fun setTabRes4(text: String) {
        binding.layoutTab4.show()
        binding.tvTab4.text = text
    }

    fun setTab1(resourceId: Int) {
        // -1 is the default passed to getResourceId, meaning no resource was given, so the label
        // keeps its current text.
        if (resourceId == -1) { return }
        binding.tvTab1.text = context.getString(resourceId)
    }

    fun setTab2(resourceId: Int) {
        if (resourceId == -1) { return }
        binding.layoutTab2.show()
        binding.tvTab2.text = context.getString(resourceId)
    }

    fun setTab3(resourceId: Int) {
        if (resourceId == -1) { return }
        binding.layoutTab3.show()
        binding.tvTab3.text = context.getString(resourceId)
    }

    fun setTab4(resourceId: Int) {
        if (resourceId == -1) { return }
        binding.layoutTab4.show()
        binding.tvTab4.text = context.getString(resourceId)
    }


    /**
     * Receives the zero-based index of the tapped tab, 0 to 3, after the strip has already been
     * restyled.
     */
    interface OnCustomTabListener {
        fun onSelect(position: Int)
    }

}
