/*
 * Builds the customer center screen: a menu list of help categories, FAQ keyword chips chosen by
 * build flavor, a search box, shortcut rows and a chatbot button. Most clicks log an analytics
 * event and then navigate through DialogUtil. onCreate sets up views and listeners, then asks the
 * presenter for user info, and the presenter answers through setUserInfo. Choosing the call center
 * row opens a bottom sheet whose confirm button asks the presenter for contact info and hands
 * ContactCallbackAction to it as the callback that dials. The presenter is created lazily, so it
 * is detached on destroy only if it was ever created.
 */
package com.dorletec.konamoney.screen.customer.customercenter

import com.dorletec.konamoney.R

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konamoney.util.AnalyticsUtil
import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konamoney.util.FlavorUtil
import com.dorletec.konaprepaysdk.model.data.UserInfoData

import adapter.CustomerMenuAdapter

import base.BaseDonateActivity

import com.dorletec.konamoney.screen.customer.customercenter.dialog.CustomerCenterCallingDialog

import config.ServerConfig

import com.dorletec.konamoney.screen.customer.customercenter.contract.CustomerAdapterContract
import com.dorletec.konamoney.screen.customer.customercenter.contract.CustomerCenterContract

import app.binding.ActivityCustomerCenterBinding

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.startFloatingAnimation

import affiliate.AffiliateListData
import helpcenter.HelpCategory

import presenter.CustomerCenterPresenterImpl


class CustomerCenterActivity : BaseDonateActivity<ActivityCustomerCenterBinding>(), CustomerCenterContract.View {

    /**
     * Stays empty until setUserInfo runs, so a call center sheet opened before then is built
     * with the empty value.
     */
    private var realName: String = ""
    /**
     * Kept as a Lazy object rather than only a delegate, so onDestroy can test isInitialized
     * without creating a presenter just to detach it.
     */
    private val presenterLazy = lazy<CustomerCenterContract.Presenter> { CustomerCenterPresenterImpl(this) }
    /**
     * The adapter must be lazy because menuListener is declared further down. A plain initializer
     * would run before menuListener is set and capture null. Lazily, it is first read in initViews
     * during onCreate, when every property is initialized.
     */
    private val adapterLazy = lazy { CustomerMenuAdapter(menuListener) }

    private val presenter by presenterLazy
    private val menuAdapter by adapterLazy

    override fun createBinding(): ActivityCustomerCenterBinding {
        return ActivityCustomerCenterBinding.inflate(layoutInflater)
    }

    override fun getActionSide(): ActionSide = ActionSide.RIGHT

    override fun getHeaderType(): HeaderType = HeaderType.EXCLUDE_MENU

    private fun initViews() = with(binding) {
        AmountFormatter.setStyledText(tvConsultContent, getString(R.string.call_center_consult_content))
        setupKeywords()
        setupRecyclerView()
        // Despite the name, this only shows the loading indicator (the user-info request hides
        // it) and starts the floating animation on tvConsult; nothing is hidden here.
        hideConsultButton()
        populateMenu()
    }

    /**
     * The adapter calls this for a tapped row, passing the HelpCategory that populateMenu paired
     * with that row.
     */
    private val menuListener = object : CustomerAdapterContract.OnClickMenuListener {
        override fun onItemClick(cardMenu: HelpCategory) {
            handleMenu(cardMenu)
        }
    }

