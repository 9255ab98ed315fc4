/*
 * Lets the user pick one prepaid card to receive affiliate points, then confirms the choice and
 * performs the transfer. onCreate sets the toolbar title and asks the presenter for the card list.
 * The presenter answers through setCardList, which fills the adapter and reads the point amount
 * and ratio from the intent data. Tapping a card toggles the selection, checks the card's recharge
 * limit and enables or dims the transfer button. The button leads to a confirmation dialog and
 * then a password check, and only a successful check sends the transfer to the presenter, whose
 * callback shows the success dialog and finishes with RESULT_OK.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.affiliate.ui.AffiliateCardListAdapter
import app.binding.AffiliatePointCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointCardSelectContract
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliateMaxBalanceDialog
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliateTransferDialog
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliateTransferSuccessDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class AffiliatePointCardSelectActivity : BaseActivity<AffiliatePointCardSelectBinding>(), AffiliatePointCardSelectContract.View {

    companion object {
        /**
         * Request code that links the password-check result in onActivityResult back to the
         * transfer flow.
         */
        private const val REQUEST_PASSWORD_CHECK_AFFILIATE_TRANSFER = 1010
        /**
         * Passed as the format argument to both info strings in setCardList.
         */
        private const val TOTAL_REFUND_MONTH = "60"
    }

    /**
     * Read lazily from the intent extra. The !! makes the first access throw if the extra is
     * missing, and loadCardList in onCreate is that first access.
     */
    private val affiliateListData: AffiliateListData by lazy {
        intent?.getSerializableExtraCompat("affiliate_point_list_data", AffiliateListData::class.java)!!
    }
    /**
     * Built on first use, which happens in setCardList or later, so the listener below is already
     * initialised by then.
     */
    private val adapter: AffiliateCardListAdapter by lazy {
        AffiliateCardListAdapter(listener)
    }
    private val presenter: AffiliatePointCardSelectContract.Presenter by lazy {
        AffiliatePointCardSelectPresenter(this)
    }
    /**
     * cardData and cardBalance are overwritten on every tap, even a deselecting one, so
     * transferComplete uses the card tapped last.
     */
    private val listener = object : AffiliatePointCardSelectContract.Listener {
        override fun onItemClick(data: PrepaidCardDetailInfoData, position: Int) {
            cardData = WalletDisplayCardData(data)
            val preSelectedData = adapter.selectedCard
            cardBalance = data.balance

            // Tapping the card that is already selected clears the selection, and tapping any
            // other card selects it.
            adapter.selectedCard =
                if (preSelectedData == data)
                    null
                else
                    data // 선택된 값 설정 및 해제

            // 잔액 한도 초과 시 처리
            val totalMoney = cardBalance + (affiliatePoint * pointRatio)
            // Example: a balance of 30,000 plus 5,000 points at ratio 2 gives 40,000, so with a
            // maxRechargeAmt of 35,000 the limit dialog opens.
            if (totalMoney > cardData.maxRechargeAmt) {
                AffiliateMaxBalanceDialog
                    .newInstance(object : CustomBottomSheetDialog.OnDialogSingleCallback {
                        override fun onComplete() {
                            // Confirming the limit dialog clears the selection and flags this card
                            // with uiTrMaxLimit before the list is redrawn.
                            adapter.selectedCard = null
                            data.uiTrMaxLimit = true
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                    .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            } else {
                adapter.notifyDataSetChanged()
            }

            val tvTransfer = getBinding().tvTransfer
            val selectedData = adapter.selectedCard
            // This runs right away, before the limit dialog is answered, so it repeats the limit
            // test itself. The button becomes active only when a card is selected and that card's
            // balance plus the converted points fits the limit.
            if (
                selectedData != null
                && data.balance + (affiliatePoint * pointRatio) <= cardData.maxRechargeAmt
            ) {
                tvTransfer.alpha = 1.0f
                // Each enabling tap replaces the click handler, so the dialog shows the data of
                // the card tapped last.
                tvTransfer.setOnSafeClickListener {
                    val totalTransferMoney = affiliatePoint * pointRatio
                    val name =
                        EnvAccess.formatBody(affiliateName, getString(R.string.eul), getString(R.string.reul))
                    AffiliateTransferDialog.newInstance(
                        totalTransferMoney,
                        name,
                        data.getDisplayServiceName(),
                        object : CustomBottomSheetDialog.OnDialogCallback {
                            override fun onPositive() {
                                // A positive answer only opens the password check. The transfer
                                // waits for that check's result in onActivityResult.
                                ActivityUtil.openCheckPassword(this@AffiliatePointCardSelectActivity, REQUEST_PASSWORD_CHECK_AFFILIATE_TRANSFER)
                            }

                            override fun onCancel() {
                            }

                            override fun onNegative() {
                            }
                        }
                    )
                        .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            } else {
                tvTransfer.alpha = 0.4f
                // An empty handler replaces any earlier one, so the dimmed button does nothing.
                tvTransfer.setOnSafeClickListener { }
            }
        }
    }
    /**
     * These fields keep their defaults until setCardList reads the intent data.
     */
    private var affiliatePoint = 0L
    private var pointRatio = 1L  // 환전비율
    private var cardBalance = 0L
    private lateinit var affiliateName: String
    private lateinit var cardData: WalletDisplayCardData

    override fun createBinding(): AffiliatePointCardSelectBinding {
        return AffiliatePointCardSelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 공통 타이틀 설정
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        loadCardList()

        initTransferButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_PASSWORD_CHECK_AFFILIATE_TRANSFER && resultCode == Activity.RESULT_OK) {
            // Returns without transferring when no card is selected, for example after a second
            // tap cleared the selection.
            val cardPar = adapter.selectedCard?.par ?: return
            presenter.affiliateTransfer(cardPar, affiliatePoint, affiliateListData.allianceType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter when the screen is destroyed.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * Presenter callback with the loaded cards. It shows the content, binds the adapter and reads
     * the point values.
     */
    override fun setCardList(list: List<PrepaidCardDetailInfoData>) {
        getBinding().apply {
            scrollView.show()
            layoutTransfer.show()

            recyclerView.layoutManager = LinearLayoutManager(this@AffiliatePointCardSelectActivity)
            recyclerView.adapter = this@AffiliatePointCardSelectActivity.adapter

            adapter.addCardItems(list)
            adapter.notifyDataSetChanged() // 현재는 전체로 갱신

            affiliateName = affiliateListData.affiliateName ?: getString(R.string.affiliate_point)
            // A null transferAmount makes affiliatePoint -1, and a null valuePerPoint leaves the
            // ratio at 1.
            affiliatePoint = affiliateListData.transferAmount?.toLong() ?: -1
            pointRatio = affiliateListData.valuePerPoint ?: 1

            // Shows the points converted to money. For example, 5,000 points at ratio 2 is shown
            // as the formatted 10,000.
            tvTotalPoint.text = MoneyDateFormatter.formatLongNumber(affiliatePoint * pointRatio)

            // 포인트 정보
            tvInfo1.setContentsData(
                getString(R.string.affiliate_point_card_select_info_content_1, TOTAL_REFUND_MONTH)
            )

            // The second info text depends on the remittance service, but tvInfo2 is set to GONE
            // below.
            val refundMessage2 = if(EnvAccess.isRemittanceService()) {
                getString(R.string.affiliate_point_card_select_info_content_2_remittance, TOTAL_REFUND_MONTH)
            } else {
                getString(R.string.affiliate_point_card_select_info_content_2, TOTAL_REFUND_MONTH)
            }
            tvInfo2.setContentsData(refundMessage2)

            val message3 = StringsDataRepository.getInstance().getString("refund_guide_04_message_1")
            message3.length

            // Of the three info lines, only the first is shown.
            tvInfo1.visibility = View.VISIBLE
            tvInfo2.visibility = View.GONE
            tvInfo3.visibility = View.GONE
        }
    }

    /**
     * This success path reports the new balance computed locally as the tapped card's balance plus
     * points times ratio.
     */
    override fun transferComplete() {
        AffiliateTransferSuccessDialog.Builder(this)
            .setAffiliateName(affiliateName)
            .setAffiliatePoint(affiliatePoint)
            .setCardName(cardData.displayServiceName)
            .setBalance((cardBalance + (affiliatePoint * pointRatio)).toString())
            .setCompleteListener {
                // Both dialog actions finish with RESULT_OK, and the positive one opens the point
                // history first.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setPositiveListener {
                ActivityUtil.openAffiliatePointHistory(this)
                setResult(Activity.RESULT_OK)
                finish()
            }
            .show()
    }

    /**
     * This variant is fed by the swap result and uses its pointAmount and swappedPoint instead of
     * the local calculation.
     */
    override fun transferCompleteToCard(affiliatePointSwapResultData: AffiliatePointSwapResultData) {
        AffiliateTransferSuccessDialog.Builder(this)
            .setAffiliateName(affiliateName)
            .setAffiliatePoint(affiliatePointSwapResultData.pointAmount)
            .setCardName(cardData.displayServiceName)
            .setBalance((cardBalance + affiliatePointSwapResultData.swappedPoint).toString())
            .setCompleteListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setPositiveListener {
                ActivityUtil.openAffiliatePointHistory(this)
                setResult(Activity.RESULT_OK)
                finish()
            }
            .show()
    }

    private fun loadCardList() {
        // The toolbar title depends on whether the intent data's affiliateType is
        // AFFILIATE_TRANSFER.
        val title = if(affiliateListData.affiliateType == AffiliateTransferType.AFFILIATE_TRANSFER) {
            getString(R.string.affiliate_point_main_title)
        } else {
            getString(R.string.affiliate_point_wait_point_title)
        }
        setToolbarTitle(title)
        // Starts the card load, and the result comes back through setCardList.
        presenter.getCardList(affiliateListData)
    }

    private fun initTransferButton() {
        setCancelable(true)
        getBinding().apply {
            // Applies the default background alpha to the transfer button before any card is
            // chosen.
            tvTransfer.setBackgroundAlphaDefault()
        }
    }
}
