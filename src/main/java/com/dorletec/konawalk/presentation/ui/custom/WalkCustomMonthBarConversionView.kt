/*
 * Month picker bar that shows a year-month title between arrow images and moves it one month at a
 * time. Each arrow click asks WalkDateUtil for the adjacent month parts and rewrites the title
 * with the walk_conversion_date format. It then re-checks whether imageThird may be clicked and
 * reports the new trimmed title to listener. The title text is the only date state, and every step
 * parses it again. So setDateText must supply a string WalkDateUtil can parse before the arrows
 * are used.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.WalkMonthBarConversionBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konawalk.presentation.util.WalkDateUtil

class WalkCustomMonthBarConversionView (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_walk_month_convesion_bar, this, true) as WalkMonthBarConversionBinding
    /**
     * Net step count: the imageThird path decrements it and the imageFirst path increments it.
     */
    private var monthOffset = 0
    var listener:ConversionHistoryAdapter? = null
    private var tcAcceptDate = ""
    init {
        setupClickListeners()

    }

    private fun setupClickListeners() {
        binding.imageThird.onClick {
            moveToPreviousMonth()
            updateNextButtonState()

            // The listener is called after the title and button state are updated, so it receives
            // the new month.
            listener?.onSelectDate(binding.titleText.text.toString().trim())
        }

        binding.imageFirst.onClick {
            moveToNextMonth()
            updateNextButtonState()
            listener?.onSelectDate(binding.titleText.text.toString().trim())
        }
    }

    private fun moveToPreviousMonth() {
        // Passes true for the imageThird direction; the first two returned parts fill the format.
        val listDate = WalkDateUtil.getAdjacentMonthParts(binding.titleText.text.toString().trim(), true)
        binding.titleText.text = String.format(context.getString(R.string.walk_conversion_date), listDate[0], listDate[1])
        monthOffset--
    }

    private fun moveToNextMonth() {
        val listDate = WalkDateUtil.getAdjacentMonthParts(binding.titleText.text.toString().trim(), false)
        binding.titleText.text = String.format(context.getString(R.string.walk_conversion_date), listDate[0], listDate[1])
        monthOffset++
    }

    fun getDateText(): String {
        return binding.titleText.text.toString()
    }

    fun setDateText(date: String) {
        binding.titleText.text = date
        updateNextButtonState()
    }

    /**
     * Dims imageThird to 40% and makes it unclickable when the title's year-month equals today's.
     * The year and month parts are concatenated before toInt, so both sides must format the month
     * the same way.
     */
    private fun updateNextButtonState() {
        val listParts = WalkDateUtil.getYearMonthParts(binding.titleText.text.toString().trim())
        val getTodayDateParts = WalkDateUtil.getTodayParts()
        val isCurrentMonth = "${listParts[0]}${listParts[1]}".toInt() == "${getTodayDateParts[0]}${getTodayDateParts[1]}".toInt()
        if (isCurrentMonth) {
            binding.imageThird.apply {
                alpha = 0.4f
                isClickable = false
            }
        } else {
            binding.imageThird.apply {
                alpha = 1f
                isClickable = true
            }
        }
    }
    /**
     * Disables imageSecond only when the first two dash-separated parts of date equal today's year
     * and month, compared as strings. Otherwise imageSecond is left as it was, so a later call
     * never re-enables it. A date with no dash throws on tcDate[1].
     */
    @SuppressLint("SetTextI18n")
    fun setTcAcceptDate(date:String){
        tcAcceptDate = date
        val today = WalkDateUtil.getTodayParts()
        val tcDate = tcAcceptDate.split("-")
        when{
            // tc 승인을 받은 날짜와 오늘 날자의 년월이 같을때
            tcDate[0] == today[0] && tcDate[1] == today[1] ->{
                binding.imageSecond.apply {
                    alpha = 0.4f
                    isClickable = false
                    isEnabled = false
                }
            }
        }
    }

}
