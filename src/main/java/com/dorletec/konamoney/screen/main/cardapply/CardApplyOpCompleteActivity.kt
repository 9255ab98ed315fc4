/*
 * Shows the apply summary from a WelcomeCardData and drives the final apply through the presenter.
 * onCreate binds what the card-select screen filled in, then getInitData answers in setInitData
 * with the policies and the delivery routes. welcomeData is the single shared state: the address
 * result, the home check, the policy ticks and the route buttons all write into it, and the
 * presenter receives it when the card is applied for. The positive button starts with the
 * bank-account check; the later steps arrive through the View callbacks below, and a registered
 * account or an updated policy leads back into the same chain.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.CardApplyOpCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCompleteContract
import com.dorletec.konamoney.screen.main.cardapply.dialog.IssuanceCardNotiDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * KONA PAY 신청 > 개설 카드 정보 확인 (ActivityUtil.openCardApplyOpComplete, request code 4064):
 * shows the chosen card, the mobile number and the shipping address, lets the user pick the
 * delivery route and change the address, and applies for the card. A paid card needs a recharge
 * bank account first; the unaccepted policies are agreed in [IssuanceCardNotiDialog]. On success
 * it opens the identity check step (ActivityUtil.openCardApplyOpCheckInfo) and closes with
 * RESULT_OK.
 *
 * Extra "welcomecard_data": the [WelcomeCardData] filled by the card-select screen.
 */
class CardApplyOpCompleteActivity : BaseActivity<CardApplyOpCompleteBinding>(), CardApplyOpCompleteContract.View {

    /**
     * Created on first use with this screen as its view; detached in onDestroy.
     */
    private val presenter: CardApplyOpCompleteContract.Presenter by lazy { CardApplyOpCompletePresenter(this) }

    /**
     * Replaced by the extra in onCreate; every listener and result below edits this object, not
     * only the views.
     */
    private var welcomeData = WelcomeCardData()

