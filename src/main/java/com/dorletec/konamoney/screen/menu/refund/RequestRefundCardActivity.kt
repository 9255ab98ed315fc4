/*
 * Lists a user's refundable prepaid cards and lets them pick cards and request a refund, with the
 * presenter loading the data and calling back into this screen's View methods. The adapter reads
 * screen state such as account, clearing mode and contact number through a card-click listener,
 * and reports check changes back so the presenter can recount them. Account state from setAccount
 * decides whether the request button is enabled and which account the list shows. A request in
 * clearing mode first goes through a password check, and the refund itself is sent in
 * onActivityResult.
 */
package com.dorletec.konamoney.screen.menu.refund

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RequestRefundCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.RefundableListAdapter
import com.dorletec.konamoney.adapter.contract.RefundableListContract
import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.refund.contract.RequestRefundCardContract
import com.dorletec.konamoney.screen.menu.refund.dialog.RefundPreNoTiDialog
import com.dorletec.konamoney.screen.menu.refund.dialog.RefundReqConfirmDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

class RequestRefundCardActivity : BaseActivity<RequestRefundCardBinding>(), RequestRefundCardContract.View {

    /**
     * Card identifier passed in by the caller; it becomes empty when the extra is missing.
     */
    private val cardPar by lazy { intent.getStringExtra("card_par") ?: "" }
    /**
     * The adapter is passed for two constructor parameters of the presenter, so one object serves
     * both roles.
     */
    private val presenter: RequestRefundCardContract.Presenter by lazy { RequestRefundCardPresenter(this, adapter, adapter) }
    /**
     * onCardClickListener is declared below, so this lazy must not be first read before
     * construction finishes; onCreate is the first reader.
     */
    private val adapter: RefundableListAdapter by lazy { RefundableListAdapter(onCardClickListener) }

    private var feePosition: Int = 0
    private var refundFee: RefundFeeData? = null
    private var pointList: RefundPointListData? = null
    private var accountName = ""
    private var isClearing = false
    private var hasAccount = false
    private var hasBizAccount = false

    /**
     * Must be set through getRefundableData before the request button is tapped outside clearing
     * mode, or reading it throws.
     */
    private lateinit var selectedRefundData: RefundPrepaidCardData
    private var confirmDialog: RefundReqConfirmDialog? = null

    @set:JvmName("setCheckedCountProperty")
    var checkedCount = 0
    private var account: RegisteredAccountData? = null
    var bizAccount: RegisteredAccountData = RegisteredAccountData()
    private var contactNum = ""

    private val onCardClickListener = object : RefundableListContract.OnCardClickListener {
        // The business account applies only while clearing and only if it has an account number.
        override fun isBizAccount(): Boolean = isClearing && hasBizAccount
        override fun getContactNum(): String = contactNum
        override fun noAccount(): Boolean = !hasAccount
        override fun getRefundableData(refundPrepaidCardData: RefundPrepaidCardData) {
            selectedRefundData = refundPrepaidCardData
        }

        // Stores the clearing flag from the adapter before the presenter recounts, because
        // setCheckedCount and the request button read it.
        override fun onChecked(check: Boolean, pos: Int, isClearing: Boolean) {
            this@RequestRefundCardActivity.isClearing = isClearing
            presenter.updateData(check, pos)
        }

        override fun onStartCardReissueExpiryDateNoticeActivity(par: String) = ActivityUtil.openCardReissueExpiryNotice(this@RequestRefundCardActivity, par)
        override fun onStartSwitchSelectActivity(cardData: PrepaidCardDetailInfoData) {
            presenter.getRemittancePolicy {
                ActivityUtil.openSwitchCardPicker(this@RequestRefundCardActivity, cardData, it)
            }
        }

        // Falls back to a new empty account when no personal account was stored.
        override fun registeredAccount(): RegisteredAccountData {
            return if (isClearing && hasBizAccount) bizAccount else account ?: RegisteredAccountData()
        }

        override fun setOnMoveMoneyCard(cardData: PrepaidCardDetailInfoData, isRequest: Boolean) {
            presenter.onMoveMoneyCard(cardData, isRequest, null)
        }
    }

