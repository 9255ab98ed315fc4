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

import bottomsheet.CallCenterBottomSheet

import config.ServerConfig

import contract.CustomerCenterPresenter
import contract.CustomerCenterView
import contract.OnCustomerMenuClickListener

import databinding.ActivityCustomerCenterBinding

import com.dorletec.konamoney.dialog.CommonDialog

import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import extension.ViewVisibilityUtils.click
import extension.startFloatingAnimation

import com.dorletec.konamoney.screen.customer.customercenter.CustomerMenuType

import model.CustomerMenuItem

import presenter.CustomerCenterPresenterImpl


class CustomerCenterActivity : BaseDonateActivity<ActivityCustomerCenterBinding>(), CustomerCenterView {

    /**
     * Stays empty until onUserInfoLoaded runs, so a call center sheet opened before then is built
     * with the empty value.
     */
    private var realName: String = ""
    /**
     * Lazy so the presenter is created on first use, after the activity has finished constructing.
     */
    private val presenterLazy = lazy<CustomerCenterPresenter> { CustomerCenterPresenterImpl(this) }
    /**
     * Lazy because menuListener is declared further down; property initializers run in declaration
     * order, so building the adapter eagerly here would read menuListener before it is assigned.
     */
    private val adapterLazy = lazy { CustomerMenuAdapter(menuListener) }

    private val presenter by presenterLazy
    private val menuAdapter by adapterLazy

    override fun inflateBinding(): ActivityCustomerCenterBinding {
        return ActivityCustomerCenterBinding.inflate(layoutInflater)
    }

    override val slideDirection: ActionSide
        get() = ActionSide.RIGHT

    override val menuType: HeaderType
        get() = HeaderType.EXCLUDE_MENU

    private fun initViews() = with(binding) {
        AmountFormatter.setStyledText(tvConsultContent, getString(R.string.call_center_consult_content))
        setupKeywords()
        setupRecyclerView()
        // Despite the name, this only shows the progress indicator and starts the floating
        // animation on tvConsult; nothing is hidden here.
        hideConsultButton()
        populateMenu()
    }

    private val menuListener = object : OnCustomerMenuClickListener {
        override fun onMenuClick(cardMenu: CustomerMenuType) {
            handleMenu(cardMenu)
        }
    }

    private fun handleMenu(menu: CustomerMenuType) {
        when (menu) {
            CustomerMenuType.FAQ -> {
                AnalyticsUtil.logEvent("Cscenter_List_Faq")
                DialogUtil.moveToFaq(this@CustomerCenterActivity)
            }
            CustomerMenuType.INQUIRY -> {
                AnalyticsUtil.logEvent("Cscenter_List_Inquiry")
                DialogUtil.moveToInquiry(this)
            }
            CustomerMenuType.CALLCENTER -> {
                AnalyticsUtil.logEvent("Cscenter_List_Calling")
                showCallCenterBottomSheet()
            }
            // Unlike the other entries, this one logs no analytics event.
            CustomerMenuType.NOTICE -> DialogUtil.moveToNotice(this@CustomerCenterActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.logScreen("scr_customer_center")
    }

    private fun hideConsultButton() = with(binding) {
        setProgressVisible(true)
        tvConsult.startFloatingAnimation()
    }

    private fun showCallCenterBottomSheet() {
        with(CallCenterBottomSheet) {
            newInstance(realName, object : CommonDialog.OnDialogButtonListener {
                override fun onFirstButtonClick() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Chatbot")
                    DialogUtil.moveToWebView(
                        this@CustomerCenterActivity,
                        "https://chatbot.support.example/chat?toolbar=false",
                        ActionSide.RIGHT,
                    )
                }

                override fun onSecondButtonClick() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Calling")
                    // The presenter invokes this action with the loaded AspInfoData, which leads
                    // to the phone dial.
                    presenter.loadAspInfo(ContactCallbackAction(this@CustomerCenterActivity))
                }

                override fun onCancel() {
                    AnalyticsUtil.logEvent("Cscenter_Calling_Close")
                }

            }).show(supportFragmentManager, fragmentTag)
        }
    }