    private fun handleMenu(menu: HelpCategory) {
        when (menu) {
            HelpCategory.FAQ -> {
                AnalyticsUtil.logEvent("Cscenter_List_Faq")
                DialogUtil.moveToFaq(this@CustomerCenterActivity)
            }
            HelpCategory.INQUIRY -> {
                AnalyticsUtil.logEvent("Cscenter_List_Inquiry")
                DialogUtil.moveToInquiry(this)
            }
            HelpCategory.CALLCENTER -> {
                AnalyticsUtil.logEvent("Cscenter_List_Calling")
                showCallCenterBottomSheet()
            }
            // Unlike the other categories, notice logs no analytics event.
            HelpCategory.NOTICE -> DialogUtil.moveToNotice(this@CustomerCenterActivity)
            // No menu row carries UNKNOWN.
            HelpCategory.UNKNOWN -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.logScreen("scr_customer_center")
    }

    private fun hideConsultButton() = with(binding) {
        showLoadingDialog(true)
        tvConsult.startFloatingAnimation()
    }

    private fun showCallCenterBottomSheet() {
        with(CustomerCenterCallingDialog) {
            // The sheet's companion has a realName of its own, which a bare realName would read.
            newInstance(this@CustomerCenterActivity.realName, object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onNegative() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Chatbot")
                    DialogUtil.moveToWebView(
                        this@CustomerCenterActivity,
                        "https://chatbot.support.example/chat?toolbar=false",
                        ActionSide.RIGHT,
                    )
                }

                override fun onPositive() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Calling")
                    // ContactCallbackAction is a function of AspInfoData. The presenter calls it
                    // with the fetched contact info, and it dials the number.
                    presenter.getAspInfo(ContactCallbackAction(this@CustomerCenterActivity))
                }

                override fun onCancel() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Close")
                }

            }).show(supportFragmentManager, TAG)
        }
    }

    /**
     * 고객센터 메뉴 목록 설정
     */
    private fun populateMenu() {
        val menuList = arrayListOf(
            AffiliateListData(getString(R.string.call_center_menu_faq), HelpCategory.FAQ),
            AffiliateListData(getString(R.string.call_center_menu_inquiry), HelpCategory.INQUIRY),
            AffiliateListData(getString(R.string.call_center_menu_callcenter), HelpCategory.CALLCENTER),
            AffiliateListData(getString(R.string.call_center_menu_notice), HelpCategory.NOTICE),
        )
        // The order of this list is the order the rows appear in rvMenu.
        menuAdapter.addItems(menuList)
    }

    private fun setupRecyclerView() = with(binding) {
        rvMenu.apply {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
        }
    }

    // 서비스 종류에 따른 FAQ 검색 키워드 설정
    private fun setupKeywords() = with(binding) {
        with(FlavorUtil) {
            when {
                // The flavor checks are tried in this order and the first that matches wins. If
                // none match, the three chips keep whatever text the layout gives them.
                isDeductionService() -> {
                    tvKeyWordFirst.text = getString(R.string.call_center_keyword_cash)
                    tvKeyWordSecond.text = getString(R.string.call_center_keyword_deduction)
                    tvKeyWordThird.text = getString(R.string.call_center_keyword_loss)
                }
                isBankService() -> {
                    tvKeyWordFirst.text = getString(R.string.call_center_keyword_cash)
                    tvKeyWordSecond.text = getString(R.string.call_center_keyword_bank)
                    tvKeyWordThird.text = getString(R.string.call_center_keyword_recharge)
                }
                isIncentiveService() -> {
                    tvKeyWordFirst.text = getString(R.string.call_center_keyword_incentive)
                    tvKeyWordSecond.text = getString(R.string.call_center_keyword_shipping)
                    tvKeyWordThird.text = getString(R.string.call_center_keyword_extra_pay)
                }
                isPaymentService() -> {
                    tvKeyWordFirst.text = getString(R.string.call_center_keyword_cash)
                    tvKeyWordSecond.text = getString(R.string.call_center_keyword_shipping)
                    tvKeyWordThird.text = getString(R.string.call_center_keyword_payment)
                }
            }
        }

        // Makes the with block, and so this function, yield Unit rather than the value of the
        // nested with and when.
        Unit
    }

    private fun initListener() = with(binding) {
        tvConsult.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_Chatbot")
            // Opens the same chatbot page as the negative button of the call center sheet.
            DialogUtil.moveToWebView(
                this@CustomerCenterActivity,
                "https://chatbot.support.example/chat?toolbar=false",
                ActionSide.RIGHT,
            )
        }

        layoutShippingStatus.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_List_Issuance")
            DialogUtil.moveToShippingStatus(this@CustomerCenterActivity)
        }

        layoutReissue.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_List_Cardloss")
            DialogUtil.moveToCardReissue(this@CustomerCenterActivity)
        }

        layoutMerchant.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_List_Location")
            DialogUtil.moveToMerchantMap(
                this@CustomerCenterActivity,
                with(ServerConfig.getInstance()) {
                    // The merchant map URL comes from the server config, with the development URL
                    // used when it reports a development server.
                    if (isDevelopment()) getDevMerchantUrl() else getMerchantUrl()
                },
            )
        }

        tvKeyWordFirst.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn1")
            setKeywordAndSearch(tvKeyWordFirst)
        }

        tvKeyWordSecond.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn2")
            setKeywordAndSearch(tvKeyWordSecond)
        }

        tvKeyWordThird.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn3")
            setKeywordAndSearch(tvKeyWordThird)
        }

        layoutSearch.setOnClick {
            AnalyticsUtil.logEvent("Cscenter_Faq_Search")
            // 검색어는 2자 이상이어야 함
            if (etSearch.text.toString().length < 2) {
                showAlert(
                    getString(R.string.alert1_781_title),
                    getString(R.string.alert1_781_message)
                )
            } else {
                // For example, "ab" (length 2) reaches this search, while "a" (length 1) gets the
                // alert instead.
                launchSearch()
            }
        }

        layoutDelete.setOnClick {
            // Clearing the text fires onTextChanged with length 0, which hides layoutDelete again.
            etSearch.setText("")
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0. The clear button shows only while the field
                // holds at least one character.
                if ((s?.length ?: 0) > 0) {
                    layoutDelete.show()
                    etSearch.setTypeface(null, Typeface.NORMAL)
                } else {
                    layoutDelete.hide()
                    etSearch.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    override fun setUserInfo(userInfoData: UserInfoData) {
        // Filled once the presenter returns user info from the request started in onCreate. Later
        // call center sheets are built with this name.
        realName = userInfoData.realName
    }

    private fun launchSearch() {
        // The search term is read from etSearch at call time, so callers must set the field first.
        DialogUtil.moveToFaqSearch(
            this@CustomerCenterActivity,
            binding.etSearch.text.toString(),
        )
    }

    private fun setKeywordAndSearch(textView: TextView) = with(binding) {
        // The chip text is written into etSearch first so launchSearch reads it. This path skips
        // the two-character check that the search button applies. Setting the text also fires the
        // watcher, which shows the clear button.
        etSearch.setText(textView.text.toString())
        launchSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before initListener so the keyword chips and menu exist before their
        // listeners are attached.
        initViews()
        initListener()
        setHeaderTitle(getString(R.string.call_center_title))
        setStatusBarColor(R.color.c_f0f4f8)
        // The root background uses the same color as the status bar.
        binding.root.setBackgroundResource(R.color.c_f0f4f8)
        // The result comes back through setUserInfo, which fills realName.
        presenter.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a presenter that was created is detached.
        if (presenterLazy.isInitialized()) presenter.detachView()
    }

}
