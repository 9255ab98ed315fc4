/*
 * Shows the result of a transfer into the user's own card. The card, an optional collect result
 * and a total amount come from intent extras. onCreate wires the confirm and back actions and asks
 * the presenter for the card's details by par. setPrepaidCardPar, the contract's view callback,
 * then fills in the switched amount, the card balance and the point rows. Whether a collect result
 * is present picks the branch in both the listeners and the rendering.
 */
package com.dorletec.konamoney.screen.transfer

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import app.binding.ActivityTransferSuccessSelfBinding
import app.binding.ViewTransferPointBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferSuccessSelfContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class TransferSuccessSelfActivity : BaseActivity<ActivityTransferSuccessSelfBinding>(), TransferSuccessSelfContract.View {

    /**
     * Built lazily, so the presenter is first created when onCreate asks it for the card details.
     */
    val presenter: TransferSuccessSelfContract.Presenter by lazy { TransferSuccessSelfPresenter(this)}
    /**
     * The `!!` throws if the "switch_to_card" extra is absent. The first read happens in
     * initListener during onCreate, so the screen fails at startup in that case.
     */
    private val card: PrepaidCardDetailInfoData by lazy {
        intent.getSerializableExtraCompat("switch_to_card", PrepaidCardDetailInfoData::class.java)!!
    }
    /**
     * Null when the transfer carried no collect result. This null check chooses the branch in both
     * initListener and setPrepaidCardPar.
     */
    private val resultData: CollectResultInfoData? by lazy {
        intent.getSerializableExtraCompat("collectresultinfodata", CollectResultInfoData::class.java)
    }
    /**
     * Falls back to 0.0 when the extra is missing. Only the no-result branch of setPrepaidCardPar
     * reads it, because the other branch declares a local of the same name.
     */
    val totalAmount: Double by lazy {
        intent.getDoubleExtra("transfer_total_amount", 0.0)
    }

    init {
        // Registered in init so the screen-view event is logged on every resume, not only on first
        // creation.
        repeatOnResumed { FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_SUCCESS_SELF") }
    }

    override fun createBinding(): ActivityTransferSuccessSelfBinding {
        return ActivityTransferSuccessSelfBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        initConfirmView()

        // Requests the card details by par. The views are filled once setPrepaidCardPar receives
        // them.
        card?.let {
            presenter.getPrepaidCardPar(it.par)
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    private fun initConfirmView() {
        setCancelable2(true)
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        card?.let { card ->
            binding.tvConfirm.run {
                // With a collect result, confirm always opens the wallet tab on this card's usage
                // view. Without one, BASIC cards return RESULT_OK to the caller and finish, while
                // other types open the wallet tab.
                resultData?.let { resultData ->
                    setOnSingleClick {
                        ActivityUtil.openMainTab(this@TransferSuccessSelfActivity, MainTabReqData().apply {
                            tabType = TabType.MY_WALLET
                            par = card.par
                            myCardTabType = CardOperationType.USAGE
                        })
                    }

                } ?: run {
                    setOnSingleClick {
                        if(card.prepaidType == PrepaidServiceType.BASIC){
                            setResult(RESULT_OK)
                            finish()
                        }else{
                            ActivityUtil.openMainTab(this@TransferSuccessSelfActivity, MainTabReqData().apply {
                                tabType = TabType.MY_WALLET
                                par = card.par
                                myCardTabType = CardOperationType.USAGE
                            })
                        }
                    }
                }

            }
        }
        // Replaces the default back handling while this activity is active. Back never simply
        // finishes the screen; it opens the wallet usage tab for the card.
        onBackPressedDispatcher.addCallback(this) {
            card?.let { card ->
                ActivityUtil.openMainTab(this@TransferSuccessSelfActivity, MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    par = card.par
                    myCardTabType = CardOperationType.USAGE
                })
            }
        }
    }

    override fun setPrepaidCardPar(data: PrepaidCardDetailInfoData) {
        binding.run {
            tvToCardName.text = data.displayServiceName
            val upperCard = WalletDisplayCardData(data, true)
            resultData?.let { resultData ->
                val resultPoint = resultData.point

                clToCardBalance.show()
                tvPointAmount.text = MoneyDateFormatter.formatWonLong(data.balance)

                /**
                 * 이체 후 잔액 = 전환할 오픈머니 잔액 + 전환 중 발생한 계좌 캐쉬백
                 */
                var totalAmount = resultData.balance?.amount ?: 0L
                resultPoint?.let { point ->
                    point.positiveList?.takeIf { it.isNotEmpty() }?.let {
                        it.forEach { totalAmount += it.point }
                    }
                }

                // 아직 받지 않은 포인트 제외
                val pointList = upperCard.pointInfoList
                // In this branch, every entry not yet received is dropped, whatever its policy
                // type.
                pointList.removeIf { !it.isHaveGot }

                if(pointList.isNotEmpty()){
                    // INCENTIVE entries sort first, then larger remainingPoint first within each
                    // group. For example, incentive 100, basic 900 and incentive 300 become
                    // incentive 300, incentive 100, basic 900.
                    val first = compareByDescending<KonaPointInfoData> { it.policyType == PointPolicyType.INCENTIVE }.thenByDescending { it.remainingPoint }
                    pointList.sortWith(first)
                    pointList?.forEach {
                        // Each row is inflated without a parent and appended to llPositiveList, so
                        // any existing rows stay in place.
                        val pointView = ViewTransferPointBinding.inflate(LayoutInflater.from(this@TransferSuccessSelfActivity), null, false)
                        pointView.pointIcon.hide()
                        pointView.pointName.text = it?.policyName
                        pointView.pointAmount.text = MoneyDateFormatter.formatWonInt(it?.remainingPoint ?: 0)
                        llPositiveList.addView(pointView.root)
                    }
                }
                tvSwitchBalance.text = getString(R.string.transfer_switch_complete_title, MoneyDateFormatter.formatWonLong(totalAmount))
            } ?: run {
                // With no collect result, the headline uses the Double total from the intent,
                // formatted by formatWonAmount instead of formatWonLong.
                tvSwitchBalance.text = getString(R.string.transfer_switch_complete_title, MoneyDateFormatter.formatWonAmount(totalAmount))
                clToCardBalance.show()
                tvPointAmount.text = MoneyDateFormatter.formatWonLong(data.balance)

                // Only OPTION cards list their points here; other types show just the headline and
                // the balance.
                if(card.prepaidType == PrepaidServiceType.OPTION){
                    // 아직 받지 않은 인센티브 포인트 제외
                    val pointList = upperCard.pointInfoList
                    // Only INCENTIVE entries not yet received are removed. Entries of other
                    // policies stay whether received or not, then get the same incentive-first,
                    // largest-first sort.
                    pointList.removeIf { it.policyType == PointPolicyType.INCENTIVE && !it.isHaveGot }
                    if(pointList.isNotEmpty()){
                        val first = compareByDescending<KonaPointInfoData> { it.policyType == PointPolicyType.INCENTIVE }.thenByDescending { it.remainingPoint }
                        pointList.sortWith(first)
                        pointList?.forEach {
                            val pointView = ViewTransferPointBinding.inflate(LayoutInflater.from(this@TransferSuccessSelfActivity), null, false)
                            pointView.pointIcon.hide()
                            pointView.pointName.text = it?.policyName
                            pointView.pointAmount.text = MoneyDateFormatter.formatWonInt(it?.remainingPoint ?: 0)
                            llPositiveList.addView(pointView.root)
                        }
                    }
                }
            }
        }
    }
}
