/*
 * Shows a reissued card's image, name and receiver from the CardLossData extra, and its delivery
 * address from a second extra. Without the CardLossData the screen finishes at once. The user can
 * pick another address in the address-select screen. onActivityResult builds a fresh
 * AddressForIssueCardData from the returned extras and redraws it. The next button is enabled only
 * while an address is held, and it sends the card data and address to the presenter.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.content.Intent
import android.os.Bundle
import app.binding.ReissueChangeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueChangeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

/**
 * 재발급 카드 배송지 변경: shows the reissued card and its delivery address, lets the user pick
 * another address and sends the change.
 *
 * Extras (ActivityUtil.openReissueChange, request 4022): "cardloss_data" (CardLossData),
 * "cardloss_home_address_data" (the current delivery address), "cardloss_mywallet".
 * Finishes with RESULT_OK once the address is changed.
 */
class ReissueChangeActivity : BaseActivity<ReissueChangeBinding>(), ReissueChangeContract.View {

    private val presenter: ReissueChangeContract.Presenter by lazy { ReissueChangePresenter(this) }

    private val cardLossData: CardLossData? by lazy {
        intent.getSerializableExtraCompat("cardloss_data", CardLossData::class.java)
    }

    /**
     * Starts from the "cardloss_home_address_data" extra and is replaced when a new address comes
     * back; while it is null, showAddress keeps the next button disabled.
     */
    private var deliveryAddress: AddressForIssueCardData? = null

    override fun createBinding(): ReissueChangeBinding = ReissueChangeBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() alone does not stop onCreate, so the return is needed to keep the rest from
        // running without card data.
        val lossData = cardLossData
        if (lossData == null) {
            finish()
            return
        }
        deliveryAddress = intent.getSerializableExtraCompat("cardloss_home_address_data", AddressForIssueCardData::class.java)

        GlideUtil.displayImageBlurredWithFallback(
            this,
            lossData.serviceImageUrl,
            binding.ivCard,
            90f,
            resources.getDimensionPixelSize(R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        binding.tvCardName.text = lossData.displayServiceName
        // The badge is only ever shown here, never hidden, so without the attribute it keeps the
        // layout's default visibility.
        if (KonaCardUtil.hasZalbenixAttribute(lossData.reissuableCardData)) {
            binding.ivZalbeNix.show()
        }
        // A null receiver name leaves the layout's text as it is.
        lossData.reissuanceDeliveryInfoData?.receiverName?.let { binding.tvName.text = it }
        showAddress()

        binding.tvChangeAddress.setOnClickListener {
            // The current address is passed on, and the result comes back under REQUEST_ADDRESS.
            ActivityUtil.openAddressSelect(this, deliveryAddress, REQUEST_ADDRESS)
        }
        binding.btnNext.setOnClickListener {
            // Guards the case where the button is tapped with no address, although showAddress
            // keeps it disabled then.
            val address = deliveryAddress ?: return@setOnClickListener
            presenter.changeCardDeliveryAddress(lossData, address)
        }
    }

    private fun showAddress() {
        val address = deliveryAddress
        if (address == null) {
            binding.tvAddress.text = ""
            binding.btnNext.isEnabled = false
            return
        }
        // The detail is joined with one space, so address "A" with detail "B" shows "A B". A null
        // or empty detail shows just "A", with no trailing space.
        val detail = if (address.detail.isNullOrEmpty()) "" else " " + address.detail
        binding.tvAddress.text = address.address + detail
        binding.btnNext.isEnabled = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or missing data leaves the held address
        // unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            // A new object replaces the old one instead of changing it. A missing string extra
            // becomes empty, and a missing home flag becomes false.
            deliveryAddress = AddressForIssueCardData().apply {
                isHomeAddress = data.getBooleanExtra("address_is_home", false)
                address = data.getStringExtra("address_contents").orEmpty()
                detail = data.getStringExtra("address_detail_contents").orEmpty()
                zipCode = data.getStringExtra("address_zipcode").orEmpty()
            }
            showAddress()
        }
    }

    override fun finishComplete() {
        // RESULT_OK is set before finish so the caller of request 4022 receives it.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Matches the request code given to openAddressSelect, so onActivityResult handles only
         * that screen's result.
         */
        private const val REQUEST_ADDRESS = 1300
    }
}
