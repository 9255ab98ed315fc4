/*
 * Draws a row of four radio-style options, each pairing a shown title with a string value, and
 * tracks which one is checked. Titles and values come from XML attributes at construction, or
 * later from setTabValues, which can format the values as amounts or as payment days. A click on
 * an option calls setValue, which moves the check icon and records selectedIndex, and then reports
 * the title and value to the registered OnValueChangeListener. Selection is matched by comparing
 * value strings, so the four tabValue fields are the shared state that clicks, setValue and
 * setTabValues all depend on.
 */
package com.dorletec.konamoney.screen.recharge.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SelectTabBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.tintViewBackgroundBitmap
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * Android View 기반 선택 메뉴 탭(Tabs) UI를 담당하는 커스텀 뷰 클래스입니다.
 * 최대 4개의 옵션을 라디오 버튼 형태로 선택할 수 있으며,
 * 선택된 항목의 값(Value)과 화면 표시 텍스트(Title)를 쌍으로 관리합니다.
 */
class CustomSelectTabView : ConstraintLayout {
    // =================================================================
    // View & Binding 초기화
    // =================================================================

    val binding: SelectTabBinding by lazy {
        // Inflating with attachToRoot true makes the layout a child of this ConstraintLayout; the
        // first access happens during construction, inside applyStyledAttributes or
        // initClickListeners.
        SelectTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // =================================================================
    // Properties & State
    // =================================================================

    /** 현재 선택된 옵션의 인덱스 (-1: 없음) */
    private var selectedIndex = -1

    /**
     * Values are compared as plain strings in setValue. While all four keep the default "0",
     * calling setValue("0") always checks the first option.
     */
    private var tabValue1 = "0"
    private var tabValue2 = "0"
    private var tabValue3 = "0"
    private var tabValue4 = "0"

    /**
     * 옵션 값이 변경되었을 때 호출될 리스너입니다.
     */
    private var valueChangeListener: OnValueChangeListener? = null

    // =================================================================
    // Lifecycle & Core Logic
    // =================================================================

    constructor(context: Context) : super(context) {
        // There is no AttributeSet here, so applyStyledAttributes returns at once and titles and
        // values stay at their layout and "0" defaults.
        applyStyledAttributes(context)
        initClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyledAttributes(context, attrs)
        initClickListeners()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        applyStyledAttributes(context, attrs)
        initClickListeners()
    }

    // =================================================================
    // Methods
    // =================================================================

    /**
     * XML 속성(attrs.xml)으로 지정된 제목과 값들을 View에 적용합니다.
     */
    private fun applyStyledAttributes(context: Context, attrs: AttributeSet? = null) {
        // Code-created views pass null attrs, so no TypedArray is obtained or recycled.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectTabView)
        // indexCount covers only the attributes actually set, so options left out of the XML keep
        // their current title or value.
        val indexCount = typedArray.indexCount

        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)

            when (attr) {
                R.styleable.SelectTabView_tabTitle1 -> {
                    // Titles accept only resource references. A literal string gives no resource
                    // id, so -1 is returned and the layout's own text stays.
                    val resId = typedArray.getResourceId(attr, -1)
                    if (resId != -1) binding.tvSelect1.text = context.getString(resId)
                }
                R.styleable.SelectTabView_tabValue1 -> {
                    // A missing string falls back to "0", the same as the field default.
                    tabValue1 = typedArray.getString(attr) ?: "0"
                }

                R.styleable.SelectTabView_tabTitle2 -> {
                    val resId = typedArray.getResourceId(attr, -1)
                    if (resId != -1) binding.tvSelect2.text = context.getString(resId)
                }
                R.styleable.SelectTabView_tabValue2 -> {
                    tabValue2 = typedArray.getString(attr) ?: "0"
                }

                R.styleable.SelectTabView_tabTitle3 -> {
                    val resId = typedArray.getResourceId(attr, -1)
                    if (resId != -1) binding.tvSelect3.text = context.getString(resId)
                }
                R.styleable.SelectTabView_tabValue3 -> {
                    tabValue3 = typedArray.getString(attr) ?: "0"
                }

                R.styleable.SelectTabView_tabTitle4 -> {
                    val resId = typedArray.getResourceId(attr, -1)
                    if (resId != -1) binding.tvSelect4.text = context.getString(resId)
                }
                R.styleable.SelectTabView_tabValue4 -> {
                    tabValue4 = typedArray.getString(attr) ?: "0"
                }
            }
        }

