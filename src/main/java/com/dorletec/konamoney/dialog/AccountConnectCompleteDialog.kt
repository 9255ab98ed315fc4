/*
 * Shows a non-cancelable completion dialog after an account connection, built through the nested
 * Builder, which forwards each value to a private setter that only stores it. The stored fields
 * are read once by updateView during onCreate, which runs when the Builder's show() first displays
 * the dialog, so values set afterward do not reach the views. Charge limit data, when present,
 * replaces the phone section with a limit section, and the registration type picks the confirm
 * text. Tapping confirm hands the dialog and BUTTON_POSITIVE to the complete listener.
 */
package com.dorletec.konamoney.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.AccountConnectCompleteDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData

class AccountConnectCompleteDialog(
    context: Context
) : BaseDialog(context), View.OnClickListener {
    private val binding: AccountConnectCompleteDialogBinding by lazy {
        AccountConnectCompleteDialogBinding.inflate(layoutInflater)
    }

    private var bankName: String? = null
    private var bankAccount: String? = null
    private var haveBankAccount: Boolean? = null
    private var phoneNumber: String? = null
    private var chargeLimitUserData: ChargeLimitUserData? = null
    /**
     * Receives the dialog and DialogInterface.BUTTON_POSITIVE on confirm; when it is null the tap
     * does nothing here.
     */
    private var completeListener: ((AccountConnectCompleteDialog, Int) -> Unit)? = null
    /**
     * Starts as NONE; null or any type other than CARD_APPLY and CARD_UPLOAD gives the plain
     * confirm text.
     */
    private var registrationInitType: RegistrationInitType? = RegistrationInitType.NONE

    /** 확인 버튼 기본 설정 적용 */
    private fun applyConfirmTextSize() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    /** 뷰 업데이트 */
    private fun updateView() {
        // 은행 이름 설정
        bankName?.let {
            binding.tvBankName.text = it
        }

        // 계좌번호 설정 (마스킹 처리)
        bankAccount?.let {
            binding.tvBankNumber.text = MaskingUtil.maskBankAccount(it)
        }

        // 전화번호 설정
        phoneNumber?.let { phoneNumber ->
            if (phoneNumber.isNotEmpty()) {
                // A non-empty number switches the title to the ARS version; an empty or null
                // number keeps the layout's title. Whether layoutPhone stays visible is settled by
                // the charge limit block below, which runs after this one.
                binding.tvTitle.text = context.getString(R.string.dialog_ars_connect_complete_title)
                binding.layoutPhone.show()
                binding.tvPhoneNumber.text = MoneyDateFormatter.formatPhoneWithDashes(phoneNumber)
            }
        }

        // 충전한도 정보 설정
        chargeLimitUserData?.let { limitData ->
            binding.layoutPhone.hide()
            binding.layoutChargeLimit.show()

            // A positive kaUserHoldingMaxAmt wins; otherwise userHoldingMaxAmt is used, and the
            // elvis covers the whole if, so a null there becomes 0L. kaUserHoldingMaxAmt must be
            // non-null here. Example: 0 and null give 0L, shown as the no-limit text.
            val chargeLimit = if (limitData.kaUserHoldingMaxAmt!! > 0) {
                limitData.kaUserHoldingMaxAmt
            } else {
                limitData.userHoldingMaxAmt
            } ?: 0L

            // Looks up the favorite card id in the card map; a missing entry or name leaves an
            // empty name in the title.
            val cardName = FavoriteCardManager.getInstance().getKaIdMap()[FavoriteCardHelper.getFavoriteCardId()]?.kaName.orEmpty()
            binding.tvChargeLimitTitle.text = context.getString(R.string.certify_im_07_op_charge_limit_title, cardName)

            binding.tvChargeLimit.text = if (chargeLimit == 0L) {
                context.getString(R.string.certify_im_07_op_charge_limit_title_no_limit)
            } else {
                chargeLimit.formatWonSpacedUnits()
            }
        } ?: run {
            // Without limit data the phone section is shown even when no phone number was set.
            binding.layoutPhone.show()
            binding.layoutChargeLimit.hide()
        }

        // 계좌 등록 여부에 따른 explanation 텍스트 변경
        val isHaveBankAccount = haveBankAccount == true
        if (isHaveBankAccount) {
            binding.tvContents1.hide()
        } else {
            binding.tvContents1.show()
        }

        // 버튼 텍스트 설정
        binding.tvConfirm.text = when (registrationInitType) {
            RegistrationInitType.CARD_APPLY,
            RegistrationInitType.CARD_UPLOAD -> context.getString(R.string.regist_03_1_n_account_complete_recharge)
            else -> context.getString(R.string.text_confirm)
        }
    }

    /** 리스너 설정 */
    private fun setClickListeners() {
        binding.tvConfirm.setOnClickListener(this)
    }

    // Builder 패턴 setter들
    fun setBankName2(name: String?) {
        this.bankName = name
    }

    fun setBankAccount2(account: String?) {
        this.bankAccount = account
    }

    fun setHaveBankAccount2(isHaveBankAccount: Boolean?) {
        this.haveBankAccount = isHaveBankAccount
    }

    fun setPhoneNumber2(number: String?) {
        this.phoneNumber = number
    }

    fun setChargeLimitUserData2(data: ChargeLimitUserData?) {
        this.chargeLimitUserData = data
    }

    fun setCompleteListener2(listener: ((AccountConnectCompleteDialog, Int) -> Unit)?) {
        this.completeListener = listener
    }

    fun setRegistrationInitType2(type: RegistrationInitType?) {
        this.registrationInitType = type
    }

    /** 클릭 리스너 구현 */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConfirm -> {
                // Only forwards the tap; this method does not dismiss the dialog.
                completeListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
            }
        }
    }

    /** 생성 시 호출 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs during the first show, so it replaces any cancelable value the Builder set before
        // that.
        setCancelable(false)

        // Views are filled once here, so every setter must be called before show().
        updateView()
        applyConfirmTextSize()
        setClickListeners()
    }

    /** Builder 패턴 */
    class Builder(context: Context) {
        /**
         * Created eagerly; each setter returns the Builder, and show() displays and returns this
         * same dialog.
         */
        val dialog = AccountConnectCompleteDialog(context)

        fun setBankName(bankName: String) = apply {
            dialog.setBankName2(bankName)
        }

        fun setBankAccount(bankAccount: String) = apply {
            dialog.setBankAccount2(bankAccount)
        }

        fun setHaveBankAccount(isHaveBankAccount: Boolean?) = apply {
            dialog.setHaveBankAccount2(isHaveBankAccount)
        }

        fun setPhoneNumber(phoneNumber: String) = apply {
            dialog.setPhoneNumber2(phoneNumber)
        }

        fun setChargeLimitUserData(chargeLimitUserData: ChargeLimitUserData?) = apply {
            dialog.setChargeLimitUserData2(chargeLimitUserData)
        }

        fun setRegistrationInitType(registrationInitType: RegistrationInitType) = apply {
            dialog.setRegistrationInitType2(registrationInitType)
        }

        fun setCompleteListener(listener: (AccountConnectCompleteDialog, Int) -> Unit) = apply {
            dialog.setCompleteListener2(listener)
        }

        fun setOnDismiss(listener: (AccountConnectCompleteDialog) -> Unit) = apply {
            // Wraps the callback so it receives the dialog rather than the DialogInterface.
            dialog.setOnDismissListener { listener(dialog) }
        }

        fun setCancelable(cancelable: Boolean) = apply {
            dialog.setCancelable(cancelable)
        }

        fun show() = dialog.apply { show() }
    }
}
