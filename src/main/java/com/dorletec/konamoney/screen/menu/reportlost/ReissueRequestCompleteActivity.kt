/*
 * Shows the completion screen after a card reissue request. It reads the CardLossData passed in
 * the intent and asks its presenter for the service name and image to display. Leaving by the back
 * key and leaving by the complete button both return RESULT_OK to the caller.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import android.os.Bundle
import app.binding.ReissueRequestCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setTitleText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestCompleteContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil

class ReissueRequestCompleteActivity : BaseActivity<ReissueRequestCompleteBinding>(), ReissueRequestCompleteContract.View {

    /**
     * Read once on first access under the key cardloss_data. The !! makes a missing extra throw,
     * and that happens during onCreate because showCardInfo reads this value.
     */
    private val cardLossData: CardLossData by lazy {
        intent.getSerializableExtraCompat("cardloss_data", CardLossData::class.java)!!
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createBinding() = ReissueRequestCompleteBinding.inflate(layoutInflater)

    /**
     * Back is handled like the complete button: it returns RESULT_OK instead of the default
     * cancelled result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f1f7fb)
        setToolbarBackground(R.color.c_f1f7fb)

        showCardInfo()
        initCompleteButton()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen is counted again.
        FirebaseAnalyticsUtil.logEventScreenView("scr_Ext_select_card_none")
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. The lazy presenter was already created by showCardInfo in
        // onCreate, so this call does not build a new one.
        presenter.detachView()
        super.onDestroy()
    }

    private fun showCardInfo() {
        // The callback receives the service name and image URL. The image is drawn blurred with
        // the medium card corner radius, and the default card drawable is the fallback.
        presenter.getSimpleServiceInfo(cardLossData) { serviceName, imgUrl ->
            GlideUtil.displayImageBlurredWithFallback(
                this,
                imgUrl,
                binding.ivCard,
                90f,
                CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            binding.tvCardName.text = serviceName
        }

        binding.tvTitle.setTitleText(getString(R.string.reissue_extension_complete))

        // The ZalbeNix badge is shown only for cards with that attribute; otherwise it keeps its
        // layout visibility.
        if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData))
            binding.ivZalbeNix.show()
    }

    private fun initCompleteButton() = binding.tvComplete.setBackgroundGradientAlpha()

    private fun initListener() {
        binding.tvComplete.setClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Created on first use, with this activity as its view.
     */
    val presenter: ReissueRequestCompleteContract.Presenter by lazy { ReissueRequestCompletePresenter(this) }
}