        // The TypedArray has to be recycled after the loop, because reading from it after recycle
        // is not allowed.
        typedArray.recycle()
    }

    /**
     * 모든 선택 상태를 초기화합니다. 모든 라디오 버튼의 체크를 해제합니다.
     */
    fun clearSelection() {
        // The check icons are cleared first and the index is then set back to -1, so the view and
        // its state agree again.
        resetCheckIcons()
        selectedIndex = -1
    }
    /**
     * 모든 항목의 라디오 버튼 이미지를 기본(미체크) 상태로 복구합니다.
     */
    fun resetCheckIcons() {
        // Only the images change; selectedIndex is left untouched, and clearSelection is the call
        // that resets it.
        binding.ivSelectCheck1.setBackgroundResource(R.drawable.ic_check_24)
        binding.ivSelectCheck2.setBackgroundResource(R.drawable.ic_check_24)
        binding.ivSelectCheck3.setBackgroundResource(R.drawable.ic_check_24)
        binding.ivSelectCheck4.setBackgroundResource(R.drawable.ic_check_24)
    }

    /**
     * 레이아웃 내 클릭 이벤트를 설정합니다.
     * 각 탭 영역을 클릭하면 해당 값을 선택하고 리스너에 제목과 값을 전달합니다.
     */
    fun initClickListeners() {
        // setValue runs before the listener, so the check icon has already moved when the callback
        // fires. The title is read from the TextView at click time, so it reflects any later
        // setTabValues.
        binding.layoutSelect1.setOnClickListener {
            setValue(tabValue1)
            valueChangeListener?.onValueChanged(
                binding.tvSelect1.text.toString(),
                tabValue1
            )
        }

        binding.layoutSelect2.setOnClickListener {
            setValue(tabValue2)
            valueChangeListener?.onValueChanged(
                binding.tvSelect2.text.toString(),
                tabValue2
            )
        }

        binding.layoutSelect3.setOnClickListener {
            setValue(tabValue3)
            valueChangeListener?.onValueChanged(
                binding.tvSelect3.text.toString(),
                tabValue3
            )
        }

        binding.layoutSelect4.setOnClickListener {
            setValue(tabValue4)
            valueChangeListener?.onValueChanged(
                binding.tvSelect4.text.toString(),
                tabValue4
            )
        }
    }

    /**
     * 자동충전 잔액부족 금액이나 자동결제일 문자열 목록을 탭 UI에 동적으로 설정합니다.
     * 값이 정확히 4개일 때만 적용됩니다.
     */
    fun setTabValues(values: List<String>?, mode: Int) {
        // Null, empty, or any size other than four, such as three or five, returns with no values
        // or titles changed.
        if (values.isNullOrEmpty() || values.size != 4) {
            return
        }

        tabValue1 = values[0]
        tabValue2 = values[1]
        tabValue3 = values[2]
        tabValue4 = values[3]

        // A mode other than 1 or 2 still replaces the four values but leaves the shown titles as
        // they were.
        when (mode) {
            1 -> {
                // 잔액 부족 금액 포맷 적용
                binding.tvSelect1.text = MoneyDateFormatter.formatKoreanAmountString(context, tabValue1)
                binding.tvSelect2.text = MoneyDateFormatter.formatKoreanAmountString(context, tabValue2)
                binding.tvSelect3.text = MoneyDateFormatter.formatKoreanAmountString(context, tabValue3)
                binding.tvSelect4.text = MoneyDateFormatter.formatKoreanAmountString(context, tabValue4)
            }
            2 -> {
                // 결제일 포맷 적용
                binding.tvSelect1.text = MoneyDateFormatter.formatAutoChargeDay(context, tabValue1.toInt())
                binding.tvSelect2.text = MoneyDateFormatter.formatAutoChargeDay(context, tabValue2.toInt())
                binding.tvSelect3.text = MoneyDateFormatter.formatAutoChargeDay(context, tabValue3.toInt())
                binding.tvSelect4.text = MoneyDateFormatter.formatAutoChargeDay(context, tabValue4.toInt())
            }
        }
    }

    /**
     * A single listener is kept, so a new registration replaces the previous one.
     */
    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener) {
        valueChangeListener = onValueChangeListener
    }

    /**
     * 특정 값(value)을 가진 항목을 선택 상태로 변경합니다.
     */
    fun setValue(value: String) {
        // Clearing all icons first ensures that at most one option appears checked.
        resetCheckIcons()

        // when takes the first matching branch. With values "1","1","5","10", setValue("1")
        // selects index 0. A value that matches no option clears every icon but leaves
        // selectedIndex at its previous number.
        when (value) {
            tabValue1 -> {
                selectedIndex = 0
                binding.ivSelectCheck1.setBackgroundResource(R.drawable.ic_check_sel_new_24_merge)
                // The tint is applied after the new background is set, so it works on the selected
                // drawable.
                binding.ivSelectCheck1.tintViewBackgroundBitmap()
            }
            tabValue2 -> {
                selectedIndex = 1
                binding.ivSelectCheck2.setBackgroundResource(R.drawable.ic_check_sel_new_24_merge)
                binding.ivSelectCheck2.tintViewBackgroundBitmap()
            }
            tabValue3 -> {
                selectedIndex = 2
                binding.ivSelectCheck3.setBackgroundResource(R.drawable.ic_check_sel_new_24_merge)
                binding.ivSelectCheck3.tintViewBackgroundBitmap()
            }
            tabValue4 -> {
                selectedIndex = 3
                binding.ivSelectCheck4.setBackgroundResource(R.drawable.ic_check_sel_new_24_merge)
                binding.ivSelectCheck4.tintViewBackgroundBitmap()
            }
        }
    }

    // =================================================================
    // Inner Classes & Listeners
    // =================================================================

    /**
     * 항목 선택 시 제목과 값을 전달받는 리스너입니다.
     */
    interface OnValueChangeListener {
        /**
         * This is called after the selection has been updated, with the option's current title
         * text and its value string.
         */
        fun onValueChanged(title: String, value: String)
    }

    companion object {
        @JvmField
        val TAG: String = CustomSelectTabView::class.java.simpleName
    }

}
