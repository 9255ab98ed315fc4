/*
 * Gate screen that fetches the user's prepaid cards, keeps only the eligible ones and passes one
 * card to the simple recharge screen. Control runs from start() to presenter.getSimpleCardList()
 * to setSimpleCardList(). That method either shows a bottom card picker, goes straight to
 * presenter.getRechargeData() when there is a single card, or alerts and closes when no card
 * qualifies. The presenter answers with setRechargeData(), which opens the recharge screen and
 * finishes this one. A restored instance finishes at once, so the flow only runs from a fresh
 * launch.
 */
package com.dorletec.konamoney.screen.rechargesimple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.rechargesimple.contract.RechargeSimpleGateContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.money
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import app.binding.RechargeSimpleCardSelectBinding
import app.binding.RechargeSimpleGateBinding

class RechargeSimpleGateActivity : BaseTracerActivity<RechargeSimpleGateBinding>(),
    RechargeSimpleGateContract.View {
    /**
     * Created lazily on first use in start(). The presenter casts this activity to Activity for
     * its error handling.
     */
    val presenter: RechargeSimpleGateContract.Presenter by lazy {
        RechargeSimpleGatePresenter(this)
    }
    private var prepaidCardData: PrepaidCardLiteData? = null
    private var chargeLimitData: ChargeLimitUserData = ChargeLimitUserData()

    override fun createBinding(): RechargeSimpleGateBinding {
        return RechargeSimpleGateBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    /**
     * The tracer is set up before super.onCreate() and only on a fresh launch. Its onComplete
     * listener is a second path into start().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 최초 생성 시에만 트레이서를 초기화한다.
        if (null == savedInstanceState) {
            initTracer("APP_RECHARGE", object : BaseTracerActivity.TracerListener {
                override fun onComplete() {
                    start()
                }
            })
        }

        super.onCreate(savedInstanceState)

        // 액티비티가 시스템에 의해서 종료되어 복원되는 경우 액티비티를 종료한다.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // When isDroidXAvailable() returns true, start() is not called here, so the tracer
        // listener's onComplete is the only caller of start() left in this class.
        if (isDroidXAvailable()) return

        start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("MAIN_IS_TRACER_ALLOW", this.getSuspended())
    }

    /**
     * Sets up the screen, then asks the presenter for cards; the answer comes back through
     * setSimpleCardList().
     */
    private fun start() {
        initViews()
        showLoading()
        initListener()

        presenter.getSimpleCardList()
    }

    private fun initViews() {
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
    }

    /**
     * Builds the picker with one row per card, in the order given, so a favorite that
     * setSimpleCardList() moved to index 0 appears first.
     */
    fun showCardList(data: List<PrepaidCardLiteData>) {
        binding.cardSelect.root.show()
        binding.cardSelect.layoutContents.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.appear_from_bottom)
        )
        // Caps the sheet at 80% of the screen height; for example, a 2000 px screen gives 1600.
        binding.cardSelect.layoutContents.maxHeight = (screenHeight * 0.8).toInt()

        // Closing the sheet without choosing a card ends the whole gate.
        binding.cardSelect.btnClose.onClick {
            finish()
        }

        data.forEachIndexed { index, card ->
            val item = RechargeSimpleCardSelectBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            item.run {
                // 첫 번째 카드에만 즐겨찾기 아이콘을 표시한다.
                val favoritePar = FavoriteCardManager.getInstance().getFavoriteCardPar()
                // The icon needs all three conditions: the first position, a stored favorite par
                // and a matching par. With no favorite stored, no row gets the icon.
                if (index == 0 && favoritePar.isNotEmpty() && card.par == favoritePar) {
                    favoriteIcon.show()
                }
                GlideUtil.displayImageBlurredWithFallback(
                    this@RechargeSimpleGateActivity,
                    card.serviceImgUrl,
                    cardImage,
                    90f,
                    CommonUtil.getDimensionOffset(
                        this@RechargeSimpleGateActivity,
                        R.dimen.card_image_medium_radius
                    ),
                    R.drawable.img_card_default_600
                )

                tvCardName.apply {
                    text = card.displayServiceName
                }
                tvCardNumber.apply {
                    text = card.displayTokenFour
                }
                tvBalance.apply {
                    text = WalletDisplayCardData(card).totalAmt.money
                }
                zalbenixImage.run {
                    if (KonaCardUtil.hasZalbenixAttribute(card)) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                layoutCardInfo.apply {
                    setOnClickListener {
                        // Hides the picker before the request; setRechargeData() closes the
                        // activity once the limits arrive.
                        binding.cardSelect.root.hide()
                        presenter.getRechargeData(card)
                    }
                }

            }
            binding.cardSelect.layoutList.addView(item.root)
        }
    }

    /**
     * Only OPTION cards that are ACTIVE and personally rechargeable pass the filter. More than one
     * card shows the picker, exactly one skips it and none shows an alert.
     */
    override fun setSimpleCardList(data: List<PrepaidCardLiteData>) {
        data.filter {
            (it.prepaidType == PrepaidServiceType.OPTION &&
                    it.displayCardStatus == CardStatus.ACTIVE &&
                    it.isPersonalRechargeable)
        }.toMutableList().run {
            if (this.size > 1) {
                showLoadingDialog(false)
                // Moves the favorite card to the front; for example, [A, B, C] with C's par stored
                // becomes [C, A, B]. With no match the order stays the same.
                if (FavoriteCardManager.getInstance().getFavoriteCardPar().isNotEmpty()) {
                    this.find { card -> card.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }?.apply {
                        this@run.remove(this)
                        this@run.add(0, this)
                    }
                }
                showCardList(this)
            } else if (this.size == 1) {
                // The loading dialog stays up here; the presenter's getRechargeData() hides it
                // when its request ends.
                presenter.getRechargeData(this.first())
            } else {
                showLoadingDialog(false)
                // With no eligible card, the message is formatted with EnvAccess.getEnvValue(),
                // and the alert's button closes the screen.
                getString(R.string.alert1_922_message, EnvAccess.getEnvValue()).run {
                    showAlert(
                        "",
                        this,
                        getString(R.string.alert1_922_btn)
                    ) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Hands the card and its charge limits to the recharge screen, then finishes, so this gate is
     * no longer in the back stack.
     */
    override fun setRechargeData(
        prepaidCardData: PrepaidCardLiteData,
        chargeLimitUserData: ChargeLimitUserData
    ) {
        this.prepaidCardData = prepaidCardData
        this.chargeLimitData = chargeLimitUserData
        ActivityUtil.openSimpleRecharge(this, prepaidCardData, chargeLimitUserData)
        finish()
    }

    private fun showLoading() {
        // Only marks the screen as cancelable; the dialog itself is switched by
        // showLoadingDialog() calls from the presenter and this class.
        setCancelable(true)
    }
}
