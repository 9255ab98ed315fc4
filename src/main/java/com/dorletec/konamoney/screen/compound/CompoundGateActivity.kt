/*
 * Decides which compound screen to open next for one prepaid card passed in the intent, based on
 * that card's pending redeem reservation. onCreate asks the presenter for the remaining redeem
 * time. The presenter answers through checkRemainRedeemTime. In one branch the presenter is asked
 * to look up another card, and it answers through setReservationPar. Each decision ends by opening
 * a screen or by closing this one with finish.
 */
package com.dorletec.konamoney.screen.compound

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.compound.contract.CompoundGateContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import app.binding.CompoundGateBinding

class CompoundGateActivity : BaseExActivity<CompoundGateBinding>(), CompoundGateContract.View {

    /**
     * The launching intent must carry this card. The value is first read in onCreate, so a missing
     * extra fails there at the !! assertion.
     */
    private val prepaidCardDetailInfoData: PrepaidCardDetailInfoData by lazy {
        intent.getSerializableExtraCompat(
            "prepaidcard_detail_info_data",
            PrepaidCardDetailInfoData::class.java
        )!!
    }

    /**
     * Becomes an empty string when the extra is absent, and it is only forwarded to
     * openCompoundUse.
     */
    private val policyId: String by lazy {
        intent?.getStringExtra("intent_compound_policyId").orEmpty()
    }

    /**
     * Used in the last branch of checkRemainRedeemTime to choose between looking up the reserved
     * card and asking the user to cancel the reservation.
     */
    private val isMainUserCash: Boolean by lazy {
        intent.getBooleanExtra("intent_compound_isMain_userCash", false)
    }

    private val presenter: CompoundGateContract.Presenter by lazy {
        CompoundGatePresenter(this)
    }

    override fun createBinding() =
        CompoundGateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The presenter replies asynchronously through checkRemainRedeemTime.
        requestRemainRedeemTime()
        enableBackButton()

    }

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.NONE

    private fun requestRemainRedeemTime() {
        presenter.getRemainRedeemTime(prepaidCardDetailInfoData.par)
    }

    private fun enableBackButton() {
        setCancelable(true)
    }

    /**
     * 예약이 없는 경우 강제로 Intent 넘김 처리
     */
    override fun checkRemainRedeemTime(remainTimeV2Data: RemainTimeV2Data) {
        // The reservation counts as absent when its par is null or empty, or when the agreement
        // list is empty. For example, reservationPar "A" with no agreements still opens the use
        // screen.
        if (remainTimeV2Data.reservationPar.isNullOrEmpty() || remainTimeV2Data.agreementList.isEmpty()) {
            ActivityUtil.openCompoundUse(this, prepaidCardDetailInfoData, policyId)
            finish()
        } else if (remainTimeV2Data.reservationPar == prepaidCardDetailInfoData.par) {
            ActivityUtil.openCompoundUseCancel(this, prepaidCardDetailInfoData)
            finish()
        } else {
            // Here another card holds the reservation, for example "B" against this card's "A".
            if (isMainUserCash) {
                presenter.getPrepaidCard(remainTimeV2Data.reservationPar)
            } else {
                showAlert(
                    getString(R.string.alert2_248_title),
                    getString(R.string.alert2_248_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // The use screen opens only after the cancel request succeeds. If the
                            // request fails, this block does not run.
                            presenter.cancelRedeemTime {
                                ActivityUtil.openCompoundUse(
                                    this@CompoundGateActivity,
                                    prepaidCardDetailInfoData,
                                    policyId
                                )
                                finish()
                            }
                        }

                        override fun onNegative() {
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Receives the reserved card looked up by getPrepaidCard. An empty par falls back to the use
     * screen for this screen's own card. Otherwise the cancel screen opens for the fetched card.
     */
    override fun setReservationPar(data: PrepaidCardDetailInfoData) {
        if (data.par.isNullOrEmpty()) {
            ActivityUtil.openCompoundUse(this, prepaidCardDetailInfoData, policyId)
        } else {
            ActivityUtil.openCompoundUseCancel(this, data)
        }

        finish()
    }
}
