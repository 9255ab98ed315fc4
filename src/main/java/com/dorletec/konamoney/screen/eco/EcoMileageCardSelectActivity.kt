/*
 * Lists the cards that a challenge's mileage can be moved to and lets the user pick one and
 * confirm. The transfer button stays disabled until onItemClick records a card in the adapter.
 * Confirming builds a ChallengePayReqData from the intent extras and the chosen card and hands it
 * to the presenter. The presenter then calls back completeTransferEcoMileage, which finishes with
 * RESULT_OK once the success dialog is confirmed, or errorTransferEcoMileage, which clears the
 * choice.
 */
package com.dorletec.konamoney.screen.eco

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityEcoMileageCardSelectBinding
import app.eco.EcoMileageCardAdapter
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.eco.contract.EcoMileageCardSelectContract
import com.dorletec.konamoney.screen.eco.dialog.EcoMileageTransferDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoMileageTransferSuccessDialog
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData

/**
 * 에코 마일리지 전환 카드 선택: lists the cards the challenge's mileage can go to; the user picks one
 * and confirms, and the mileage is moved onto it.
 *
 * Extras (ActivityUtil.openEcoMileageCardSelect, request 4101): "eco_service_id", "eco_swap_amount",
 * "eco_mission_mileage" (Long), "eco_mission_step" (Long), "eco_challenge_id", "eco_ka_id",
 * "eco_challenge_name", "eco_challenge_card_list" (ArrayList of ChallengeCardInfoData).
 * Finishes with RESULT_OK after a transfer.
 */
class EcoMileageCardSelectActivity : BaseActivity<ActivityEcoMileageCardSelectBinding>(),
    EcoMileageCardSelectContract.View, EcoMileageCardSelectContract.Listener {

    private val presenter: EcoMileageCardSelectContract.Presenter by lazy { EcoMileageCardSelectPresenter(this) }

    private val adapter by lazy { EcoMileageCardAdapter(this) }

    /**
     * Display text of the amount. It is shown in the dialogs as it is and parsed only in
     * buildRequest.
     */
    private val swapAmount: String by lazy { intent.getStringExtra("eco_swap_amount") ?: "" }

    override fun createBinding() = ActivityEcoMileageCardSelectBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, and filterIsInstance drops any element that is not
        // a ChallengeCardInfoData.
        val cards = (intent.getSerializableExtraCompat("eco_challenge_card_list", ArrayList::class.java) ?: arrayListOf<Any>())
            .filterIsInstance<ChallengeCardInfoData>()
        adapter.intent(swapAmount)
        adapter.addCardItems(cards)
        binding.rvEcoMileageCardSelect.layoutManager = LinearLayoutManager(this)
        binding.rvEcoMileageCardSelect.adapter = adapter
        binding.tvSwapMileage.isEnabled = false
        binding.tvSwapMileage.setOnClickListener { confirmTransfer() }
    }

    /**
     * position is not used; the selection is kept in the adapter.
     */
    override fun onItemClick(data: ChallengeCardInfoData, position: Int) {
        adapter.setCardInfo(data)
        adapter.notifyDataAll()
        binding.tvSwapMileage.isEnabled = true
    }

    private fun confirmTransfer() {
        // If no card is selected, nothing happens.
        val card = adapter.getCardInfo() ?: return
        EcoMileageTransferDialog.Builder(this)
            .setCardName(card.displayServiceName ?: "")
            .setTransferAmount(swapAmount)
            .setImageUrl(card.serviceImgUrl ?: "")
            .setPositiveListener { dialog, _ ->
                dialog.dismiss()
                presenter.transferEcoMileage(buildRequest(card))
            }.show()
    }

    private fun buildRequest(card: ChallengeCardInfoData) = ChallengePayReqData().apply {
        // Only digits are kept: "1,500" gives 1500, while "" or a value too large for a Long gives
        // null and so 0.
        amount = swapAmount.filter { it.isDigit() }.toLongOrNull() ?: 0L
        ecoServiceId = intent.getStringExtra("eco_service_id")
        challengeId = intent.getStringExtra("eco_challenge_id")
        // Uses the card's ownerKa when the intent has no "eco_ka_id".
        kaId = intent.getStringExtra("eco_ka_id") ?: card.ownerKa
        // The mission values come as Long extras and are sent as text; an absent extra stays null.
        missionMileage = intent.getSerializableExtraCompat("eco_mission_mileage", java.lang.Long::class.java)?.toString()
        missionStep = intent.getSerializableExtraCompat("eco_mission_step", java.lang.Long::class.java)?.toString()
        serviceId = card.serviceId
        serviceName = card.serviceName
        par = card.par
        cardNo = card.cardNumber
    }

    override fun completeTransferEcoMileage() {
        // May be null, in which case the card name is empty.
        val card = adapter.getCardInfo()
        EcoMileageTransferSuccessDialog.Builder(this)
            .setCardName(card?.displayServiceName ?: "")
            .setTransferAmount(swapAmount)
            .setPositiveListener {
                // RESULT_OK is set only when the success dialog's button is pressed.
                setResult(RESULT_OK)
                finish()
            }.show()
    }

    override fun errorTransferEcoMileage() {
        // Drops the failed choice, so the user has to pick a card again before retrying.
        adapter.setCardInfo(null)
        adapter.notifyDataAll()
        binding.tvSwapMileage.isEnabled = false
    }

    override fun onDestroy() {
        // Disposes a pending transfer before the activity goes away.
        presenter.detachView()
        super.onDestroy()
    }
}
