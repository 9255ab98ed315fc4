/*
 * Shows a newly registered card. The card extra is read lazily on first use, and the mobile-info
 * block is shown only for the MOBILE transfer type. The card's name, number and image are filled
 * in once the presenter's lookup by par calls back. Both the next button and back close the screen
 * with RESULT_OK.
 */
package com.dorletec.konamoney.screen.registration

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.binding.ActivityUploadCardCompleteBinding
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.OptionTransferType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setThrottledClick
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.registration.contract.UploadCardCompleteContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 카드 등록 완료 화면 (ActivityUtil.openUploadCardComplete, request code 4078).
 * Shows the registered card (looked up by its par) and returns RESULT_OK when closed.
 */
class UploadCardCompleteActivity : BaseExActivity<ActivityUploadCardCompleteBinding>(), UploadCardCompleteContract.View {
    private val presenter: UploadCardCompleteContract.Presenter by lazy { UploadCardCompletePresenter(this) }

    /**
     * Lazy, so the intent is read on first access in onCreate. A missing extra gives an empty
     * UploadCardData.
     */
    private val uploadCardData by lazy {
        intent.getSerializableExtraCompat("upload_card_data", UploadCardData::class.java) ?: UploadCardData()
    }

    override fun createBinding() = ActivityUploadCardCompleteBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutMobileCardInfo.isVisible = uploadCardData.connectingCardType == OptionTransferType.MOBILE

        binding.btnNext.setThrottledClick { finishWithResult() }
        // Registered enabled, so system back also sets RESULT_OK instead of just finishing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        })

        // An empty par skips the lookup, leaving the card views as they are laid out.
        if (uploadCardData.par.isNotEmpty()) {
            // Only the first element of the response pair is used to fill the card views.
            presenter.getPrepaidCardPar(uploadCardData.par) { response ->
                setCardData(response.first)
            }
        }
    }

    private fun setCardData(cardData: PrepaidCardDetailInfoData) {
        binding.tvCardName.text = cardData.serviceName
        binding.tvCardNum.text = cardData.displayCardNumber
        GlideUtil.loadImage(this, cardData.serviceImgUrl, binding.ivCard)
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
