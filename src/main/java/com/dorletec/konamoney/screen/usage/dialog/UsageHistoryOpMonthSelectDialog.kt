/*
 * Shows a bottom sheet where the user picks the usage-history period, either as one of 61 month
 * rows counting back from the current month or as a custom start and end date range. newInstance
 * stores the header data and the callback in companion fields, and the instance reads them. So
 * newInstance must run before the dialog is shown. onViewCreated expands the sheet, builds the
 * month rows, seeds tvStart and tvEnd, and then wires the clicks. The chosen period goes back as a
 * new UsageHeaderData through callback.onClick, and cancelling calls callback.onCancel.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import app.binding.DialogUsageHistoryOpMonthSelectBinding
import app.binding.UsageHistoryMonthSelectItemBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import usage.model.UsageHeaderData
import usage.DateType
import java.util.Calendar

/**
 * The binding is inflated from the application context when the dialog is constructed, before any
 * fragment context exists.
 */
class UsageHistoryOpMonthSelectDialog :
    CustomBottomSheetDialog(
        DialogUsageHistoryOpMonthSelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {
    /**
     * Narrows the base class binding to this dialog's generated binding type so that its views can
     * be reached directly.
     */
    override val binding: DialogUsageHistoryOpMonthSelectBinding get() = super.binding as DialogUsageHistoryOpMonthSelectBinding
    private var directMode: Boolean = true

    // 기간 설정
    private val maxTimeMill = UsageHistoryOpTotalUtil.getPeriodTimeMill(isMin = false)
    /**
     * Both bounds are computed once, when the dialog is constructed, and they limit every date
     * picker opened later.
     */
    private val minTimeMill = UsageHistoryOpTotalUtil.getPeriodTimeMill(isMin = true, isDistrict = true)

    init {
        // On each resume, logs a screen view for whichever mode is showing: the custom range panel
        // when clDirect is visible, otherwise the month list.
        repeatOnResumed {
            if (binding.clDirect.isVisible) {
                FirebaseAnalyticsUtil.logEventScreenView("USAGE_CHANGE_PERIOD_SET")
            } else {
                FirebaseAnalyticsUtil.logEventScreenView("USAGE_CHANGE_PERIOD")
            }
        }
    }

    companion object {
        /**
         * These fields are shared by all instances and hold only the latest values passed to
         * newInstance. Reading callback before newInstance has ever run throws an
         * UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        var usageHeaderData = UsageHeaderData()

        fun newInstance(
            headerData: UsageHeaderData,
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback
        ): UsageHistoryOpMonthSelectDialog {
            // Overwrites any header data left over from a previous dialog.
            usageHeaderData = headerData
            callback = onDialogBaseAnyCallback

            return UsageHistoryOpMonthSelectDialog()
        }
    }

    /**
     * Forwards the cancel event to the caller after the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opens the sheet fully expanded and disables dragging, so it can only be closed by a
            // tap outside it, the close button or a selection.
            setState(BottomSheetBehavior.STATE_EXPANDED)
            (dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(true)
            isCancelable = true
            setDraggable(false)
        }

        // init needs an attached context to inflate rows. It is called here, after the view
        // exists, and then initListener wires the static views.
        initConfirmButton()
        init()
        initListener()
    }

    private fun initConfirmButton() {
        with(binding) {
            tvConfirm.setBackgroundAlphaDefault()
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun init() {
        // If the fragment is detached, nothing is built and the start and end tags stay unset.
        val context = context ?: return

        // These stay -1 unless a custom range is active. In either case they are passed to
        // getPeriodTimeMill below to seed tvStart and tvEnd.
        var minMonthDate = -1L
        var maxMonthDate = -1L
        // A positive currentIndex marks a custom range, because the month rows use 0 to -60 and
        // the confirm button stores 99999. In that case, an extra checked row showing the current
        // range is placed above the month list.
        if (usageHeaderData.currentIndex > 0) {
            minMonthDate = KonaDateUtil.parseDate(usageHeaderData.monthBarMinDate, "yyyyMMdd")
            maxMonthDate = KonaDateUtil.parseDate(usageHeaderData.monthBarMaxDate, "yyyyMMdd")

            val dataView =
                UsageHistoryMonthSelectItemBinding.inflate(LayoutInflater.from(context), null, false)
            dataView.checkBox.tintCheckBoxLayers()
            dataView.title.text = dataView.title.context?.getString(
                R.string.usage_history_op_period,
                UsageHistoryOpTotalUtil.convertData(usageHeaderData.monthBarMinDate),
                UsageHistoryOpTotalUtil.convertData(usageHeaderData.monthBarMaxDate)
            )
            dataView.title.setTypeface(null, Typeface.BOLD)
            dataView.checkBox.isChecked = true
            dataView.container.setBackgroundColor(ContextCompat.getColor(context, R.color.c_000000_03))
            // Tapping the already active range changes nothing and only closes the sheet.
            dataView.root.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("UCPClick_Manual_List")
                dismiss()
            }
            binding.llMonth.addView(dataView.root)
        }

        // Builds 61 rows. i runs from 0 to 60 and maps to currentIndex 0, -1, ..., -60.
        for (i in 0..60) {
            val dataView =
                UsageHistoryMonthSelectItemBinding.inflate(LayoutInflater.from(context), null, false)
            dataView.checkBox.tintCheckBoxLayers()
            // Only the final row gets 16dp of bottom padding.
            if (i == 60) {
                dataView.container.setPadding(0, 0, 0, CommonUtil.dpToPx(context, 16f))
            }

            // For example, i = 3 gives index -3, the month three before the current one.
            val listCurrentIndex = -1 * i
            // At most one month row matches. When a custom range is active, none does.
            val isSelected = usageHeaderData.currentIndex == listCurrentIndex
            dataView.title.text = UsageHistoryOpTotalUtil.getDate(context, listCurrentIndex, true)
            dataView.title.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            dataView.checkBox.isChecked = isSelected
            dataView.container.setBackgroundColor(
                if (isSelected) ContextCompat.getColor(context, R.color.c_000000_03)
                else ContextCompat.getColor(context, R.color.c_ffffff)
            )
            dataView.root.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("UCPClick_Month_List")
                // Tapping the row that is already selected just dismisses the sheet without
                // notifying the caller.
                if (!dataView.checkBox.isChecked) {
                    callback.onClick(
                        UsageHeaderData().apply {
                            monthlyDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE, listCurrentIndex)
                            monthBarMinDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE, listCurrentIndex)
                            monthBarMaxDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE, listCurrentIndex)
                            // Storing the row index lets the next opening mark this row as
                            // selected.
                            currentIndex = listCurrentIndex
                        }
                    )
                }
                dismiss()
            }
            binding.llMonth.addView(dataView.root)
        }

        // Each tag holds epoch milliseconds. The date picker and the confirm button read the tags
        // back as Long, and the text is only their formatted display.
        binding.tvStart.apply {
            tag = UsageHistoryOpTotalUtil.getPeriodTimeMill(minMonthDate, true)
            text = UsageHistoryOpTotalUtil.getPeriod(tag as Long)
        }

        binding.tvEnd.apply {
            tag = UsageHistoryOpTotalUtil.getPeriodTimeMill(maxMonthDate, false)
            text = UsageHistoryOpTotalUtil.getPeriod(tag as Long)
        }
    }

    private fun initListener() {
        with(binding) {
            // A tap on the outer area closes the sheet.
            rootView.setOnSafeClickListener {
                dismiss()
            }

            // The empty listener makes the inner panel clickable, so taps inside it are consumed
            // and do not fall through to rootView's dismiss.
            clSubMain.setOnSafeClickListener {
            }

            ivClose.setOnSafeClickListener {
                dismiss()
            }

            // 지정월 VS 기간으로 보기 클릭
            tvDirect.setOnSafeClickListener {
                // Toggles between the month list and the custom range panel, swapping the button
                // label and the title to match.
                if (llMonth.isVisible) {
                    directMode = true

                    llMonth.isVisible = false
                    clDirect.isVisible = true

                    tvDirect.text = context?.getString(R.string.usage_history_op_select_month)
                    tvTitle.text = context?.getString(R.string.usage_history_op_select_month_direct_title)
                    FirebaseAnalyticsUtil.logEvent("UCPClick_Manual_Btn")
                    FirebaseAnalyticsUtil.logEventScreenView("USAGE_CHANGE_PERIOD_SET")
                } else {
                    directMode = false

                    llMonth.isVisible = true
                    clDirect.isVisible = false

                    tvDirect.text = context?.getString(R.string.usage_history_op_select_month_direct)
                    tvTitle.text = context?.getString(R.string.usage_history_op_select_month_title)
                    FirebaseAnalyticsUtil.logEvent("UCPSClick_Month_Btn")
                }
            }

            // 사용월 기간 시작일 클릭
            tvStart.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("UCPSClick_Start")
                openDatePicker(tvStart)
            }

            // 사용월 기간 종료일 클릭
            tvEnd.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("UCPSClick_End")
                openDatePicker(tvEnd)
            }

            // Sends the range held in the tvStart and tvEnd tags, with monthlyDate taken from
            // index 0.
            tvConfirm.setOnSafeClickListener {
                FirebaseAnalyticsUtil.logEvent("UCPSClick_CTA")
                callback.onClick(
                    UsageHeaderData().apply {
                        monthlyDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE, 0)
                        monthBarMinDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE, timeMillis = tvStart.tag as Long)
                        monthBarMaxDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE, timeMillis = tvEnd.tag as Long)
                        // 99999 marks a custom range, so the next opening takes the positive-index
                        // branch in init and shows the range row.
                        currentIndex = 99999
                    }
                )
                dismiss()
            }
        }
    }

    private fun openDatePicker(tvDate: TextView) {
        // The picker opens on the date currently stored in the clicked view's tag.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = tvDate.tag as Long
        }

        val dateYear = calendar.get(Calendar.YEAR)
        val dateMonth = calendar.get(Calendar.MONTH)
        val dateDay = calendar.get(Calendar.DAY_OF_MONTH)

        val context = context ?: return

        DatePickerDialog(
            context,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Saves the picked date before the opposite end is adjusted, so the checks below
                // compare against the new value.
                tvDate.tag = calendar.timeInMillis
                tvDate.text = UsageHistoryOpTotalUtil.getPeriod(calendar.timeInMillis)

                with(binding) {
                    // 시작일을 설정하는 경우
                    if (tvDate == tvStart) {
                        // When the start changes, getPeriodDistrictTimeMill derives a limit from
                        // it. If that limit is earlier than the current end, the end is pulled
                        // back to the limit. Otherwise, if the new start falls after the end, the
                        // end moves to equal the start.
                        val newMinDate = UsageHistoryOpTotalUtil.getPeriodDistrictTimeMill(calendar.timeInMillis, true)
                        if (newMinDate < tvEnd.tag as Long) {
                            // 허용 기간을 넘으면 종료일자를 변경
                            tvEnd.tag = newMinDate
                            tvEnd.text = UsageHistoryOpTotalUtil.getPeriod(newMinDate)
                        } else if (calendar.timeInMillis > tvEnd.tag as Long) {
                            tvEnd.tag = calendar.timeInMillis
                            tvEnd.text = UsageHistoryOpTotalUtil.getPeriod(calendar.timeInMillis)
                        }
                    } else {
                        // This mirrors the start case. If the limit derived from the new end is
                        // later than the current start, the start moves up to the limit.
                        // Otherwise, a start that is later than the new end is set equal to the
                        // end.
                        val newMaxDate = UsageHistoryOpTotalUtil.getPeriodDistrictTimeMill(calendar.timeInMillis, false)
                        if (newMaxDate > tvStart.tag as Long) {
                            // 허용 기간을 넘으면 시작일자를 변경
                            tvStart.tag = newMaxDate
                            tvStart.text = UsageHistoryOpTotalUtil.getPeriod(newMaxDate)
                        } else if (calendar.timeInMillis < tvStart.tag as Long) {
                            tvStart.tag = calendar.timeInMillis
                            tvStart.text = UsageHistoryOpTotalUtil.getPeriod(calendar.timeInMillis)
                        }
                    }
                }
            },
            dateYear,
            dateMonth,
            dateDay
        ).apply {
            // Restricts selectable dates to the range fixed when the dialog was constructed.
            datePicker.minDate = minTimeMill
            datePicker.maxDate = maxTimeMill
            // Shows only the spinner fields, without the calendar view.
            datePicker.calendarViewShown = false
            // Clears the window background so that only the dialog theme's own frame is drawn.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }.show()
    }
}
