/*
 * Lets a merchant owner choose why an order is rejected and sends that reason through the
 * presenter. Tapping one of four fixed reasons highlights it and submits it at once. Tapping
 * btnElse instead opens a free-text box, and its Next button submits the typed memo. The presenter
 * answers through goNext on success, through finishActivity after some error alerts, or through
 * startFailedSound, which raises the music stream to maximum and plays a failure tone. onStop
 * releases that tone and restores the saved volume.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.binding.CancelReasonBinding
import app.lop.LopOrderInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetCancelReasonContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EditTextUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData

class MOSetCancelReasonActivity : MORxBusBaseActivity<CancelReasonBinding>(), MOSetCancelReasonContract.View {

    /**
     * Created on first access with this activity as the view, so the presenter's casts of its view
     * to Context and Activity hold.
     */
    val presenter: MOSetCancelReasonContract.Presenter by lazy { MOSetCancelReasonPresenter(this) }

    /**
     * Throws on first access if the starting intent has no LopOrderInfo under this key, so every
     * caller must supply it; its note is sent as the order id.
     */
    private val requestData: LopOrderInfo by lazy {
        intent.getSerializableExtraCompat<LopOrderInfo>("delivery_MORequestDeliveryData", LopOrderInfo::class.java)!!
    }

    private fun setupTitleAndButtons() {
        setHeaderTitle(getString(R.string.merchant_owner_detail_cncl_title))
        binding.run {
            // A null orderResultDetail makes this comparison false, so the area button stays
            // visible.
            if (requestData.orderResultDetail?.getDeliveryType() == LopDeliveryType.PICKUP) {
                btnArea.hide()    // 배달지역 이탈 (포장 주문의 경우 보이지 않는다.)
            } else {
                btnArea.show()    // 배달지역 이탈
            }
        }
    }

    private fun initListener() {
        binding.run {
            btnArea.setOnClickListener { View -> selectReason(btnArea) }     // 배달지역 이탈
            btnMaterial.setOnClickListener { View -> selectReason(btnMaterial) }     // 식재료 부족
            btnToo.setOnClickListener { View -> selectReason(btnToo) } // 배달 물량 과다
            btnCustomer.setOnClickListener { View ->
                selectReason(btnCustomer)
            }   // 고객 요청으로 거절

            btnElse.setOnClickListener { View -> selectReason(btnElse) } // 기타
            // Each edit is passed to EditTextUtil.applyInput with the field and its full current
            // text.
            etElseReason.addTextChangedListener(object : TextWatcher {
                // 입력이 끝난 값을 기타 사유 입력창에 반영한다
                override fun afterTextChanged(s: Editable) {
                    EditTextUtil.applyInput(etElseReason, s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            // This button can only be tapped after btnElse has made it visible.
            btnNext.setOnClickListener { View -> submitElseReason() }
        }
    }

    /**
     * Puts all five reasons back in the unselected style and hides the free-text views, so exactly
     * one reason looks selected after selectReason, and the text box shows only while btnElse is
     * chosen.
     */
    private fun resetButtons() {
        CommonUtil.hideKeyboardForView(binding.etElseReason)
        // 버튼1
        binding.btnArea.setTextStyle(R.style.f_000000_15R)
        // 버튼2
        binding.btnMaterial.setTextStyle(R.style.f_000000_15R)
        // 버튼3
        binding.btnToo.setTextStyle(R.style.f_000000_15R)
        // 버튼4
        binding.btnCustomer.setTextStyle(R.style.f_000000_15R)
        // 버튼5
        binding.btnElse.setTextStyle(R.style.f_000000_15R)

        // 버튼 리셋
        binding.btnArea.setBackgroundResource(R.drawable.img_together_shadow)
        binding.btnMaterial.setBackgroundResource(R.drawable.img_together_shadow)
        binding.btnToo.setBackgroundResource(R.drawable.img_together_shadow)
        binding.btnCustomer.setBackgroundResource(R.drawable.img_together_shadow)
        binding.btnElse.setBackgroundResource(R.drawable.img_together_shadow)

        // 기타 항목 리셋
        binding.viewElseReason.hide()
        binding.etElseReason.hide()
        binding.btnNext.hide()
    }

    /**
     * Takes one of the five reason views, silences any failure tone and restyles the buttons. It
     * then either submits a fixed reason code at once or, for btnElse, leaves sending to
     * submitElseReason.
     */
    fun selectReason(textView: CustomTextView) {

        // Stops the tone from an earlier failed attempt before the next try; after onStop the pool
        // is null and this does nothing.
        soundPool?.stop(streamId)

        // 사유 항목 리셋
        resetButtons()

        // 선택 항목
        textView.setTextStyle(R.style.f_000000_15B)
        textView.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)

        // 배달 취소 사유
        var sendReasonData: DeliveryReasonCancelData? = DeliveryReasonCancelData()

        // 항목중 하나를 선택하는 경우
        when (textView) {
            binding.btnArea -> {     // 배달지역 이탈
                sendReasonData?.setType(getString(R.string.merchant_owner_detail_cncl_reason_code_82_6001_000))
            }
            binding.btnMaterial -> {     // 식재료 부족
                sendReasonData?.setType(getString(R.string.merchant_owner_detail_cncl_reason_code_82_6001_001))
            }
            binding.btnToo -> {      // 배달 물량 과다
                sendReasonData?.setType(getString(R.string.merchant_owner_detail_cncl_reason_code_82_6001_002))
            }
            binding.btnCustomer -> { // 고객 요청으로 거절
                sendReasonData?.setType(getString(R.string.merchant_owner_detail_cncl_reason_code_82_6001_005))
            }
            // 기타 선택시에만 추가 텍스트 뷰를 보여준다.
            binding.btnElse -> {     // 기타
                sendReasonData = null
                binding.viewElseReason.show()
                binding.etElseReason.show()
                binding.btnNext.show()

                // 키보드 올리기
                binding.etElseReason.requestFocus()
                // Posting runs the keyboard request on a later pass of the UI thread, after the
                // show and focus calls above have been handled.
                binding.etElseReason.post {
                    CommonUtil.focusAndShowKeyboard(binding.etElseReason)
                }

            }
        }

        // 서버로 전송처리를 한다 (기타 외의 사유는 단순 선택 후 바로 서버 전송처리를 한다.)
        if (sendReasonData != null) {
            // Each tap sends a new request, and the presenter shows a loading dialog while it
            // runs.
            presenter.rejectOrderByStaff(requestData.note, sendReasonData)
        }
    }

    fun submitElseReason() {
        // Empty input stops here with an alert and sends nothing; text made only of spaces is not
        // empty and passes.
        if (binding.etElseReason.getText().isNullOrEmpty()) {
            // 사유를 입력하세요
            val title = getString(R.string.alert1_496_title)
            val message = getString(R.string.alert1_496_message)

            showAlert(title, message)

            return
        } else {

            // DeliveryReasonCancelData 생성과 서버 전송처리를 한다
            val sendReasonData = DeliveryReasonCancelData()
            // Free-text rejections use their own reason code and carry the typed text as the memo.
            sendReasonData.setType(getString(R.string.merchant_owner_detail_cncl_reason_code_82_6003_000))
            sendReasonData.setMemo(binding.etElseReason.getText().toString())

            presenter.rejectOrderByStaff(requestData.note, sendReasonData)
        }
    }

    /**
     * Success path from the presenter: a toast, RESULT_OK with no extras, then the screen closes.
     */
    override fun goNext() {
        showToast(getString(R.string.toast_88))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Called by the presenter after certain error alerts are dismissed; unlike goNext, the result
     * carries merchant_owner_scroll_up set to true.
     */
    override fun finishActivity() {
        Intent().apply {
            putExtra("merchant_owner_scroll_up", true)
            setResult(Activity.RESULT_OK, this)
        }

        finish()
    }

    // 주문 실패 알림음
    private var originalVolume : Int = -1
    /**
     * originalVolume holds -1 while no volume is saved. soundPool is null until the first failure
     * tone and again after onStop.
     */
    private var soundPool: SoundPool? = null
    /**
     * Holds the stream id returned by play so that selectReason can stop the tone; it is 0 until a
     * tone plays.
     */
    private var streamId = 0

    override fun onStop() {
        super.onStop()

        // Apk가 죽지 않는 상황에서는 onDestroy 가 호출 되지 않을수 있습니다.
        // 따라서 onStop상에서 알림음을 중지시킵니다.
        soundPool?.release()
        soundPool = null

        // 최대로 올렸던 음량을 원래 값으로 되돌립니다.
        if (originalVolume != -1) {
            // Restores the volume only when startFailedSound saved one, then resets it to -1 so a
            // later failure saves the volume again.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
            originalVolume = -1
        }
    }

    override fun startFailedSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Saves the volume only on the first failure, so later calls don't save the raised
        // maximum. For example, with volume 5 of 15 the first call saves 5 and sets 15, a second
        // call keeps 5, and onStop restores 5.
        if(originalVolume == -1) {
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        // 알림음이 들리도록 최대 음량으로 설정한다
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            AudioManager.FLAG_PLAY_SOUND
        )

        // One pool with a single stream is reused across failures until onStop releases it.
        if (soundPool == null) {
            soundPool = SoundPool.Builder().setMaxStreams(1).build()
        }

        // The sound is loaded again on each call and plays only when loading completes. Setting
        // the listener replaces the previous one, and it stores the new stream id.
        val soundId = soundPool!!.load(this, R.raw.order_failed, 1)
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            streamId = soundPool!!.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun createBinding(): CancelReasonBinding {
        return CancelReasonBinding.inflate(layoutInflater)
    }

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title and button visibility are set first, then the click handlers, then the base
        // class's bus listener.
        setupTitleAndButtons()
        initListener()
        listenRxBus()
    }

}
