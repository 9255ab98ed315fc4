/*
 * Shows one affiliate card, read from the intent extra "affiliate_card_data": its large image, an
 * optional benefit section and an apply button. Tapping the card opens an overlay layout that
 * loads the benefit page image. Back, from either the toolbar button or the system, first closes
 * that overlay and only then finishes. The apply button opens a web view for the card's
 * registration page. When an activity result arrives with request code 4055 and RESULT_OK, the
 * screen finishes after a short delay.
 */
package com.dorletec.konamoney.screen.affiliatecard.apply

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardDetailContract
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import app.binding.AffiliateCardDetailBinding

/**
 * 제휴카드 상세 화면
 * - 혜택자세히 보기 기능
 * - 신청하기 기능
 */
class AffiliateCardDetailActivity : BaseActivity<AffiliateCardDetailBinding>(), AffiliateCardDetailContract.View {

    companion object {
        val TAG: String = AffiliateCardDetailActivity::class.java.simpleName
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    private val presenter: AffiliateCardDetailContract.Presenter by lazy { AffiliateCardDetailPresenter(this) }
    /**
     * Read lazily on first access in initViews; a missing or wrongly typed extra makes the !!
     * throw while the screen is being created.
     */
    private val plccData: PlccCard by lazy { intent.getSerializableExtraCompat("affiliate_card_data", PlccCard::class.java)!! }

    override fun createBinding(): AffiliateCardDetailBinding {
        return AffiliateCardDetailBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or any result other than RESULT_OK, leaves the screen open.
        if (requestCode != 4055 ||
            resultCode != RESULT_OK) {
            return
        }

        // 카드 신청 성공 후, 잠시 지연 후 상세 화면 종료 처리
        MainThreadHandler().postDelayed({
            finish()
        }, 30L)
    }

    override fun onBackPressed() {
        // While the overlay is visible, back only hides it, so a second back is needed to leave
        // the screen.
        if (binding.layoutDetail.isVisible) {
            binding.layoutDetail.hideView()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun initViews() {
        GlideUtil.displayImageBlurredWithFallback(
            this,
            plccData.bigImage,
            binding.ivPlcc,
            0.0f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        // A null or empty benefitPageUrl hides the more-benefit group; any non-empty URL shows it.
        binding.groupMoreBenefit.visibility = if (plccData.benefitPageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        // Routed through onBackPressed so the toolbar button also closes the overlay before
        // finishing.
        baseBinding.baseBackBtn.setOnClickListener(::onBackClick)
        binding.tvConfirm.setOnClickListener(::onRegisterClick)
        binding.viewPlcc.setOnClickListener(::onBenefitClick)
    }

    // 이전 클릭 이벤트
    private fun onBackClick(view: android.view.View) {
        onBackPressed()
    }

    /**
     * 신청하기 클릭 이벤트
     */
    private fun onRegisterClick(view: View) {
        // Both values are passed to the web view launcher as they are, with no null or empty check
        // here.
        val allianceType = plccData.allianceType
        val regPageUrl = plccData.regPageUrl

        ActivityUtil.openAffiliateCardWebView(this, allianceType, regPageUrl)
    }

    // 혜택자세히보기 클릭 이벤트
    // 혜택자세히보기 URL 이미지 로드 노출 처리
    private fun onBenefitClick(view: View) {
        val benefitPageUrl = plccData.benefitPageUrl

        binding.run {
            layoutDetail.showView()
            // Scrolls to ivPlccDetail's top as currently laid out, before the new image is
            // requested.
            layoutDetail.scrollTo(0, ivPlccDetail.top)

            // Reloaded on every tap, using the same corner radius and default drawable as the main
            // card image.
            GlideUtil.displayImageBlurredWithFallback(
                this@AffiliateCardDetailActivity,
                benefitPageUrl,
                ivPlccDetail,
                0.0f,
                CommonUtil.getDimensionOffset(this@AffiliateCardDetailActivity, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
        }
    }
}
