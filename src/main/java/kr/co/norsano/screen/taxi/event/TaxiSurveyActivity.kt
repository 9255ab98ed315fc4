/*
 * Runs a taxi boarding survey screen. It asks the presenter for the user and the survey record,
 * then either fills default answers for a first-time respondent or restores a returning
 * respondent's answers through setSurveyInfoWithDetailAnswer. Every input (count, reason, priority
 * check, weekday tags, time picker, start and end places) ends in updateConfirmButton, which gates
 * the confirm button on isConfirmEnabled. Place choices come back through onActivityResult and are
 * routed to start or end by addressTarget. On confirm, makeAnswers turns the widget state and the
 * stored answer ids into six answers, which the presenter submits before the finish screen opens
 * with a SurveyLevelData summary.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.NumberPicker
import app.binding.TaxiSurveyBinding
import app.binding.TaxiSurveyWeekItemBinding
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kr.co.norsano.data.mas.SurveyAnswerEntityData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.mas.SurveyInfoQuestionWithAnswerData
import kr.co.norsano.data.mas.SurveyLevelData
import kr.co.norsano.data.mas.req.SurveyAnswerReqData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveyContract
import kr.co.norsano.screen.taxi.event.dialog.TaxiSurveySelectReasonDialog
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator

/**
 * Acts as the view half of TaxiSurveyContract; the presenter calls back into setUserInfo and
 * setSurveyInfoWithDetailAnswer.
 */
class TaxiSurveyActivity : BaseActivity<TaxiSurveyBinding>(), TaxiSurveyContract.View {

    /**
     * Invite code handed in by the launching intent. An absent extra becomes an empty string,
     * which leaves the recommend field untouched.
     */
    private val inviteCode: String by lazy { intent.getStringExtra("taxi_survey_invite_code") ?: "" }

    /**
     * Created on first use with this activity as its view, so the first presenter call in
     * loadSurveyInfo builds it.
     */
    private val presenter: TaxiSurveyContract.Presenter by lazy { TaxiSurveyPresenter(this) }

    /**
     * Assigned only inside the getSurveyInfo callback. The confirm handler reads surveyId and
     * userId from it, so it must be set before confirm is pressed.
     */
    private lateinit var surveyInfo: SurveyInfoEntityData
    /**
     * Replaced by setUserInfo; until then confirm would send the values of a freshly constructed
     * UserInfoData.
     */
    private var userInfo: UserInfoData = UserInfoData()
    /**
     * Tells onActivityResult which place field the next search result fills: 2 for start, 3 for
     * end.
     */
    private var addressTarget = 2
    /**
     * Holds the chosen start and end addresses; makeAnswers reads their coordinates and address
     * text from here.
     */
    private var callAddress = TaxiCallAddressData()

    /**
     * Fixed Monday-to-Sunday order used when building the weekday tags.
     */
    val weekDays = listOf(
        DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY
    )
    /**
     * Selected state per weekday. isConfirmEnabled needs at least one true value, and makeAnswers
     * emits only the true days.
     */
    val weekSelection = HashMap<DayOfWeek, Boolean>()

    /**
     * Answer ids of a previous submission, copied in setSurveyInfoWithDetailAnswer and sent with
     * each answer by makeAnswers. They stay 0 for a first-time respondent.
     */
    var countAnswerId: Int = 0
    var reasonAnswerId: Int = 0
    var priorityAnswerId: Int = 0
    var weekAnswerId: Int = 0
    var timeAnswerId: Int = 0
    var placeAnswerId: Int = 0

    /**
     * Last values reported by the time picker listener. minute is a picker index from 0 to 5, not
     * minutes, once setupMinutePicker has narrowed the picker; makeAnswers multiplies it by 10.
     */
    var hour: Int = 0
    var minute: Int = 0

    companion object {}

    enum class TimeType {
        HOUR,
        MINUTE
    }

    /**
     * Question ids sent with each answer and matched against restored answers in
     * setSurveyInfoWithDetailAnswer.
     */
    enum class QuestionID(val value: Int) {
        COUNT(4),
        REASON(27),
        PRIORITY_BOARDING(103),
        WEEK(13),
        TIME(116),
        PLACE(10)
    }

