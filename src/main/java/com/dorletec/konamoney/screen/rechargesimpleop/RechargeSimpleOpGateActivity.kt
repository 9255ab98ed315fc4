/*
 * Chooses which active, personally rechargeable card to recharge, then hands off to the recharge
 * screen and closes itself. Loading starts by asking the presenter for the card list;
 * setSimpleCardList filters that list and either shows a bottom-sheet picker or requests recharge
 * data for the single match. setRechargeData stores the card's data in the activity fields,
 * optionally fetches a fee, and then openRechargeScreen forwards those fields. The fields must be
 * filled by setRechargeData before openRechargeScreen reads them.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getRechargeAmountForLite
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpGateContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import app.binding.RechargeSimpleOpCardSelectListBinding
import app.binding.RechargeSimpleOpGateBinding

class RechargeSimpleOpGateActivity : BaseTracerActivity<RechargeSimpleOpGateBinding>(), RechargeSimpleOpGateContract.View {

    val presenter: RechargeSimpleOpGateContract.Presenter by lazy {
        RechargeSimpleOpGatePresenter(this)
    }

    /**
     * Assigned only in setRechargeData; openRechargeScreen reads it, so it must run after that
     * assignment.
     */
    lateinit var prepaidCardData: PrepaidCardLiteData
    /**
     * Defaults stay in place until setRechargeData replaces them, so the next screen always
     * receives non-null objects.
     */
    var pointBenefitInfos: PointBenefitInfosData = PointBenefitInfosData()
    var chargeLimitUserData: ChargeLimitUserData = ChargeLimitUserData()
    /**
     * Replaced only when a fetched fee has a positive point value; otherwise this empty default is
     * forwarded.
     */
    var rechargeFeeInfo: RechargeFeeInfo = RechargeFeeInfo()

    /* 액티비티 라이프사이클 ****************************************************************************/
    override fun createBinding(): RechargeSimpleOpGateBinding {
        return RechargeSimpleOpGateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // This callback is the only other caller of startCardLoading in this class.
            initTracer("APP_RECHARGE", object : BaseTracerActivity.TracerListener {
                override fun onComplete() {
                    startCardLoading()
                }
            })
        }

        super.onCreate(savedInstanceState)

        // A recreated instance does not resume the flow; it closes at once and skips loading.
        if (savedInstanceState != null) {
            finish()
            return
        }
        // When this returns true, loading is not started here.
        if (isDroidXAvailable()) {
            return
        }

        startCardLoading()
    }

    private fun noOp() {

    }

    private fun startCardLoading() {
        noOp()
        showLoading()
        initListener()
        presenter.getSimpleCardList()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /* 이벤트 핸들러 ************************************************************************************/
    private fun showLoading() {
        showLoadingDialog(true)
    }

    private fun initListener() {
        // An enabled callback that does nothing, so the system back action cannot leave the screen
        // while loading or choosing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are swallowed on this screen.
            }
        })
    }

    override fun setRechargeData(
        prepaidCardData: PrepaidCardLiteData,
        pointBenefitInfosData: PointBenefitInfosData,
        chargeLimitUserData: ChargeLimitUserData
    ) {
        this.prepaidCardData = prepaidCardData
        pointBenefitInfos = pointBenefitInfosData
        this.chargeLimitUserData = chargeLimitUserData

        // No fee is requested for a zero or negative amount; that branch hides the loading dialog
        // itself before handing off.
        val amount = getRechargeAmountForLite(pointBenefitInfosData, prepaidCardData, chargeLimitUserData)
        if (amount > 0) {
            presenter.getRechargeFee(prepaidCardData, amount.toDouble()) {
                // Only a fee with positive points overrides the default, and the hand-off happens
                // either way.
                if (it.point > 0) {
                    rechargeFeeInfo = it as RechargeFeeInfo
                }
                openRechargeScreen()
            }
        } else {
            showLoadingDialog(false)
            openRechargeScreen()
        }
    }

    override fun setSimpleCardList(data: MutableList<PrepaidCardLiteData>) {

        // Only cards of type OPTION with ACTIVE display status that are personally rechargeable
        // are kept; for example, five cards of which two qualify leaves a list of two.
        val list = data.filter {
            it.prepaidType == PrepaidServiceType.OPTION && it.displayCardStatus == CardStatus.ACTIVE && it.isPersonalRechargeable
        }.toMutableList()

        // Two or more matches open the picker, exactly one goes straight to recharge data, and
        // none shows an alert that closes the screen.
        if (list.size > 1) {
            showLoadingDialog(false)
            // The favorite card, if it is in the list, moves to the front; for example, [A, B, C]
            // with favorite C becomes [C, A, B].
            if (FavoriteCardManager.getInstance().getFavoriteCardPar().isNotEmpty()) {
                val favoriteCard = list.firstOrNull { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }
                if (favoriteCard != null) {
                    list.remove(favoriteCard)
                    list.add(0, favoriteCard)
                }
            }
            showCardList(list)
        } else if (list.size == 1) {
            // The loading dialog stays up here because no picker is shown.
            presenter.getRechargeData(list.first())
        } else {
            showLoadingDialog(false)
            showAlert(
                "",
                getString(R.string.alert1_922_message, EnvAccess.getEnvValue()),
                getString(R.string.alert1_922_btn)
            ) {
                finish()
            }
        }
    }

    /**
     * Forwards whatever values are stored in the fields at this point, then finishes so this gate
     * does not stay under the recharge screen.
     */
    private fun openRechargeScreen() {
        ActivityUtil.openSimpleRechargeOp(
            context = this,
            cardLiteData = prepaidCardData,
            pointBenefitInfosData = pointBenefitInfos,
            chargeLimitUserData = chargeLimitUserData,
            rechargeFeeInfo = rechargeFeeInfo
        )
        finish()
    }

    private fun showCardList(
        data: MutableList<PrepaidCardLiteData>
    ) {
        FirebaseAnalyticsUtil.logEventScreenView("LITE_CARD_SELECT")
        binding.includeDialogCardSelect.root.show()
        binding.includeDialogCardSelect.sheetLayout.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.appear_from_bottom)
        )
        // Caps the sheet at 80% of the screen; for a 2000 px screen the maximum is 1600 px.
        binding.includeDialogCardSelect.sheetLayout.maxHeight = (screenHeight * 0.8).toInt()
        binding.includeDialogCardSelect.btnClose.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("LITE_CARD_SELECT_Close")
            finish()
        }

        // Rows are appended in list order, so the favorite moved to index 0 by setSimpleCardList
        // appears first.
        data.forEachIndexed { index, cardData ->
            val itemBinding = RechargeSimpleOpCardSelectListBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            // The icon marks position 0 only when it holds the favorite card.
            if (index == 0 && FavoriteCardManager.getInstance().getFavoriteCardPar().isNotEmpty() &&
                cardData.par == FavoriteCardManager.getInstance().getFavoriteCardPar()) {
                itemBinding.ivFavoriteIcon.show()
            }
            GlideUtil.displayImageBlurredWithFallback(
                this,
                KonaCardUtil.getServiceImageUrl2(cardData),
                itemBinding.ivCard,
                90.0f,
                CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )

            itemBinding.tvCardName.text = cardData.displayServiceName
            itemBinding.tvCardNumber.text = cardData.displayTokenFour
            // The balance shown is the total computed by WalletDisplayCardData for this card.
            itemBinding.tvBalance.text = MoneyDateFormatter.formatWonInt(WalletDisplayCardData(cardData).totalAmt)
            itemBinding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardData)) View.VISIBLE else View.GONE

            // Tapping a row hides the sheet and requests recharge data for that card, continuing
            // into the same path as the single-card case.
            itemBinding.layoutCardInfo.setOnClickListener {
                FirebaseAnalyticsUtil.logEvent("LITE_CARD_SELECT_Go")
                binding.includeDialogCardSelect.root.hide()
                presenter.getRechargeData(cardData)
            }
            binding.includeDialogCardSelect.cardListLayout.addView(itemBinding.root)
        }
    }

}