    override fun createBinding(): CardApplyOpCompleteBinding = CardApplyOpCompleteBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)
        // Without the extra there is nothing to show or apply, so the screen closes before any
        // binding or request.
        if (data == null) {
            finish()
            return
        }
        welcomeData = data

        // The card and the address are bound from the passed data first; setInitData later adds
        // the policies and the delivery routes and sets the button state.
        bindCardInfo()
        bindAddress()
        initListener()
        presenter.getInitData(welcomeData)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun bindCardInfo() {
        val card = welcomeData.cardSelect
        binding.tvCardName.text = card.productName
        GlideUtil.displayImageBlurredWithFallback(
            this,
            card.cardImageUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        binding.ivZalbenix.visibility = if (card.isTrafficCard) View.VISIBLE else View.GONE
        binding.tvTrafficCardBadge.visibility = if (card.isTrafficCard) View.VISIBLE else View.GONE
        // A cost above zero shows the amount formatted by formatWonInt inside the price text, for
        // example for 5000; zero or less shows the free text.
        binding.tvIssueCardCostTag.text = if (card.issueCardCost > 0) {
            getString(R.string.regist_03_n_cardselect_add_price, MoneyDateFormatter.formatWonInt(card.issueCardCost))
        } else {
            getString(R.string.regist_03_n_cardselect_add_price_free)
        }
        // The mobile number row keeps its layout text when no user data was passed.
        welcomeData.userData?.let { binding.tvMobileNumber.text = MoneyDateFormatter.formatPhoneWithDashes(it.mobileNumber) }
    }

    private fun bindAddress() {
        val address = welcomeData.addressData
        // With no address the whole address block is hidden and the rest of the binding is
        // skipped.
        binding.layoutAddressInfo.visibility = if (address == null) View.GONE else View.VISIBLE
        address ?: return
        binding.tvAddressTag.text = getString(
            if (address.isHomeAddress) R.string.regist_03_n_badge_home else R.string.regist_03_n_badge_other
        )
        // Address and detail are joined with one space, as on the other apply screen.
        binding.tvAddress.text = address.address + " " + address.detail
        // The home-check icon follows the separate isHomeAddressCheck flag, not the address's own
        // isHomeAddress.
        binding.ivHomeAddressCheck.isSelected = welcomeData.isHomeAddressCheck
    }

    private fun initListener() {
        binding.tvAddressChange.setSafeClickListener {
            // The current address is passed along; a new one comes back through onActivityResult.
            ActivityUtil.openAddressSelect(this, welcomeData.addressData)
        }
        binding.layoutHomeAddressCheck.setSafeClickListener {
            // Toggling this flag leaves the positive button alone, because its state depends only
            // on the address and the address policies.
            welcomeData.isHomeAddressCheck = !welcomeData.isHomeAddressCheck
            binding.ivHomeAddressCheck.isSelected = welcomeData.isHomeAddressCheck
        }
        binding.layoutAddressPolicy.setSafeClickListener {
            // Ticking the address policy row accepts (or withdraws) every shipping-address policy.
            val accept = !binding.ivAddressPolicyCheck.isSelected
            binding.ivAddressPolicyCheck.isSelected = accept
            welcomeData.addressPolicyListData.forEach { it.isAccepted = accept }
            // Checked again right away, because these policies gate the positive button.
            refreshPositive()
        }
        binding.tvDeliveryPersonal.setSafeClickListener { selectDeliveryRoute(ShippingRouteType.PERSONAL) }
        binding.tvDeliveryPost.setSafeClickListener { selectDeliveryRoute(ShippingRouteType.POSTAL) }
        binding.tvPositive.setSafeClickListener { checkIssuanceCardNoti() }
    }

    private fun refreshPositive() {
        // all is true on an empty list, so with no address policies only an address is needed.
        // With two policies of which one is unaccepted, the button stays off even when an address
        // is set.
        binding.tvPositive.isEnabled = welcomeData.addressData != null &&
            welcomeData.addressPolicyListData.all { it.isAccepted }
    }

    private fun selectDeliveryRoute(routeType: ShippingRouteType) {
        // When the route list is missing or has no route of that type, nothing changes, not even
        // the button highlight.
        val route = welcomeData.cardDeliveryMethodListData.deliveryRoutesInfos
            ?.firstOrNull { it.routeTypeEnum == routeType } ?: return
        // The chosen route object is stored for the apply; the two buttons then show which one it
        // is.
        welcomeData.selectDeliveryMethod = route
        binding.tvDeliveryPersonal.isSelected = routeType == ShippingRouteType.PERSONAL
        binding.tvDeliveryPost.isSelected = routeType == ShippingRouteType.POSTAL
    }

    override fun setInitData(policyData: List<PolicyData>, cardDeliveryMethodData: CardDeliveryMethodListData) {
        // Policies at the shipping-address position go to the address list that gates the button,
        // and all others go to the deduct list; both lists are replaced on each call.
        welcomeData.addressPolicyListData = policyData.filter { it.viewPositionType == ServiceCodeType.SHIPPING_ADDR.type }
        welcomeData.deductPolicyListData = policyData.filterNot { it.viewPositionType == ServiceCodeType.SHIPPING_ADDR.type }
        binding.layoutAddressPolicy.visibility = if (welcomeData.addressPolicyListData.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutDeductInfo.visibility = if (welcomeData.deductPolicyListData.isEmpty()) View.GONE else View.VISIBLE

        // An empty delivery list means the routes were already loaded on the card-select screen.
        if (!cardDeliveryMethodData.deliveryRoutesInfos.isNullOrEmpty()) {
            welcomeData.cardDeliveryMethodListData = cardDeliveryMethodData
        }
        // Routes come from whichever list is now stored; a missing list counts as empty, which
        // hides the delivery block.
        val routes = welcomeData.cardDeliveryMethodListData.deliveryRoutesInfos.orEmpty()
        binding.tvDeliveryPersonal.visibility =
            if (routes.any { it.routeTypeEnum == ShippingRouteType.PERSONAL }) View.VISIBLE else View.GONE
        binding.tvDeliveryPost.visibility =
            if (routes.any { it.routeTypeEnum == ShippingRouteType.POSTAL }) View.VISIBLE else View.GONE
        binding.layoutDeliveryType.visibility = if (routes.isEmpty()) View.GONE else View.VISIBLE
        // The first route is selected on each call, so a reload resets any route the user had
        // picked.
        routes.firstOrNull()?.let { selectDeliveryRoute(it.routeTypeEnum) }
        refreshPositive()
    }

    override fun checkIssuanceCardNoti() {
        // The card's issue cost is the only input; this same entry point runs again after an
        // account is registered.
        presenter.getBankAccountData(welcomeData.cardSelect.issueCardCost)
    }

    override fun requestBankAccount() {
        // Opens account registration with empty data; onActivityResult restarts the check when
        // request code 3301 returns RESULT_OK.
        ActivityUtil.startRegistrationAccount(this, RegistrationAccountData())
    }

    override fun showIssueCardNotiDialog(policyList: MutableList<PolicyData>) {
        IssuanceCardNotiDialog.newInstance(welcomeData, policyList, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onCancel() {}

            override fun onClick(data: Any?) {
                // With open-bank policies to agree to, they are updated first; then the apply runs.
                if (policyList.isEmpty()) {
                    presenter.applyCardProcess(welcomeData)
                } else {
                    // The apply does not start in this branch; successOpenBankUpdatePolicy starts
                    // it.
                    presenter.updateTermAndCondition(policyList)
                }
            }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun successOpenBankUpdatePolicy() {
        presenter.applyCardProcess(welcomeData)
    }

    override fun cardApplyComplete(cardData: CardBasicInfoData) {
        // Kept on welcomeData, which moveCardApplyComplete passes to the identity check screen.
        welcomeData.cardBasicInfo = cardData
    }

    override fun moveCardApplyComplete() {
        ActivityUtil.openCardApplyOpCheckInfo(this, welcomeData)
        // RESULT_OK lets the card-select screen that opened this one close as well.
        setResult(RESULT_OK)
        finish()
    }

    override fun failApplyWithDelivery() {
        // The delivery routes changed on the server: they are loaded again after the alert.
        showAlert(getString(R.string.alert1_934_title), getString(R.string.alert1_934_message), DefaultDialog.OnDialogSingleCallback {
            // The stored routes are dropped so that setInitData keeps only what the reload
            // returns.
            welcomeData.cardDeliveryMethodListData = CardDeliveryMethodListData()
            presenter.getInitData(welcomeData)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1300 && resultCode == RESULT_OK) { // 주소 변경
            welcomeData.addressData = AddressForIssueCardData().apply {
                // Missing extras fall back to false and empty strings, so the address is never
                // null after this result.
                isHomeAddress = data?.getBooleanExtra("address_is_home", false) ?: false
                address = data?.getStringExtra("address_contents") ?: ""
                detail = data?.getStringExtra("address_detail_contents") ?: ""
                zipCode = data?.getStringExtra("address_zipcode") ?: ""
            }
            // The block is bound again and the button is checked again, since a non-null address
            // is one of its two conditions.
            bindAddress()
            refreshPositive()
        } else if (requestCode == 3301 && resultCode == RESULT_OK) { // 계좌 등록
            // Runs the positive-button step again, so the user does not have to tap it after
            // registering.
            checkIssuanceCardNoti()
        }
    }
}
