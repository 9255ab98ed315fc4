/*
 * Lets a merchant owner review a delivery order, choose a pickup time and rider memo, and then
 * request a staff rider or a direct delivery. onCreate runs loadData, which may first replace
 * placeData with locally stored details through the presenter. Only after that does it build the
 * pickup-time spinner and start listening on the bus. Each spinner selection asks the presenter
 * for a rider quote, and the answer arrives in setDeliveryData or setDeliveryErrorData, which
 * enable or disable the request button. Child screens report back through onActivityResult, and
 * startFailedSound raises the music volume, which onDestroy restores.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.binding.DeliveryInfoBinding
import app.lop.LopOrderInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetDeliveryInfoContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt
import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.DeliveryRiderChargeType
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData
import kotlin.math.floor

class MOSetDeliveryInfoActivity : MORxBusBaseActivity<DeliveryInfoBinding>(), MOSetDeliveryInfoContract.View {
    /**
     * Created on first use, with this activity as the presenter's view.
     */
    private val presenter: MOSetDeliveryInfoContract.Presenter by lazy { MOSetDeliveryInfoPresenter(this) }

    /**
     * The !! makes the first access throw if the launching intent lacks this extra; loadData reads
     * it during onCreate, so a missing extra fails at start-up.
     */
    private val requestData: LopOrderInfo by lazy {
        intent.getSerializableExtraCompat<LopOrderInfo>(
            "delivery_MORequestDeliveryData",
            LopOrderInfo::class.java
        )!!
    }

    /**
     * Used for the saved pickup-time key and the customer-center number choice; it starts as
     * requestData.place and may be replaced by the local lookup.
     */
    var placeData: LopPlaceData? = null
    var soundPool: SoundPool? = null
    var streamId = 0
    /**
     * -1 means the music volume is untouched; any other value is the volume to put back in
     * onDestroy.
     */
    private var originalVolume = -1
    /**
     * Read by requestDeliveryByStaff; starts at 1, which maps to 10 minutes, until the spinner
     * reports a selection.
     */
    private var pickupPosition = 1
    /**
     * Empty means no memo; updateMemoText shows placeholder text in that case.
     */
    private var memo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadData()
        initListener()
    }

    private fun initListener() {
        binding.btnRiderMemo.setOnClickListener { openMemoScreen(it) }
        binding.btnRequest.setOnClickListener { requestDeliveryByStaff(it) }
        binding.btnDirect.setOnClickListener { requestDirectDelivery(it) }
        binding.btnCancel.setOnClickListener { showDeliveryResultDetail(it) }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun openMemoScreen(view: View) {
        ActivityUtil.openRiderMemoSetting(this, memo)
    }

    private fun loadData() {
        setHeaderTitle(getString(R.string.merchant_owner_detail_expk_title))
        placeData = requestData.place

        // 로컬에 저장된 상세 정보가 있으면 반영
        requestData.orderResultDetail?.placeId?.let { placeId ->
            presenter.tempGetDeliveryLocalDetailData(placeId) { result ->
                if (result != null) {
                    placeData = result
                }
                // Spinner setup runs after the lookup in both branches, so the saved-position key
                // is built from the final placeData.
                setupPickupTimeSpinner()
                listenRxBus()
            }
        } ?: run {
            // No place id in the order result, so the place from requestData is kept.
            setupPickupTimeSpinner()
            listenRxBus()
        }
    }
    private fun updateMemoText() {
        if (memo.isEmpty()) {
            binding.tvMemo.text = getString(R.string.merchant_owner_detail_expk_memo_empty)
        } else {
            binding.tvMemo.text = memo
        }
    }

    private fun requestDeliveryByStaff(view: View) {
        // Sends the memo and the pickup minutes as text; for example, position 3 falls to the
        // default and gives "20".
        presenter.requestAcceptAndDeliveryByStaff(requestData.note,
            DeliveryAcceptAndMemoData().apply {
                memo = this@MOSetDeliveryInfoActivity.memo
                pickupRequestedMin = mapPositionToMinutes(pickupPosition).toString()

            })
    }

    private fun requestDirectDelivery(view: View) {
        presenter.orderDeliveryDirect(requestData.note)
    }

    /**
     * Fetches the latest order result first. An already cancelled order shows an alert, with title
     * and message chosen by statusDetails, and closes with the scroll-up result. Any other status
     * opens the cancel-reason screen.
     */
    private fun showDeliveryResultDetail(view: View) {
        presenter.getDeliveryResultDetail(requestData.note) { result ->
            if (result.status == DeliveryOrderStatus.CANCEL) { //취소 알림
                showAlert(
                    title = when(result.statusDetails) {
                        DeliveryOrderDetailStatus.CANCEL_MANUAL -> getString(R.string.alert1_514_title)
                        DeliveryOrderDetailStatus.CANCEL_CRM -> getString(R.string.alert1_612_title)
                        else -> getString(R.string.alert1_491_title)
                    },
                    message = when(result.statusDetails) {
                        DeliveryOrderDetailStatus.CANCEL_MANUAL -> getString(R.string.alert1_514_message)
                        DeliveryOrderDetailStatus.CANCEL_CRM -> getString(R.string.alert1_612_message)
                        else -> getString(R.string.alert1_491_message)
                    }
                ) {
                    finishActivity()
                }
            } else {
                ActivityUtil.openMOSetCancelReason(this, requestData)
            }
        }
    }

    private fun setupPickupTimeSpinner() {
        val list = resources.getStringArray(R.array.delivery_request_time).toList()
        ArrayAdapter(this, R.layout.item_stamp_spinner, list).apply {
            setDropDownViewResource(R.layout.item_simple_spinner_dropdown)
            binding.spinnerPickupTime.adapter = this
        }

        // The saved position is keyed per place as the place id followed by pickup.time. A null
        // placeData puts "null" into the key, and a negative value is treated as unset.
        var selectedPosition = SharedPrefsManager.getInt(this, "merchant.owner", "${placeData?.placeId}pickup.time")
        if (selectedPosition < 0) {
            // Position 3 has no case of its own in mapPositionToMinutes and falls to its else
            // branch.
            selectedPosition = 3 // 기본값: 20분
        }
        // The selection is applied before the listener is assigned.
        binding.spinnerPickupTime.setSelection(selectedPosition)
        binding.spinnerPickupTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each selection updates the position used by the staff request and asks for a
                // fresh quote; for example, position 6 asks for 40 minutes.
                pickupPosition = position
                presenter.checkDeliveryRiderStatusByStaff(requestData.note, mapPositionToMinutes(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    override fun finishActivity() {
        // The scroll-up flag is set on the result so the calling screen can react to it.
        val result = Intent().apply { putExtra("merchant_owner_scroll_up", true) }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun goDirectDeliveryCompleteActivity() {
        // Direct delivery sets isOrdered to true, while the staff request below sets it to false;
        // both open the same completion screen.
        requestData.isOrdered = true
        ActivityUtil.openMoCompleteDelivery(this, requestData)
    }

    override fun goRequestDeliveryCompleteActivity() {
        requestData.isOrdered = false
        ActivityUtil.openMoCompleteDelivery(this, requestData)
    }

    override fun setDeliveryData(data: LopRiderResultData) {
        binding.tvRiderTitle.text = String.format(
            getString(R.string.merchant_owner_detail_expk_pickup),
            data.pickupExpectedMin
        )
        hideView(binding.tvRiderContents)
        showView(binding.groupDetail)

        // A negative distance hides the distance row instead of showing a value.
        if (data.distance < 0){
            hideView(binding.groupDistance)
        } else {
            showView(binding.groupDistance)
            // Floors to one decimal after dividing by 1000; for example, 2375 gives 23.75, floored
            // to 23.0, and shown as 2.3.
            val value = floor(data.distance / 1000.0 * 10) / 10   // 소수점1자리까지만 남기기
            binding.tvDistance.text =
                String.format(getString(R.string.merchant_owner_detail_expk_distance_unit), value.toString())
        }
        binding.tvPrice.text = formatWonInt(data.charge.totalFee)

        // 기본금액부터 시작해 추가 요금을 이어 붙인다.
        var detailPriceString = formatWonInt(data.charge.baseFee)
        // Each charge detail adds a space, its label and its amount after the base fee. A type
        // with no case of its own uses the etc label, and an empty list leaves only the base fee.
        data.charge.details.forEach {
            detailPriceString += when(it.getType()) {
                DeliveryRiderChargeType.DISTANCE -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_distance)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.AREA -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_area)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.HOLIDAY -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_holiday)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.TIME -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_time)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.OVERLOAD -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_overload)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.VALUABLE -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_valuable)} ${formatWonInt(it.getPrice())}"
                DeliveryRiderChargeType.WEATHER -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_weather)} ${formatWonInt(it.getPrice())}"
                else -> " ${getString(R.string.merchant_owner_detail_expk_price_detail_etc)} ${formatWonInt(it.getPrice())}"
            }
        }
        binding.tvPriceDetail.text = String.format(getString(R.string.merchant_owner_detail_expk_price_detail), detailPriceString)
        // A successful quote is the only place shown here that enables the request button.
        binding.btnRequest.setBackgroundResource(R.drawable.rectangle_mo_color_3dp)
        binding.btnRequest.isEnabled = true
    }

    private fun mapPositionToMinutes(position: Int) : Int {
        // Maps positions 0 to 8 to minutes; position 3 and any value outside this range give 20.
        return when(position) {
            0 -> 5
            1 -> 10
            2 -> 15
            4 -> 25
            5 -> 30
            6 -> 40
            7 -> 50
            8 -> 60
            else -> 20
        }
    }

    override fun setDeliveryErrorData(errorMessage: String) {
        binding.tvRiderTitle.text = getString(R.string.merchant_owner_detail_imps_fail_title)
        // 조건에 맞으면 서구 전용번호를 표시하도록
        val number = if(DeviceUtil.isRegionalNumberEnabled() &&
                placeData?.kaId == "410137830044000") {
            getString(R.string.merchant_owner_customer_center_number_seogu)
        }else {
            getString(R.string.merchant_owner_customer_center_number)
        }
        var errorMessage = errorMessage
        // An empty message from the presenter is replaced by fallback text that includes the
        // chosen number.
        if (errorMessage.isEmpty()) {
            // 메세지가 비어있을 경우
            errorMessage = String.format(
                getString(R.string.merchant_owner_detail_imps_fail_contents7),
                number
            )
        }

        showView(binding.tvRiderContents)
        binding.tvRiderContents.text = errorMessage
        hideView(binding.groupDistance)
        hideView(binding.groupDetail)
        // The button is greyed out and disabled until a later quote succeeds.
        binding.btnRequest.setBackgroundResource(R.drawable.rectangle_cccccc_all_3)
        binding.btnRequest.isEnabled = false
    }

    override fun createBinding(): DeliveryInfoBinding = DeliveryInfoBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // Puts the music volume back only if startFailedSound changed it, then resets the marker.
        if (originalVolume != -1) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
            originalVolume = -1
        }
        // Releases the pool and clears it so no later callback can use a released pool.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // A successful memo result first clears the memo, so a missing extra or null data
            // leaves it empty.
            3504 -> {
                if (resultCode == Activity.RESULT_OK) {
                    memo = ""
                    if (data != null) {
                        memo =data.getStringExtra("merchant_owner_rider_memo") ?: ""
                    }
                    updateMemoText()
                }
            }
            // Finishes with RESULT_OK but no extras, whereas 3508 adds the scroll-up flag.
            3507 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            3508 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = Intent().apply { putExtra("merchant_owner_scroll_up", true) }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun startFailedSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The volume is saved only on the first call, so repeated failures do not record the
        // raised maximum as the volume to restore.
        if (originalVolume == -1)
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) // store current volume

        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND)  // max volume


        // The pool is built once and reused on later calls.
        if (soundPool == null) {
            //음원 1개씩 재생
            soundPool = SoundPool.Builder().setMaxStreams(1).build()
        }
        // The sound is loaded again on every call. The replaced load listener plays the newest
        // soundId once, at full left and right volume, and stores its stream id.
        val soundId = soundPool!!.load(this, R.raw.order_failed, 1)

        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            //stream id = 재생되게 되면 해당 스트림의 번호를 return
            streamId = soundPool!!.play(soundId, 1F, 1F, 0, 0, 1F);
        }
    }
}
