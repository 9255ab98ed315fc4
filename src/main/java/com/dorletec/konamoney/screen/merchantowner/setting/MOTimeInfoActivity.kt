/*
 * Lets a merchant owner view and edit a delivery place's operating hours and optional break time,
 * then sends them to the presenter as a list of LopPlaceTimeData. onCreate runs setupViews before
 * initListener: the first fills the screen from the intent's time list, and the second wires the
 * toggles, time pickers and save button. The break-time fields fromHour, fromMinute, toHour and
 * toMinute are shared by the pickers and the save step. On save, validateInputs gates the request
 * and collectOverlappingDays fills daySummary, which the overlap alert then prints.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import app.binding.BreakTimeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOTimeInfoContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.ViewRecycler
import com.dorletec.konaprepaysdk.enums.DayType
import com.dorletec.konaprepaysdk.enums.DeliveryPlaceTimeStatus
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class MOTimeInfoActivity : MORxBusBaseActivity<BreakTimeBinding>(), MOTimeInfoContract.View {

    /**
     * Built on first access and handed this activity as its view.
     */
    val presenter: MOTimeInfoContract.Presenter by lazy {
        MOTimeInfoPresenter(this)
    }

    /**
     * Falls back to an empty string when the intent lacks the extra, so the save request still
     * goes out with that value.
     */
    private val placeId : String by lazy {
        intent.getStringExtra("delivery_place_id") ?: ""
    }

    /**
     * Read once from the intent, using the class-typed overload on API 33 and later and the older
     * overload below that. The unchecked cast trusts the caller to have put a list of
     * LopPlaceTimeData; a missing extra gives null, and setupViews then keeps its defaults.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val timeList : List<LopPlaceTimeData>? by lazy {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            intent.getSerializableExtra(
                "delivery_LopPlaceTimeData_list",
                Serializable::class.java
            )
        } else {
            intent.getSerializableExtra("delivery_LopPlaceTimeData_list")
        } as List<LopPlaceTimeData>?
    }

    /**
     * Comma-separated overlapping day names, rebuilt on every call to collectOverlappingDays and
     * read by the overlap alert in validateInputs.
     */
    private var daySummary : String = ""

    /**
     * Break start and end as 24-hour parts. They stay 0 when no break data arrives, so the pickers
     * then open at midnight. onSaveClick saves these values, not the label text.
     */
    private var fromHour = 0
    private var fromMinute = 0
    private var toHour = 0
    private var toMinute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.merchant_owner_sett_time_info_title))
        setupViews()
        initListener()
        listenRxBus()
    }

    override fun createBinding() = BreakTimeBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    /**
     * The detailed-settings string decides only whether the all/each toggles are visible. A
     * per-day OPERATION entry still switches the screen to the per-day group even when the toggles
     * are hidden.
     */
    private fun setupViews() {
        if ( StringsDataRepository.getInstance().getString("lop_business_hours_detailed_settings_yn") ==
            getString(R.string.merchant_owner_yes) ) {
            show(binding.groupCheckAll)
            show(binding.groupCheckEach)
        } else {
            hide(binding.groupCheckAll)
            hide(binding.groupCheckEach)
        }
        // Defaults before any data: all-days mode with no break. The loop below overrides them
        // entry by entry, so the last OPERATION entry decides the final mode.
        binding.checkBoxAll.isSelected = true
        show(binding.customAll)
        hide(binding.groupEach)
        binding.checkBoxNo.isSelected = true
        hide(binding.groupBreakTime)

        // With a null list nothing runs and the defaults stay. Entries with any other status are
        // ignored.
        timeList?.forEach { data ->
            when ( data.name ) {
                DeliveryPlaceTimeStatus.OPERATION -> {
                    when ( data.dayType ) {
                        DayType.ALL -> {
                            binding.checkBoxAll.isSelected = true
                            binding.checkBoxEach.isSelected = false
                            show(binding.customAll)
                            hide(binding.groupEach)
                            binding.customAll.setTime(data)
                        }
                        else -> {
                            binding.checkBoxAll.isSelected = false
                            binding.checkBoxEach.isSelected = true
                            hide(binding.customAll)
                            show(binding.groupEach)
                            when ( data.dayType ) {
                                DayType.MON -> binding.customMon.setTime(data)
                                DayType.TUE -> binding.customTue.setTime(data)
                                DayType.WED -> binding.customWed.setTime(data)
                                DayType.THU -> binding.customThu.setTime(data)
                                DayType.FRI -> binding.customFri.setTime(data)
                                DayType.SAT -> binding.customSat.setTime(data)
                                DayType.SUN -> binding.customSun.setTime(data)
                                else -> {
                                    // 동작 없음
                                }
                            }
                        }
                    }
                }
                DeliveryPlaceTimeStatus.PREPARATION -> {
                    binding.checkBoxNo.isSelected = false
                    binding.checkBoxYes.isSelected = true
                    show(binding.groupBreakTime)
                    // Expects "H:M" text. Text without a colon or with non-digits makes the index
                    // or toInt call throw.
                    var temp = data.fromTime.split(":")
                    fromHour = temp[0].toInt()
                    fromMinute = temp[1].toInt()
                    temp = data.toTime.split(":")
                    toHour = temp[0].toInt()
                    toMinute = temp[1].toInt()
                    binding.tvBreakStartTime.text =
                        KonaDateUtil.formatTime12Korean(fromHour, fromMinute)
                    // The watchers that call syncText are only added later in initListener, so
                    // text set here must be synced by hand.
                    ViewRecycler.syncText(
                        binding.tvBreakStartTime,
                        binding.tvBreakStartTime.text.toString()
                    )
                    binding.tvBreakEndTime.text =
                        KonaDateUtil.formatTime12Korean(toHour, toMinute)
                    ViewRecycler.syncText(
                        binding.tvBreakEndTime,
                        binding.tvBreakEndTime.text.toString()
                    )
                    binding.etBreakTime.setText(data.memo)
                }
                else -> {
                    // 동작 없음
                }
            }
        }
    }

    private fun initListener() {
        binding.btnTimeAll.setOnClickListener { selectAllDays(it) }
        binding.btnTimeEach.setOnClickListener { selectEachDays(it) }
        binding.btnBreakTimeNo.setOnClickListener { selectNoBreak(it) }
        binding.btnBreakTimeYes.setOnClickListener { selectBreak(it) }
        // The picker opens at the current start value. Its callback stores the pick and rewrites
        // the label, which fires the watcher below.
        binding.viewBreakStartTime.setOnClickListener {
            showTimePicker(fromHour, fromMinute) { hour, minute ->
                fromHour = hour
                fromMinute = minute
                binding.tvBreakStartTime.text =
                    KonaDateUtil.formatTime12Korean(fromHour, fromMinute)
            }
        }
        // Each later change to the start label is passed to ViewRecycler.syncText. The end label
        // and the memo field get the same treatment below.
        binding.tvBreakStartTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                ViewRecycler.syncText(binding.tvBreakStartTime, s.toString())
            }
        })
        binding.viewBreakEndTime.setOnClickListener {
            showTimePicker(toHour, toMinute) { hour, minute ->
                toHour = hour
                toMinute = minute
                binding.tvBreakEndTime.text =
                    KonaDateUtil.formatTime12Korean(toHour, toMinute)
            }
        }
        binding.tvBreakEndTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                ViewRecycler.syncText(binding.tvBreakEndTime, s.toString())
            }
        })
        binding.etBreakTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                ViewRecycler.syncText(binding.etBreakTime, s.toString())
            }
        })
        // Touches on the memo field go through onScrollTouch so the outer scroll view does not
        // take them.
        binding.etBreakTime.setOnTouchListener { view, event -> onScrollTouch(view, event) }
        binding.btnNext.setOnClickListener { onSaveClick() }
    }

    /**
     * The four selectors flip a pair of mutually exclusive checkboxes and the matching group's
     * visibility. The isSelected flags are what onSaveClick and validateInputs later read.
     */
    private fun selectAllDays(view: View?) {
        binding.checkBoxAll.isSelected = true
        binding.checkBoxEach.isSelected = false
        show(binding.customAll)
        hide(binding.groupEach)
    }

    private fun selectEachDays(view: View?) {
        binding.checkBoxAll.isSelected = false
        binding.checkBoxEach.isSelected = true
        hide(binding.customAll)
        show(binding.groupEach)
    }

    private fun selectNoBreak(view: View?) {
        binding.checkBoxNo.isSelected = true
        binding.checkBoxYes.isSelected = false
        hide(binding.groupBreakTime)
    }

    private fun selectBreak(view: View) {
        binding.checkBoxNo.isSelected = false
        binding.checkBoxYes.isSelected = true
        show(binding.groupBreakTime)
    }

    /**
     * Opens a 12-hour time picker with a transparent window background, starting at the given hour
     * and minute. The confirmed hour (0–23) and minute are passed to done.
     */
    fun showTimePicker(
        hour: Int,
        minute: Int,
        done: (Int, Int) -> Unit
    ) {
        val dialog = TimePickerDialog(this, R.style.DatePickerTheme, { _, pickedHour, pickedMinute ->
            done(pickedHour , pickedMinute)
        }, hour, minute,false)
        dialog.updateTime(hour, minute)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    // 메모 입력 중에는 바깥 스크롤이 터치를 가로채지 않도록 함
    private fun onScrollTouch(view: View, event: MotionEvent): Boolean {
        when (view) {
            binding.etBreakTime -> if ( event.action == MotionEvent.ACTION_UP ) {
                binding.scrollAll.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.scrollAll.requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }

    /**
     * validateInputs returns true once it has shown an alert, and then nothing is sent.
     */
    private fun onSaveClick() {
        if ( validateInputs() ) {
            return
        }
        val list = arrayListOf<LopPlaceTimeData>()
        // In all-days mode, equal start and end times are saved as 00:00–00:00 whatever the values
        // were. For example, 09:00–09:00 is sent as 00:00–00:00.
        if (binding.checkBoxAll.isSelected) {
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.ALL
                if (binding.customAll.getFromTime() == binding.customAll.getToTime()) {
                    fromTime = KonaDateUtil.formatTime24(0, 0)
                    toTime = KonaDateUtil.formatTime24(0, 0)
                } else {
                    fromTime = binding.customAll.getFromTime()
                    toTime = binding.customAll.getToTime()
                }
            })
        } else {
            // In per-day mode all seven days are always sent, Monday to Sunday, straight from each
            // day's view.
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.MON
                fromTime = binding.customMon.getFromTime()
                toTime = binding.customMon.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.TUE
                fromTime = binding.customTue.getFromTime()
                toTime = binding.customTue.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.WED
                fromTime = binding.customWed.getFromTime()
                toTime = binding.customWed.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.THU
                fromTime = binding.customThu.getFromTime()
                toTime = binding.customThu.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.FRI
                fromTime = binding.customFri.getFromTime()
                toTime = binding.customFri.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.SAT
                fromTime = binding.customSat.getFromTime()
                toTime = binding.customSat.getToTime()
            })
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.OPERATION
                dayType = DayType.SUN
                fromTime = binding.customSun.getFromTime()
                toTime = binding.customSun.getToTime()
            })
        }
        // The break entry is added last. It gets no dayType and takes its times from the fields
        // rather than the labels.
        if (binding.checkBoxYes.isSelected) {
            list.add(LopPlaceTimeData().apply {
                name = DeliveryPlaceTimeStatus.PREPARATION
                fromTime = KonaDateUtil.formatTime24(fromHour, fromMinute)
                toTime = KonaDateUtil.formatTime24(toHour, toMinute)
                memo = binding.etBreakTime.text.toString()
            })
        }
        presenter.setDeliveryTimeByStaff(placeId, list)
    }

    /**
     * Checks each day against the next, including Sunday against Monday, and collects both names
     * for each pair that overlaps. Duplicates are dropped, keeping the first occurrence. For
     * example, Mon–Tue and Tue–Wed overlaps add Mon, Tue, Tue, Wed, which gives "Mon, Tue, Wed".
     * Returns true when any pair overlaps.
     */
    fun collectOverlappingDays(): Boolean {
        daySummary = ""
        // 시간 겹침 확인
        val overlapDaysList = mutableListOf<String>()

        // 월, 화 요일 겹침 확인
        if (isOverlapping(
                binding.customMon.getFromTime(),
                binding.customMon.getToTime(),
                binding.customTue.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_mon))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_tue))
        }
        // 화, 수 요일 겹침 확인
        if (isOverlapping(
                binding.customTue.getFromTime(),
                binding.customTue.getToTime(),
                binding.customWed.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_tue))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_wed))
        }
        // 수, 목 요일 겹침 확인
        if (isOverlapping(
                binding.customWed.getFromTime(),
                binding.customWed.getToTime(),
                binding.customThu.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_wed))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_thu))
        }
        // 목, 금 요일 겹침 확인
        if (isOverlapping(
                binding.customThu.getFromTime(),
                binding.customThu.getToTime(),
                binding.customFri.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_thu))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_fri))
        }
        // 금, 토 요일 겹침 확인
        if (isOverlapping(
                binding.customFri.getFromTime(),
                binding.customFri.getToTime(),
                binding.customSat.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_fri))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_sat))
        }
        // 토, 일 요일 겹침 확인
        if (isOverlapping(
                binding.customSat.getFromTime(),
                binding.customSat.getToTime(),
                binding.customSun.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_sat))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_sun))
        }
        // 일, 월 요일 겹침 확인
        if (isOverlapping(
                binding.customSun.getFromTime(),
                binding.customSun.getToTime(),
                binding.customMon.getFromTime()
            )
        ) {
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_sun))
            overlapDaysList.add(getString(R.string.merchant_owner_sett_time_mon))
        }

        // 겹치는 요일 문자열 생성
        overlapDaysList.distinct().forEach {
            // Each name gets a trailing ", ", and the last one is cut off below by dropping two
            // characters.
            daySummary += "$it, "
        }
        daySummary = if (daySummary.isNullOrEmpty()) "" else {
            daySummary.substring(
                0, daySummary.length - 2
            )
        }
        return if (daySummary.isNotEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Flags a day whose hours cross midnight (start at or after end) and whose end is later than
     * the next day's start. For example, Mon 22:00–02:00 and Tue 01:00: 22:00 ≥ 02:00 and 02:00 >
     * 01:00, so they overlap. A same-day range such as 09:00–18:00 never overlaps.
     */
    fun isOverlapping(fromTime: String, toTime: String, nextDayFromTime: String): Boolean {
        val fromCal = Calendar.getInstance()
        val toCal = Calendar.getInstance()
        val nextDayFromCal = Calendar.getInstance()

        try {
            // Every value is parsed with the same pattern onto the same base date, so the
            // millisecond values compare only time of day.
            fromCal.time = SimpleDateFormat("HH:mm").parse(fromTime)
            toCal.time = SimpleDateFormat("HH:mm").parse(toTime)
            nextDayFromCal.time = SimpleDateFormat("HH:mm").parse(nextDayFromTime)
        } catch (e: ParseException) {
            KonaLog.e(e, "")
        }

        return fromCal.timeInMillis >= toCal.timeInMillis && toCal.timeInMillis > nextDayFromCal.timeInMillis
    }

    // 입력한 시간 유효성 체크
    fun validateInputs() : Boolean {
        // In all-days mode, both times empty gives the 492 alert, and one empty time or a missing
        // break time gives 495. The overlap check runs only in per-day mode.
        if ( binding.checkBoxAll.isSelected ) {
            when {
                (binding.customAll.isFromTimeEmpty() && binding.customAll.isToTimeEmpty()) -> {
                    showAlert(
                        getString(R.string.alert1_492_title),
                        getString(R.string.alert1_492_message)
                    )
                    return true
                }
                (binding.customAll.isAnyTimeEmpty()) ||
                (binding.checkBoxYes.isSelected && (binding.tvBreakStartTime.text.isNullOrEmpty() ||
                        binding.tvBreakEndTime.text.isNullOrEmpty())) -> {
                    showAlert(
                        getString(R.string.alert1_495_title),
                        getString(R.string.alert1_495_message)
                    )
                    return true
                }
                else -> {
                    // 정상 케이스
                }
            }
        } else {
            when {
                (binding.customMon.isAnyTimeEmpty()) || (binding.customTue.isAnyTimeEmpty()) ||
                (binding.customWed.isAnyTimeEmpty()) || (binding.customThu.isAnyTimeEmpty()) ||
                (binding.customFri.isAnyTimeEmpty()) || (binding.customSat.isAnyTimeEmpty()) ||
                (binding.customSun.isAnyTimeEmpty()) -> {
                    showAlert(
                        getString(R.string.alert1_495_title),
                        getString(R.string.alert1_495_message)
                    )
                    return true
                }
                (binding.checkBoxYes.isSelected && (binding.tvBreakStartTime.text.isNullOrEmpty() ||
                        binding.tvBreakEndTime.text.isNullOrEmpty())) -> {
                    showAlert(
                        getString(R.string.alert1_495_title),
                        getString(R.string.alert1_495_message)
                    )
                    return true
                }
                // The call also fills daySummary, which the message below reads, so it must come
                // before the format.
                collectOverlappingDays() -> {
                    showAlert(
                        getString(R.string.alert1_515_title),
                        String.format(getString(R.string.alert1_515_message), daySummary)
                    )
                    return true
                }
                else -> {
                    // 정상 케이스
                }
            }
        }
        return false
    }

    /**
     * Closes the screen when the contract calls this view method.
     */
    override fun goFinish() {
        finish()
    }

}