    override fun createBinding(): TaxiSurveyBinding {
        return TaxiSurveyBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * Loading starts before the listeners are attached, and the listeners react only to later user
     * input.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSurveyInfo()
        initListener()
    }

    /**
     * Requests user info, narrows the minute picker, then requests the survey record. The callback
     * branches on whether the record carries a userId.
     */
    private fun loadSurveyInfo() {
        presenter.getUserInfo()

        // 분 피커값을 6개 단계로 변경
        setupMinutePicker()

        // A null response is ignored, which leaves surveyInfo unset.
        presenter.getSurveyInfo("000000000000000") { response ->
            response?.let {
                val binding = getBinding()
                surveyInfo = it
                surveyInfo?.run {
                    // UserId가 있는경우 기존 설문조사를 했던 고객
                    if (userId.isNotEmpty()) { // 설문조사 이력 정보 조회
                        // The form is filled later, when the presenter calls
                        // setSurveyInfoWithDetailAnswer, which also builds the weekday tags in
                        // this case.
                        presenter.getSurveyInfoQuestionWithAnswer(surveyId)
                    } else {
                        // 기본값 설정
                        binding.apply {
                            // 탑승횟수
                            btnWeekCount.isChecked = true
                            // 우선 탑승
                            chPriorityBoarding.isChecked = true
                            // The notice is shown here because the checkbox's click listener
                            // reacts only to taps, not to setting isChecked from code.
                            layoutPriorityBoardingNotice.show()

                            // 출발시간
                            timePicker.hour = 0
                            timePicker.minute = 0

                            // 탑승요일
                            weekDays.forEach { c ->
                                val inflater = TaxiSurveyWeekItemBinding.inflate(LayoutInflater.from(this@TaxiSurveyActivity), null, false).apply {
                                    // A generated id gives each inflated tag a distinct id before
                                    // it is attached to the layouts.
                                    root.id = View.generateViewId()
                                    layoutWeek.addView(root)
                                    flowLayout.addView(root)
                                }
                                inflater.tvItem.text = c.getDisplayName(TextStyle.SHORT, Locale.KOREAN)
                                // Every day starts unselected, so the confirm button stays
                                // disabled until a day is tapped.
                                weekSelection[c] = false
                                // A tap toggles the day between the selected and the plain look
                                // and state, using the same logic as onWeekItemClick, then
                                // rechecks the confirm button.
                                inflater.layoutItem.setOnClickListener {
                                    if (weekSelection[c] == true) {
                                        inflater.ivItem.visibility = View.GONE
                                        inflater.tvItem.setTextStyle(R.style.f_taxi_485151_14R)
                                        inflater.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                                        weekSelection[c] = false
                                    } else {
                                        inflater.ivItem.visibility = View.VISIBLE
                                        inflater.tvItem.setTextStyle(R.style.f_taxi_on_primary_container_14R)
                                        inflater.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                                        weekSelection[c] = true
                                    }

                                    updateConfirmButton()
                                }
                            }

                            // The recommend-code section appears only when
                            // TaxiEnvHelper.isFlagFour() returns true. It is prefilled only when
                            // an invite code arrived in the intent.
                            if (TaxiEnvHelper.isFlagFour()) {
                                layoutRecommend.show()
                                if (inviteCode.isNotEmpty()) {
                                    etRecommendCode.setText(inviteCode)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires each input to its handler. Most handlers end in updateConfirmButton, so the button
     * follows the form state.
     */
    private fun initListener() {
        getBinding().apply {
            btnBack.setOnClickListener { finish() }

            // Index 0 selects weekly and 1 selects monthly; see selectBoardingType.
            layoutWeekCount.setOnClickListener { selectBoardingType(0) }
            layoutMonthCount.setOnClickListener { selectBoardingType(1) }
            // Two watchers are registered on the same field, and this one only refreshes the
            // confirm button.
            etCount.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    updateConfirmButton()
                }
            })
            etCount.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString().isNotEmpty()) {
                        // KSC5601 기준 2바이트 초과 시 마지막 글자 제거
                        if (editable.toString().toByteArray(Charset.forName("KSC5601")).size > 2) {
                            // For example, typing "123" gives 3 bytes, so the text is set back to
                            // "12". Digits take one byte each in KSC5601, so at most two digits
                            // stay. Resetting the text fires both watchers again with the shorter
                            // value.
                            etCount.setText(editable.subSequence(0, editable.length - 1))
                            // Moves the cursor back to the end after the text is replaced.
                            etCount.setSelection(etCount.length())
                            etCount.clearComposingText()

                            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.taxi_shake)
                            etCount.startAnimation(shakeAnimation)
                        }
                    }
                }
            })

            // The reason is chosen from a bottom sheet. Free text goes into etReason only when the
            // etc reason is picked.
            layoutReasonDetail.setOnClickListener { showReasonDialog() }
            etReason.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    updateConfirmButton()
                }
            })

            // Uses a click listener, so only user taps toggle the notice. Code that sets isChecked
            // must show or hide the notice itself.
            chPriorityBoarding.setOnClickListener {
                if (chPriorityBoarding.isChecked) {
                    layoutPriorityBoardingNotice.show()
                } else {
                    layoutPriorityBoardingNotice.hide()
                }
            }

            // Stores the hour and the minute index. With setupMinutePicker applied, the minute
            // index ranges from 0 to 5.
            timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                this@TaxiSurveyActivity.hour = hourOfDay
                this@TaxiSurveyActivity.minute = minute

                updateConfirmButton()
            }

            // Clears focus from any field being edited before the search screen opens, and records
            // that the result belongs to the start field.
            layoutPlaceStart.setOnClick {
                currentFocus?.clearFocus()
                addressTarget = 2
                TaxiNavigator.openSurveySearch(this@TaxiSurveyActivity, addressTarget)
            }

            // Works like the start field but targets the end address with 3.
            layoutPlaceEnd.setOnClick {
                currentFocus?.clearFocus()
                addressTarget = 3
                TaxiNavigator.openSurveySearch(this@TaxiSurveyActivity, addressTarget)
            }

            etRecommendCode.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString().isNotEmpty()) {
                        // KSC5601 기준 6바이트 초과 시 마지막 글자 제거
                        if (editable.toString().toByteArray(Charset.forName("KSC5601")).size > 6) {
                            // For example, seven ASCII characters exceed 6 bytes, so the seventh
                            // is dropped. A Hangul syllable takes two bytes, so three of them fill
                            // the limit.
                            etRecommendCode.setText(editable.subSequence(0, editable.length - 1))
                            etRecommendCode.setSelection(etRecommendCode.length())
                            etRecommendCode.clearComposingText()

                            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.taxi_shake)
                            etRecommendCode.startAnimation(shakeAnimation)
                        }
                    }
                }
            })

            // Builds the submission from the current widgets and the stored answer ids, plus a
            // SurveyLevelData summary for the finish screen.
            btnConfirm.setOnClick {
                val answerData = SurveyAnswerReqData()
                answerData.apply {
                    surveyId = surveyInfo.surveyId
                    userId = userInfo.userId
                    answers = makeAnswers()
                    inviteCode = getBinding().etRecommendCode.text.toString()
                }

                val levelData = SurveyLevelData()
                levelData.apply {
                    userName = userInfo.realName
                    // Sends 1 for monthly and 0 for weekly, matching selectBoardingType's indexes.
                    boardingType = if (getBinding().btnMonthCount.isChecked) 1 else 0
                    // Empty or non-numeric count text falls back to 1; isConfirmEnabled normally
                    // keeps the text non-empty.
                    boardingCount = try {
                        getBinding().etCount.text.toString().toInt()
                    } catch (e: NumberFormatException) {
                        1
                    }
                }

                // A non-empty userId marks a returning respondent, and the presenter learns this
                // through the boolean flag. On success both paths open the finish screen and close
                // this one; on failure they show the server message.
                if (surveyInfo.userId.isNotEmpty()) {
                    presenter.getSurveyAnswer(answerData, true, {
                        TaxiNavigator.openSurveyFinish(this@TaxiSurveyActivity, surveyInfo, levelData)
                        finish()
                    }, { errorCode, errorMessage ->
                        showErrorAlert2(errorMessage)
                    })
                } else {
                    presenter.getSurveyAnswer(answerData, false, {
                        TaxiNavigator.openSurveyFinish(this@TaxiSurveyActivity, surveyInfo, levelData)
                        finish()
                    }, { errorCode, errorMessage ->
                        showErrorAlert2(errorMessage)
                    })
                }
            }
        }
    }

    /**
     * Shows the error in a single-button, non-cancelable dialog whose confirm action only closes
     * it.
     */
    private fun showErrorAlert2(errorMessage: String) {
        TaxiAlertDialog.Builder(this)
            .setTitle(getString(R.string.taxi_survey_title))
            .setMessage(errorMessage)
            .setSingleAction(true)
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ ->
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Moves both the checked state and the highlighted frame to the chosen period. Any index other
     * than 1 means weekly.
     */
    fun selectBoardingType(index: Int) {
        if (index == 1) {
            getBinding().btnWeekCount.isChecked = false
            getBinding().btnMonthCount.isChecked = true

            getBinding().layoutWeekCount.setBackgroundResource(0)
            getBinding().layoutMonthCount.setBackgroundResource(R.drawable.taxi_rectangle_ffffff_taxicolor_1_all_20)
        } else {
            getBinding().btnWeekCount.isChecked = true
            getBinding().btnMonthCount.isChecked = false

            getBinding().layoutWeekCount.setBackgroundResource(R.drawable.taxi_rectangle_ffffff_taxicolor_1_all_20)
            getBinding().layoutMonthCount.setBackgroundResource(0)
        }
    }

    /**
     * Passes the current reason text into the dialog; the picked label comes back as a String
     * through onClick.
     */
    fun showReasonDialog() {
        currentFocus?.clearFocus()
        TaxiSurveySelectReasonDialog.newInstance(getBinding().tvReason.text.toString(), this, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                getBinding().tvReason.text = data as String
                getBinding().tvReason.setTextStyle(R.style.f_taxi_1a1a1a_16R)
                // 기타 사유일때 입력 필드 활성화
                if (getBinding().tvReason.text.equals(getString(R.string.taxi_survey_reason_etc))) {
                    getBinding().layoutReasonInput.show()
                } else {
                    getBinding().layoutReasonInput.hide()
                }
                updateConfirmButton()
            }

            // Cancelling leaves the previous reason unchanged.
            override fun onCancel() {
            }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Toggle handler for restored weekday tags. It flips the day's state and look, then rechecks
     * the confirm button.
     */
    private fun onWeekItemClick(day: DayOfWeek, item: TaxiSurveyWeekItemBinding, view: View) {
        if (weekSelection[day] == true) {
            item.ivItem.visibility = View.GONE
            item.tvItem.setTextStyle(R.style.f_taxi_485151_14R)
            item.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            weekSelection[day] = false
        } else {
            item.ivItem.visibility = View.VISIBLE
            item.tvItem.setTextStyle(R.style.f_taxi_on_primary_container_14R)
            item.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
            weekSelection[day] = true
        }

        updateConfirmButton()
    }

    /**
     * The enabled and disabled states differ in text style, background, and both the clickable and
     * enabled flags.
     */
    private fun updateConfirmButton() {
        if (isConfirmEnabled()) {
            getBinding().btnConfirm.apply {
                setTextStyle(R.style.f_taxi_on_primary_14R)
                setBackgroundResource(R.drawable.taxi_btn_enable)
                isClickable = true
                isEnabled = true
            }
        } else {
            getBinding().btnConfirm.apply {
                setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                setBackgroundResource(R.drawable.taxi_btn_disable)
                isClickable = false
                isEnabled = false
            }
        }
    }

    /**
     * Requires, in order, a count, a chosen reason, free text when the etc input is visible, at
     * least one weekday, and both places. The time and the priority checkbox never block confirm.
     */
    fun isConfirmEnabled(): Boolean {
        if (getBinding().etCount.text.toString().isEmpty()) {
            return false
        }

        if (getBinding().tvReason.text.toString().isEmpty()) {
            return false
        }

        // The visibility of the etc input stands in for the etc reason being selected, because
        // showReasonDialog shows the input only for that label.
        if (getBinding().layoutReasonInput.visibility == View.VISIBLE) {
            if (getBinding().etReason.text.toString().isEmpty()) {
                return false
            }
        }

        if (!weekSelection.containsValue(true)) {
            return false
        }

        if (getBinding().tvStartLocation.text.isEmpty() || getBinding().tvEndLocation.text.isEmpty()) {
            return false
        }

        return true
    }

    /**
     * Builds six answers, one per QuestionID. Each carries the answer id remembered from a
     * previous submission, or 0.
     */
    fun makeAnswers(): List<SurveyAnswerEntityData> {
        val answers = arrayListOf<SurveyAnswerEntityData>()
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.countAnswerId
                questionId = QuestionID.COUNT.value
                // selectedValue carries the period, and numericInputValue carries the count.
                if (getBinding().btnMonthCount.isChecked) {
                    selectedValue = "MONTH"
                } else {
                    selectedValue = "WEEK"
                }
                numericInputValue = try {
                    getBinding().etCount.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    1
                }
            }
        )
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.reasonAnswerId
                questionId = QuestionID.REASON.value
                // Matching is on the displayed label text. The four fixed reasons map to codes 1
                // to 4, and anything else, including etc, sends "0" together with the typed
                // reason.
                if (getBinding().tvReason.text.equals(getString(R.string.taxi_survey_reason_work))) {
                    selectedValue = "1"
                } else if (getBinding().tvReason.text.equals(getString(R.string.taxi_survey_reason_overtime))) {
                    selectedValue = "2"
                } else if (getBinding().tvReason.text.equals(getString(R.string.taxi_survey_reason_home))) {
                    selectedValue = "3"
                } else if (getBinding().tvReason.text.equals(getString(R.string.taxi_survey_reason_travel))) {
                    selectedValue = "4"
                } else {
                    selectedValue = "0"
                    // 기타 사유일떄에만 작성하도록
                    textInputValue = getBinding().etReason.text.toString()
                }
            }
        )
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.priorityAnswerId
                questionId = QuestionID.PRIORITY_BOARDING.value
                // An unchecked box sends an empty string.
                if (getBinding().chPriorityBoarding.isChecked) {
                    selectedValue = "USE_AUTOCALL"
                } else {
                    selectedValue = ""
                }
            }
        )
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.weekAnswerId
                questionId = QuestionID.WEEK.value
                // Checked days to String(Format : MON,TUE,...)
                val checkedString = mutableListOf<String>()
                // Day names are English short names in upper case. For example, Monday and Friday
                // selected gives "MON" and "FRI" joined by a comma, in the order the HashMap
                // iterates; restoring reads them back with contains.
                weekSelection.forEach { key, isFlag ->
                    if (isFlag) {
                        checkedString.add(key.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(Locale.ROOT))
                    }
                }
                selectedValue = checkedString.joinToString(",")
            }
        )
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.timeAnswerId
                questionId = QuestionID.TIME.value
                // The hour goes out as two digits: 7 becomes "07", and 14 stays "14".
                selectedValue = if (this@TaxiSurveyActivity.hour < 10) {
                    String.format("%02d", hour)
                } else {
                    hour.toString()
                }
                // The minute index is scaled back to minutes: index 3 becomes "30", and index 0
                // becomes "00".
                textInputValue = if (this@TaxiSurveyActivity.minute < 10) {
                    String.format("%02d", minute * 10)
                } else {
                    (minute * 10).toString()
                }
            }
        )
        answers.add(
            SurveyAnswerEntityData().apply {
                answerId = this@TaxiSurveyActivity.placeAnswerId
                questionId = QuestionID.PLACE.value
                // Coordinates come from the chosen addresses. The text holds the start and end
                // address strings joined by a comma, which setSurveyInfoWithDetailAnswer splits
                // again.
                startLatitude = callAddress.startAddress.latitude
                startLongitude = callAddress.startAddress.longitude
                endLatitude = callAddress.endAddress.latitude
                endLongitude = callAddress.endAddress.longitude
                textInputValue = callAddress.startAddress.address + "," + callAddress.endAddress.address
            }
        )
        return answers
    }

    /**
     * Reaches the platform's internal minute spinner by the "minute" id in the android package and
     * limits it to six steps labeled 00, 10, up to 50, so the picker reports indexes 0 to 5. Any
     * failure, such as the spinner not being found, is logged, and the picker keeps its normal
     * range.
     */
    private fun setupMinutePicker() {
        try {
            val minutePicker = findViewById<NumberPicker>(
                resources.getIdentifier("minute", "id", "android")
            )

            minutePicker!!.apply {
                minValue = 0
                maxValue = 5
                displayedValues = Array(6) { String.format("%02d", it * 10) }
            }
        } catch (e: Exception) {
            AppLogger.logException(e, "")
        }
    }

    /**
     * Handles the place-search result for request code 4091. The returned TaxiAddressData goes to
     * the field chosen by addressTarget, and then the confirm button is rechecked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 주소 검색 결과
        if (requestCode == 4091 && resultCode == Activity.RESULT_OK) {
            val resultData = data?.getSerializableExtraCompat("taxi_address", TaxiAddressData::class.java)
            resultData!!.run {
                when (addressTarget) {
                    2 -> {
                        callAddress.startAddress = this
                        getBinding().tvStartLocation.text = address
                    }

                    3 -> {
                        callAddress.endAddress = this
                        getBinding().tvEndLocation.text = address
                    }

                    else -> {}
                }
            }

            updateConfirmButton()
        }
    }

    /**
     * Restores a previous submission. Every answer of every question is matched to a QuestionID,
     * its answer id is stored for resubmission, and its widgets are filled; unknown ids are
     * ignored. A final update makes the button reflect the restored state.
     */
    override fun setSurveyInfoWithDetailAnswer(result: SurveyInfoQuestionWithAnswerData) {

        result.questions.forEach { question ->
            question.answers.forEach { answerData ->

                when (answerData.questionId) {
                    QuestionID.COUNT.value -> {
                        countAnswerId = answerData.answerId
                        // Applies the same state as selectBoardingType(1) or
                        // selectBoardingType(0); any value other than "MONTH" means weekly.
                        if (answerData.selectedValue == "MONTH") {
                            getBinding().btnWeekCount.isChecked = false
                            getBinding().btnMonthCount.isChecked = true

                            getBinding().layoutWeekCount.setBackgroundResource(0)
                            getBinding().layoutMonthCount.setBackgroundResource(R.drawable.taxi_rectangle_ffffff_taxicolor_1_all_20)
                        } else {
                            getBinding().btnWeekCount.isChecked = true
                            getBinding().btnMonthCount.isChecked = false

                            getBinding().layoutWeekCount.setBackgroundResource(R.drawable.taxi_rectangle_ffffff_taxicolor_1_all_20)
                            getBinding().layoutMonthCount.setBackgroundResource(0)
                        }
                        getBinding().etCount.setText(answerData.numericInputValue.toString())
                    }

                    QuestionID.REASON.value -> {
                        reasonAnswerId = answerData.answerId
                        getBinding().tvReason.setTextStyle(R.style.f_taxi_1a1a1a_16R)
                        // The codes mirror makeAnswers: 1 to 4 map to fixed labels. Anything else
                        // restores the etc label, shows the input and fills in the saved text.
                        when (answerData.selectedValue) {
                            "1" -> getBinding().tvReason.text = getString(R.string.taxi_survey_reason_work)
                            "2" -> getBinding().tvReason.text = getString(R.string.taxi_survey_reason_overtime)
                            "3" -> getBinding().tvReason.text = getString(R.string.taxi_survey_reason_home)
                            "4" -> getBinding().tvReason.text = getString(R.string.taxi_survey_reason_travel)
                            else -> {
                                getBinding().tvReason.text = getString(R.string.taxi_survey_reason_etc)
                                getBinding().layoutReasonInput.show()
                                if (!answerData.textInputValue.isNullOrEmpty()) {
                                    getBinding().etReason.setText(answerData.textInputValue)
                                }
                            }
                        }
                    }

                    QuestionID.PRIORITY_BOARDING.value -> {
                        priorityAnswerId = answerData.answerId
                        // Only the checkbox is set; the notice layout keeps its current
                        // visibility.
                        getBinding().chPriorityBoarding.isChecked = answerData.selectedValue == "USE_AUTOCALL"
                    }

                    QuestionID.WEEK.value -> {
                        // 탑승요일 UI 초기화
                        weekAnswerId = answerData.answerId

                        weekDays.forEach { c ->
                            val inflater = TaxiSurveyWeekItemBinding.inflate(LayoutInflater.from(this@TaxiSurveyActivity), null, false).apply {
                                root.id = View.generateViewId()
                                getBinding().layoutWeek.addView(root)
                                getBinding().flowLayout.addView(root)
                            }
                            inflater.tvItem.text = c.getDisplayName(TextStyle.SHORT, Locale.KOREAN)
                            // A day is selected when its upper-cased English short name occurs in
                            // the saved string; for example, "MON,WED" selects Monday and
                            // Wednesday.
                            weekSelection[c] = answerData.selectedValue.contains(c.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase())
                            if (weekSelection[c] == true) {
                                inflater.ivItem.visibility = View.VISIBLE
                                inflater.tvItem.setTextStyle(R.style.f_taxi_on_primary_container_14R)
                                inflater.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                            } else {
                                inflater.ivItem.visibility = View.GONE
                                inflater.tvItem.setTextStyle(R.style.f_taxi_485151_14R)
                                inflater.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                            }

                            // Restored tags toggle through onWeekItemClick.
                            inflater.layoutItem.setOnClickListener {
                                onWeekItemClick(c, inflater, it)
                            }
                        }
                    }

                    QuestionID.TIME.value -> {
                        timeAnswerId = answerData.answerId
                        try {
                            // The saved hour string is parsed as is; empty or non-numeric values
                            // give 0.
                            getBinding().timePicker.hour = if (answerData.selectedValue.isNotEmpty()) {
                                answerData.selectedValue.toInt()
                            } else {
                                0
                            }
                        } catch (e: NumberFormatException) {
                            getBinding().timePicker.hour = 0
                        }

                        try {
                            if (!answerData.textInputValue.isNullOrEmpty()) {
                                // Saved minutes are divided by 10 to get the picker index: "30"
                                // gives 3, and "00" gives 0.
                                getBinding().timePicker.minute = answerData.textInputValue.toString().toInt() / 10
                            } else {
                                getBinding().timePicker.minute = 0
                            }
                        } catch (e: NumberFormatException) {
                            getBinding().timePicker.minute = 0
                        }
                    }

                    QuestionID.PLACE.value -> {
                        placeAnswerId = answerData.answerId
                        if (!answerData.textInputValue.isNullOrEmpty()) {
                            // Each side is restored only when both of its coordinates are
                            // positive. Its address text is the first comma-separated part of
                            // textInputValue for start and the second part for end.
                            if (answerData.startLatitude > 0 && answerData.startLongitude > 0) {
                                callAddress.startAddress = TaxiAddressData(
                                    addressFull = answerData.textInputValue.split(",").getOrNull(0) ?: "",
                                    latitude = answerData.startLatitude,
                                    longitude = answerData.startLongitude
                                )
                                getBinding().tvStartLocation.text = callAddress.startAddress.address
                            }
                            if (answerData.endLatitude > 0 && answerData.endLongitude > 0) {
                                callAddress.endAddress = TaxiAddressData(
                                    addressFull = answerData.textInputValue.split(",").getOrNull(1) ?: "",
                                    latitude = answerData.endLatitude,
                                    longitude = answerData.endLongitude
                                )
                                getBinding().tvEndLocation.text = callAddress.endAddress.address
                            }
                        }
                    }
                }
            }
        }
        updateConfirmButton()
    }

    /**
     * Called by the presenter with the result of getUserInfo; confirm uses its userId and
     * realName.
     */
    override fun setUserInfo(result: UserInfoData) {
        userInfo = result
    }
}