    /**
     * 고객센터 메뉴 목록 설정
     */
    private fun populateMenu() {
        // List order is the on-screen order of the menu rows.
        val menuList = arrayListOf(
            CustomerMenuItem(getString(R.string.call_center_menu_faq), CustomerMenuType.FAQ),
            CustomerMenuItem(getString(R.string.call_center_menu_inquiry), CustomerMenuType.INQUIRY),
            CustomerMenuItem(getString(R.string.call_center_menu_callcenter), CustomerMenuType.CALLCENTER),
            CustomerMenuItem(getString(R.string.call_center_menu_notice), CustomerMenuType.NOTICE),
        )
        menuAdapter.setItems(menuList)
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
            // First matching flavor wins; with no else branch, if no flavor matches, the keyword
            // views keep their layout text.
            when {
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

        // Makes the function return Unit rather than whatever the nested with and when evaluate
        // to.
        Unit
    }

    private fun initListener() = with(binding) {
        tvConsult.click {
            AnalyticsUtil.logEvent("Cscenter_Chatbot")
            DialogUtil.moveToWebView(
                this@CustomerCenterActivity,
                "https://chatbot.support.example/chat?toolbar=false",
                ActionSide.RIGHT,
            )
        }

        layoutShippingStatus.click {
            AnalyticsUtil.logEvent("Cscenter_List_Issuance")
            DialogUtil.moveToShippingStatus(this@CustomerCenterActivity)
        }

        layoutReissue.click {
            AnalyticsUtil.logEvent("Cscenter_List_Cardloss")
            DialogUtil.moveToCardReissue(this@CustomerCenterActivity)
        }

        layoutMerchant.click {
            AnalyticsUtil.logEvent("Cscenter_List_Location")
            DialogUtil.moveToMerchantMap(
                this@CustomerCenterActivity,
                with(ServerConfig.getInstance()) {
                    // Development builds open the dev merchant map; all others open the production
                    // one.
                    if (isDevelopment()) getDevMerchantUrl() else getMerchantUrl()
                },
            )
        }

        tvKeyWordFirst.click {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn1")
            setKeywordAndSearch(tvKeyWordFirst)
        }

        tvKeyWordSecond.click {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn2")
            setKeywordAndSearch(tvKeyWordSecond)
        }

        tvKeyWordThird.click {
            AnalyticsUtil.logEvent("Cscenter_Faq_Btn3")
            setKeywordAndSearch(tvKeyWordThird)
        }

        layoutSearch.click {
            AnalyticsUtil.logEvent("Cscenter_Faq_Search")
            // 검색어는 2자 이상이어야 함
            if (etSearch.text.toString().length < 2) {
                showAlert(
                    getString(R.string.alert1_781_title),
                    getString(R.string.alert1_781_message)
                )
            } else {
                launchSearch()
            }
        }

        layoutDelete.click {
            // Setting empty text fires onTextChanged with length 0, which hides the delete button.
            etSearch.setText("")
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both branches set the same normal typeface; only the delete button's visibility
                // depends on whether there is text.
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

    override fun onUserInfoLoaded(userInfoData: UserInfoData) {
        realName = userInfoData.realName
    }

    private fun launchSearch() {
        DialogUtil.moveToFaqSearch(
            this@CustomerCenterActivity,
            binding.etSearch.text.toString(),
        )
    }

    private fun setKeywordAndSearch(textView: TextView) = with(binding) {
        // setText also fires the text watcher, so the delete button shows. Searching by keyword
        // skips the two-character minimum that the search button enforces.
        etSearch.setText(textView.text.toString())
        launchSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the adapter must be set up before listeners are attached to them.
        initViews()
        initListener()
        setTitleText(getString(R.string.call_center_title))
        setStatusColor(R.color.c_f0f4f8)
        setBackgroundColor(R.color.c_f0f4f8)
        // The result comes back through onUserInfoLoaded, which fills realName.
        presenter.loadUserInfo()
    }

}
