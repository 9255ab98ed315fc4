/*
 * Runs the taxi ride rating screen, where the rider picks positive or negative mode, toggles tags
 * loaded by the presenter, may type a negative comment, and submits. onCreate builds the views and
 * listeners, then asks the presenter for the driving preference and payment info. The presenter
 * calls back setAssessmentList and setDrivingPreference to fill the tag maps and the preference
 * flag. On confirm, the tags for the current mode are sent through the presenter, and a successful
 * update ends the activity with RESULT_OK.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MaskingUtil

import app.binding.TaxiAssessmentBinding
import app.binding.TaxiAssessmentItemBinding

import kr.co.norsano.data.mas.AssessmentData
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.ext.scrollAfterDelay
import kr.co.norsano.screen.taxi.contract.TaxiAssessmentContract
import kr.co.norsano.util.UiUtils
import kr.co.norsano.util.KeyboardVisibilityMonitor

class TaxiAssessmentActivity : BaseActivity<TaxiAssessmentBinding>(),
    TaxiAssessmentContract.View {

    /**
     * Current rating mode: 0 shows neither tag panel, 1 is positive and 2 is negative. Only 1 and
     * 2 let the confirm button submit.
     */
    private var mode = 0
    /**
     * Number of negative tags currently selected, kept between 0 and 3 by the negative tag click
     * handler. Positive tags are not counted here.
     */
    private var selectedCount = 0
    /**
     * Filled by setDrivingPreference. It stays false until the presenter answers, and it only
     * picks which toast finishWithResult shows.
     */
    private var drivingPreferred = false
    /**
     * Snapshot of the negative comment field, taken at submit time.
     */
    private var contents = ""
    /**
     * Selection flag per positive assessmentId. Every id starts false when its tag view is built,
     * and the map is not cleared on mode switches.
     */
    private var positiveSelections: MutableMap<Int, Boolean> = HashMap()
    /**
     * Selection flag per negative assessmentId. It is also used by updateNegativeItems to restyle
     * the unselected tags.
     */
    private var negativeSelections: MutableMap<Int, Boolean> = HashMap()
    private var positiveItems: List<AssessmentData> = ArrayList()
    private var negativeItems: List<AssessmentData> = ArrayList()
    private var keyboardHelper: KeyboardVisibilityMonitor? = null

    private val presenter: TaxiAssessmentContract.Presenter by lazy {
        TaxiAssessmentPresenter(this)
    }

    /**
     * Initial mode taken from the intent. A missing extra gives 0, so no panel is shown until the
     * rider taps like or unlike.
     */
    private val likeType: Int by lazy {
        intent.getIntExtra("taxi_assessment_like_type", 0)
    }

    /**
     * Call id used both to fetch payment info and in the submitted request. A missing extra
     * becomes an empty string rather than null.
     */
    private val callId: String by lazy {
        intent.getStringExtra("taxi_assessment_call_id") ?: ""
    }

    private val isHistory: Boolean by lazy {
        intent.getBooleanExtra("taxi_assessment_is_history", false)
    }

    override fun createBinding(): TaxiAssessmentBinding = TaxiAssessmentBinding.inflate(layoutInflater)

    /**
     * setupViews runs before initListener, so the tag list request and the initial mode are issued
     * before the confirm, like and text listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        presenter.getDrivingPreference()

        //결제 정보
        presenter.getPaymentInfo(callId) { callData, driverData ->
            GlideUtil.displayImageCircle(
                this,
                driverData.facePhotoUrl,
                binding.ivDriver
            )
            // The driver's real name goes through MaskingUtil before being formatted into the
            // label. Plate number and model are shown as received.
            binding.tvDriverName.text = getString(
                R.string.taxi_assessment_driver,
                MaskingUtil.maskName(driverData.realName)
            )
            binding.tvCarNumber.text = callData.licensePlateNo
            binding.tvCarModel.text = callData.vehicleModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base teardown, so the presenter is detached only once the activity is
        // already being destroyed.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    private fun setupViews() {
        // 부정적 평가 포커스, 터치 리스너
        binding.layoutUnLikeEdit.setOnTouchListener(startAnimAfterDelay@{ v, event ->
            binding.etUnlike.visible()
            UiUtils.showKeyboardForView(binding.etUnlike)
            // Returning true consumes every touch event on the edit area, not only the first. Each
            // event re-shows the field and requests the keyboard.
            return@startAnimAfterDelay true
        })
        // While focused, the placeholder is hidden and the delete button appears only if there is
        // text. On losing focus, the text group stays visible only when text exists, and the
        // delete button is always hidden.
        binding.etUnlike.setOnFocusChangeListener { v, hasFocus ->
            binding.tvUnlike.isActivated = hasFocus
            if (hasFocus) {
                binding.tvEmptyUnlike.gone()
                binding.groupUnlike.visible()
                binding.btnUnlikeDelete.visibility =  if (binding.etUnlike.length() > 0) View.VISIBLE else View.GONE
            } else {
                if (binding.etUnlike.text.toString().isNotEmpty()) {
                    binding.tvEmptyUnlike.gone()
                    binding.groupUnlike.visible()
                } else {
                    binding.tvEmptyUnlike.visible()
                    binding.groupUnlike.gone()
                }
                binding.btnUnlikeDelete.gone()
            }
        }

        // 부정적 평가 내용 삭제 이밴트
        binding.btnUnlikeDelete.setOnClickListener {
            binding.etUnlike.setText("")
        }

        // The tag list is requested here; the views are only built later, when the presenter calls
        // setAssessmentList.
        presenter.getAssessmentList()
        updateModeUi(likeType)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // 좋은 평가 모드 - 버튼 클릭
        binding.ivLike.onClick {
            updateModeUi(1)
            hideKeyboard()
        }
        // 나쁜 평가 모드 - 버튼 클릭
        binding.ivUnlike.onClick {
            updateModeUi(2)
            hideKeyboard()
        }
        // 선택 완료 버튼 클릭
        binding.btnConfirm.onClick {
            // Mode 0 falls through the when, so tapping confirm before choosing like or unlike
            // does nothing.
            when (mode) {
                1 -> {
                    submitAssessment(
                        "POSITIVE",
                        positiveSelections,
                        binding.checkRegList.isChecked
                    )
                }
                2 -> {
                    submitAssessment(
                        "NEGATIVE",
                        negativeSelections,
                        binding.checkRegList.isChecked
                    )
                }
            }
        }

        // 부정적 내용 변경 감지 (최대 100바이트)
        binding.etUnlike.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 입력 전
            }

            // Enforces a 100-byte limit measured in KSC5601, where a Hangul syllable takes 2
            // bytes. For example, 50 syllables are 100 bytes and allowed, while a 51st makes 102
            // bytes. That text is cut by one character back to 100 bytes, the cursor is moved to
            // the end and the field shakes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 입력 중
                binding.btnUnlikeDelete.visibility = if (binding.etUnlike.text.toString().isNotEmpty())  View.VISIBLE else  View.GONE

                if (s.toString().isNotEmpty()) {
                    val commentByte = s.toString().toByteArray(charset("KSC5601"))
                    if (commentByte.size > 100 && s != null) {
                        // setText re-enters this watcher with the shortened text. The loop stops
                        // once the byte count is no longer above 100.
                        binding.etUnlike.setText(s.subSequence(0, s.length - 1))
                        binding.etUnlike.setSelection(binding.etUnlike.text.length)
                        binding.etUnlike.clearComposingText()
                        binding.etUnlike.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.taxi_shake
                            )
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 입력 후
            }
        })

        // 동의 여부
        binding.layoutRegList.setOnClickListener {
            binding.checkRegList.isChecked = !binding.checkRegList.isChecked
        }

        // Of the two callbacks, the first scrolls the scroll view after a 130 delay and the second
        // clears focus from the negative field. Clearing focus in turn runs the focus listener
        // that collapses the empty state.
        keyboardHelper = KeyboardVisibilityMonitor(window, {
            binding.scrollView.scrollAfterDelay(130)
        }, {
            binding.etUnlike.clearFocus()
        })
    }

    /**
     * Inflates one tag view per item for each list, sets every selection flag to false, and wires
     * a toggle. Positive tags toggle freely. Negative tags are capped at three and restyle their
     * siblings after each change.
     */
    override fun setAssessmentList(positiveList: AssessmentListData, negativeList: AssessmentListData) {
        positiveItems = positiveList.assessmentList
        for (item in positiveItems) {
            val itemBinding = TaxiAssessmentItemBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            // Positive tag roots get generated ids. Negative roots instead use assessmentId, which
            // updateNegativeItems relies on to match views to map keys.
            itemBinding.root.id = View.generateViewId()
            binding.layoutLike.addView(itemBinding.root)
            binding.flowLayout.addView(itemBinding.root)
            itemBinding.tvItem.text = item.assessmentName
            positiveSelections[item.assessmentId] = false
            itemBinding.layoutItem.setOnClickListener {
                if (positiveSelections[item.assessmentId] == true) {
                    itemBinding.ivItem.visibility = View.GONE
                    itemBinding.tvItem.setStyle(R.style.f_taxi_485151_14R)
                    itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                    positiveSelections[item.assessmentId] = false
                } else {
                    itemBinding.ivItem.visibility = View.VISIBLE
                    itemBinding.tvItem.setStyle(R.style.f_taxi_on_primary_container_14R)
                    itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                    positiveSelections[item.assessmentId] = true
                }
                hideKeyboard()
            }
        }
        negativeItems = negativeList.assessmentList

        for (item in negativeItems) {
            val itemBinding = TaxiAssessmentItemBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            // The view id must equal the assessmentId, because updateNegativeItems compares
            // child.id with the keys of negativeSelections.
            itemBinding.root.id = item.assessmentId
            binding.layoutFlow.addView(itemBinding.root)
            binding.flowLayout2.addView(itemBinding.root)
            itemBinding.tvItem.text = item.assessmentName
            negativeSelections[item.assessmentId] = false
            itemBinding.layoutItem.setOnClickListener {
                val newState = !(negativeSelections[item.assessmentId] ?: false)
                // 최대 3개까지 선택 가능
                if (newState && selectedCount == 3) {
                    return@setOnClickListener
                }
                if (newState) {
                    itemBinding.ivItem.visibility = View.VISIBLE
                    itemBinding.tvItem.setStyle(R.style.f_taxi_on_primary_container_14R)
                    itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                    selectedCount++
                } else {
                    itemBinding.ivItem.visibility = View.GONE
                    itemBinding.tvItem.setStyle(R.style.f_taxi_485151_14R)
                    itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                    selectedCount--
                }
                negativeSelections[item.assessmentId] = newState
                // newState is passed, not the count. updateNegativeItems itself checks whether
                // selectedCount has reached 3.
                updateNegativeItems(newState)
                hideKeyboard()
            }
        }
    }

    /**
     * Only stores the flag; it is read later when the screen finishes.
     */
    override fun setDrivingPreference(isPreference: Boolean) {
        drivingPreferred = isPreference
    }

    private fun hideKeyboard() {
        binding.etUnlike.clearFocus()
        UiUtils.hideKeyboardForView(binding.etUnlike)
    }

    /**
     * Builds the request from the given mode key and tag map, sending only ids whose flag is true.
     * The comment field is always read, even in positive mode.
     */
    private fun submitAssessment(key: String, data: Map<Int, Boolean>, isChecked: Boolean) {
        contents = binding.etUnlike.text.toString()

        val reqData = AssessmentReqData().apply {
            callId = this@TaxiAssessmentActivity.callId
            assessment = key
            contents = this@TaxiAssessmentActivity.contents
            // The agreement checkbox is sent as "Y" or "N". updateModeUi resets it to unchecked on
            // every mode change.
            checkFlag = if(isChecked) "Y" else "N"
            // Entries with a false flag are filtered out. Each remaining key is added to
            // assessmentDetails with +, in the map's iteration order.
            data.filter { it.value }.forEach {
                assessmentDetails = assessmentDetails + it.key
            }
        }

        // finishWithResult runs only through this presenter callback, so the screen stays open
        // until the update reports back.
        presenter.updateAssessmentList(reqData) {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // The toast text depends on the preference loaded at start. If that answer never arrived,
        // the false default selects context02.
        if(drivingPreferred) {
            UiUtils.showToast(this, getString(R.string.taxi_assessment_context01))
        } else {
            UiUtils.showToast(this, getString(R.string.taxi_assessment_context02))
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Sets the mode, toggles the like and unlike buttons, and shows the matching panel and
     * agreement group. For modes 1 and 2 it also enables the confirm styling and scrolls after
     * 130. Values other than 0, 1 or 2 change only mode and the checkbox.
     */
    private fun updateModeUi(newMode: Int) {
        mode = newMode
        // Unchecks the agreement box on every mode change, so it must be re-checked after
        // switching between like and unlike.
        binding.checkRegList.isChecked = false
        when (newMode) {
            0 -> {
                binding.ivLike.isSelected = false
                binding.ivUnlike.isSelected = false
                binding.layoutLike.gone()
                binding.layoutUnLike.gone()
                binding.groupRegList.gone()
            }

            1 -> {
                binding.ivLike.isSelected = true
                binding.ivUnlike.isSelected = false
                binding.layoutLike.visible()
                binding.layoutUnLike.gone()
                binding.groupRegList.visible()
                binding.tvRegList.text =
                    getString(R.string.taxi_assessment_like_check_title)
                binding.btnConfirm.setStyle(R.style.f_taxi_on_primary_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
                binding.scrollView.scrollAfterDelay(130)
            }

            2 -> {
                binding.ivLike.isSelected = false
                binding.ivUnlike.isSelected = true
                binding.layoutLike.gone()
                binding.layoutUnLike.visible()
                binding.groupRegList.visible()
                binding.tvRegList.text =
                    getString(R.string.taxi_assessment_unlike_check_title)
                binding.btnConfirm.setStyle(R.style.f_taxi_on_primary_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
                binding.scrollView.scrollAfterDelay(130)
            }
        }
    }

    /**
     * Restyles every unselected negative tag found in layoutFlow. Selected tags keep the style set
     * by their own click handler.
     */
    private fun updateNegativeItems(isThreeSelected: Boolean) {
        for (child in binding.layoutFlow.children) {
            if(child is ConstraintLayout) {
                val item = TaxiAssessmentItemBinding.bind(child)
                for (selected in negativeSelections.entries) {
                    if (child.id == selected.key) {
                        if (!selected.value) {
                            // Unselected tags are dimmed only right after a selection brings the
                            // count to 3. For example, picking the third tag dims the rest, while
                            // deselecting one passes false and restores all unselected tags to the
                            // normal look.
                            if (isThreeSelected && selectedCount == 3) {
                                item.tvItem.setStyle(R.style.f_taxi_485151_12_14R)
                                item.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
                            } else {
                                item.tvItem.setStyle(R.style.f_taxi_485151_14R)
                                item.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                            }
                        }

                    }

                }
            }
        }
    }

    companion object

}