    override fun createBinding(): RequestRefundCardBinding = RequestRefundCardBinding.inflate(layoutInflater)

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun initListener() {
        binding.requestButton.setOnClick {
            if (isClearing) {
                // The refund is sent only after this password check comes back OK under code 1087
                // in onActivityResult.
                ActivityUtil.openCheckPassword(this, 1087)
            } else {
                val message = getStringRes(R.string.alert2_288_message_op)
                confirmDialog = RefundReqConfirmDialog.newInstance(
                        selectedRefundData,
                        account?.bankName ?: "",
                        object : CustomBottomSheetDialog.OnDialogSingleCallback {
                            override fun onComplete() {
                                // Fetches the user's info and compares the real name with the
                                // stored account holder name. A match opens the bank flow and
                                // closes the dialog; a mismatch shows an alert whose positive
                                // button starts account registration.
                                presenter.getUserInfo {
                                    if (it.realName == accountName) {
                                        ActivityUtil.startOpenBank(this@RequestRefundCardActivity)
                                        confirmDialog?.dismiss()
                                    } else
                                        showAlert(getStringRes(R.string.alert2_288_title), message, getStringRes(R.string.alert2_288_negative), getStringRes(R.string.alert2_288_positive), object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() = ActivityUtil.startAccountRegistration(this@RequestRefundCardActivity)
                                            override fun onNegative() {
                                            }
                                        })
                                }
                            }

                            override fun onCancel() {
                            }
                        }
                )
                confirmDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)

            }
        }

        binding.ivBack.setOnClick {
            finish()
        }

        binding.tvGuide.setOnClick {
            ActivityUtil.openTotalGuide(this, 6, "", true)
        }
    }

    private fun initToolbar() {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            titleText.text = getString(R.string.ref_req_01_title_op)
            emptyView.setMessage(getString(R.string.ref_req_01_empty_data_op))
            tvGuide.text = getString(R.string.ref_pre_noti_guide_btn_op)
        }
        initListener()
        initRecyclerView()
        initToolbar()
        // Starts the load; the presenter answers through setCount, setAccount and the other View
        // methods.
        presenter.initData(cardPar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1004 -> presenter.initAccount()
                    1087 -> {
                        // Sends the refund to the business account only while clearing with a
                        // business account, matching registeredAccount.
                        presenter.requestRefund(isClearing && hasBizAccount, bizAccount)
                    }
                    // An OK result for this code leads to the same password check as the request
                    // button.
                    3300 -> ActivityUtil.openCheckPassword(this, 1087)
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                when (requestCode) {
                    // When these codes do not return OK, the list reloads with an empty card
                    // identifier instead of cardPar.
                    4058, 5005 -> presenter.initData("")
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun setAccount(accountData: RegisteredAccountData?, bizAccount: RegisteredAccountData) {
        // hasBizAccount depends only on a non-empty business account number.
        hasBizAccount = !bizAccount.bankAccountNumber.isNullOrEmpty()
        // With neither account number present, no fields are replaced, so account, bizAccount and
        // accountName keep their earlier values. Example: a null personal account and a business
        // number "123" give hasBizAccount true, hasAccount true and an empty accountName.
        if (accountData?.bankAccountNumber.isNullOrEmpty() && !hasBizAccount) {
            hasAccount = false
        } else {
            hasAccount = true
            account = accountData
            this.bizAccount = bizAccount
            accountName = accountData?.name ?: ""
        }
        // Redraws every row because rows read the account state through the listener.
        adapter.notifyDataAll()
    }

    override fun setAspInfoData(aspInfoData: AspInfoData) {
        contactNum = aspInfoData.contactNum
    }

    override fun setCheckedCount(count: Int) {
        checkedCount = count
        // No checked cards: the button is disabled and dimmed to 0.4 alpha.
        if (count == 0) {
            binding.requestButton.isEnabled = false
            binding.requestButton.setBackgroundGradientAlpha(0.4f)
        } else {
            val fee = refundFee
            val points = pointList
            // Reopens the fee details only after setFeeInfo has stored both a fee and a point
            // list.
            if (fee != null && points != null) adapter.isOpen(feePosition, fee, points)
            if (hasAccount) {
                binding.requestButton.setBackgroundGradientAlpha(1f)
            } else {
                binding.requestButton.setBackgroundGradientAlpha(0.4f)
            }
            // With cards checked, the button is usable only when an account exists, and its alpha
            // of 1 or 0.4 follows the same flag.
            binding.requestButton.isEnabled = hasAccount
        }
    }

    override fun setCount(count: Int) {
        // A count of zero shows the empty view in place of the list and button.
        if (count == 0) {
            binding.recyclerView.hide()
            binding.emptyView.show()
            binding.requestButton.hide()
        } else {
            binding.emptyView.hide()
            binding.recyclerView.show()
            binding.requestButton.show()
            // Every non-zero count reloads the account and the ASP info.
            presenter.initAccount()
            presenter.getAspInfoData()
        }
    }

    /**
     * Starts a smooth scroll, then jumps straight to the item with zero offset so it ends at the
     * top.
     */
    override fun scrollTop(scrollPosition: Int) {
        binding.recyclerView.smoothScrollToPosition(scrollPosition)
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
    }

    /**
     * Kept until setCheckedCount next runs with a non-zero count, which passes them to
     * adapter.isOpen.
     */
    override fun setFeeInfo(refundFeeData: RefundFeeData, listData: RefundPointListData?, position: Int) {
        refundFee = refundFeeData
        feePosition = position
        pointList = listData
    }

    override fun setCheckCard(position: Int) = adapter.setCardSelect(position)
    /**
     * Limits the notice dialog to one showing per activity instance.
     */
    private var firstPreNoTi = true
    override fun onRefundPreNoTiDialog() {
        if (firstPreNoTi) {
            presenter.getAspInfoData {
                RefundPreNoTiDialog.newInstance(it).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
        // Cleared right away, before the ASP info arrives, so a second call during the load shows
        // nothing.
        firstPreNoTi = false
    }
}
