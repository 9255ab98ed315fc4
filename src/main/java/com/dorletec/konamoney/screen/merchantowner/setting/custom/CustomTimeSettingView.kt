/*
 * Provides a time range row with a start time, an end time and a toggle, backed by four private
 * hour and minute fields. Data comes in through setTime, which parses hour:minute strings, and
 * goes out through getFromTime and getToTime. The displayed 12-hour Korean texts are what decide
 * whether a time counts as empty. Construction inflates the binding and wires every listener, so
 * the public methods work right after creation.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.custom

import android.app.TimePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CustomTimeSettingBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.ViewRecycler
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData
import com.dorletec.konaprepaysdk.utility.KonaLog

class CustomTimeSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy binding is first touched in init through applyAttributes, so inflation into this
     * layout happens during construction. It must stay declared above init so its delegate exists
     * when init runs.
     */
    val binding: CustomTimeSettingBinding by lazy {
        CustomTimeSettingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        applyAttributes(attrs)
    }

    // 선택된 시간을 저장할 변수
    private var fromHour: Int = 0
    /**
     * These initializers run after init, because Kotlin runs them in declaration order. Any value
     * init wrote to the four fields would therefore be reset to 0.
     */
    private var fromMinute: Int = 0
    private var toHour: Int = 0
    private var toMinute: Int = 0

    /**
     * This reads the fields, not the text, so after clearAndHideTime it formats 0:00 even though
     * the text view is empty.
     */
    fun getFromTime(): String {
        return KonaDateUtil.getTime(fromHour, fromMinute)
    }

    fun getToTime(): String {
        return KonaDateUtil.getTime(toHour, toMinute)
    }

    fun clearAndHideTime() {
        fromHour = 0
        fromMinute = 0
        toHour = 0
        toMinute = 0
        binding.tvStartTime.setText("")
        binding.tvEndTime.setText("")
        binding.groupTime.hide()
    }

    /**
     * This checks the text view; of this class's writers, only clearAndHideTime leaves it empty.
     */
    fun isFromTimeEmpty(): Boolean {
        return binding.tvStartTime.text.isNullOrEmpty()
    }

    fun isToTimeEmpty(): Boolean {
        return binding.tvEndTime.text.isNullOrEmpty()
    }

    fun setTime(list: LopPlaceTimeData) {
        // For example, "09:30" gives fromHour 9 and fromMinute 30. A string without ':' throws
        // IndexOutOfBoundsException at index 1, and a non-numeric part throws
        // NumberFormatException.
        val fromTime = list.fromTime.split(":")
        fromHour = fromTime[0].toInt()
        fromMinute = fromTime[1].toInt()

        val toTime = list.toTime.split(":")
        toHour = toTime[0].toInt()
        toMinute = toTime[1].toInt()

        // A range of 00:00 to 00:00 checks the toggle and shows zero times. Any non-zero part,
        // such as 00:00 to 22:00, unchecks it and shows the parsed times.
        val isAllZero = listOf(fromHour, toHour, fromMinute, toMinute).all { it == 0 }

        if (isAllZero) {
            binding.btnToggle.isChecked = true
            resetAndShowTime()  // show 포함
        } else {
            binding.btnToggle.isChecked = false
            binding.tvStartTime.setText(KonaDateUtil.formatTime12Korean(fromHour, fromMinute))
            binding.tvEndTime.setText(KonaDateUtil.formatTime12Korean(toHour, toMinute))
        }
    }

    fun isAnyTimeEmpty(): Boolean {
        val fromEmpty = binding.tvStartTime.text.isNullOrEmpty()
        val endEmpty = binding.tvEndTime.text.isNullOrEmpty()

        return fromEmpty || endEmpty
    }

    /**
     * This fills both texts, so afterwards isAnyTimeEmpty returns false even though no time was
     * picked.
     */
    fun resetAndShowTime() {
        fromHour = 0
        fromMinute = 0
        toHour = 0
        toMinute = 0

        binding.tvStartTime.setText(KonaDateUtil.formatTime12Korean(fromHour, fromMinute))
        binding.tvEndTime.setText(KonaDateUtil.formatTime12Korean(toHour, toMinute))

        binding.groupTime.show()
    }


    /**
     * It runs once during construction. Calling it again would add a second TextWatcher to each
     * text view.
     */
    private fun initListeners() {
        binding.viewStartTime.setOnClickListener { onFromTimeClick(it) }
        binding.viewEndTime.setOnClickListener { onToTimeClick(it) }
        binding.btnToggle.setOnClickListener { onAllDayCheckClick(it) }

        binding.tvStartTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This also fires for the empty string from clearAndHideTime.
                ViewRecycler.updateTimeText(binding.tvStartTime, s.toString())
            }
        })

        binding.tvEndTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                ViewRecycler.updateTimeText(binding.tvEndTime, s.toString())
            }
        })
    }

    /** 출발 시간 선택 */
    private fun onFromTimeClick(view: View) {
        // The callback writes the fields before the text, so getFromTime and the display agree.
        showTimePicker(fromHour, fromMinute) { hour, minute ->
            fromHour = hour
            fromMinute = minute
            binding.tvStartTime.setText(KonaDateUtil.formatTime12Korean(fromHour, fromMinute))
        }

    }

    /** 도착 시간 선택 */
    private fun onToTimeClick(view: View) {
        showTimePicker(toHour, toMinute) { hour, minute ->
            toHour = hour
            toMinute = minute
            binding.tvEndTime.setText(KonaDateUtil.formatTime12Korean(toHour, toMinute))
        }
    }

    /** 24시간 체크 클릭 처리 */
    private fun onAllDayCheckClick(view: View) {
        // The toggle has already flipped when this listener runs, so checked shows zero times and
        // unchecked clears and hides them.
        if (binding.btnToggle.isChecked) {
            resetAndShowTime()
        } else {
            clearAndHideTime()
        }
    }

    private fun showTimePicker(hour: Int, minute: Int, onTimeSet: (Int, Int) -> Unit) {
        // The false argument gives a 12-hour picker, but selectedHour still arrives as 0–23,
        // matching the fields.
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.DatePickerTheme, //트임 다이얼로그 스타일 추가
            { _, selectedHour, selectedMinute ->
                onTimeSet(selectedHour, selectedMinute)
            },
            hour, minute, false
        )
        timePickerDialog.updateTime(hour, minute)

        timePickerDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        timePickerDialog.show()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Listeners are attached even when attrs is null, as with the one-argument constructor.
        initListeners()

        attrs?.let {
            var typedArray: TypedArray? = null
            try {
                // obtainStyledAttributes
                typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.CustomTimeSettingView)

                // 타이틀 설정
                typedArray.getString(R.styleable.CustomTimeSettingView_timeSetTitle)?.let {
                    binding.tvTitle.text = it
                }
            } catch (e: Exception) {
                KonaLog.e(e, "")

            } finally {
                // typedArray stays null if obtainStyledAttributes throws, which is why recycle is
                // called through a safe call.
                typedArray?.recycle()
            }
        }
    }

}
