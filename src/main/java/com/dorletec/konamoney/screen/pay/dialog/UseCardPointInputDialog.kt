/*
 * Shows a bottom-sheet dialog where the user types how many card points to spend on a payment. As
 * the user types, it checks the amount against the card point policy and the point balance, and it
 * hands the accepted amount back through a callback. newInstance stores its arguments in
 * companion-object fields shared by every instance, so it must run before the dialog is shown, and
 * a later call replaces the values any open instance reads. onViewCreated shows the balance, sets
 * the button looks and attaches listeners; after that, each text change runs validateCurrency,
 * whose result picks the field style and whether confirm is enabled.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.binding.DialogUsePointInputBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

/**
 * [ 카드 포인트 사용 금액 입력 다이얼로그 ]
 * - `DialogUsePointInputBinding`을 기반으로 한다.
 * - 포인트 잔액, 최대 사용 금액 등의 제한을 계산하고 사용자 입력 유효성 검사 수행
 * - 입력 금액이 유효할 경우 `CustomBottomSheetDialog.OnDialogBaseAnyCallback`을 통해 결과 전달
 */
class UseCardPointInputDialog :
    CustomBottomSheetDialog(DialogUsePointInputBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogUsePointInputBinding get() = super.binding as DialogUsePointInputBinding
    companion object {
        /**
         * These values live in the companion object rather than the instance, so every dialog
         * shares them and only newInstance sets them. paymentAmount is the base for the rate
         * limit, and maxCurrency minus expAmt is the payable amount left, which the confirm button
         * checks.
         */
        private var paymentAmount: Int = 0
        private var expAmt: Int = 0
        private var maxCurrency: Int = 0

        /**
         * Reading any of these lateinit fields before newInstance has assigned it throws
         * UninitializedPropertyAccessException; the listeners and validateCurrency read them
         * directly.
         */
        lateinit var pointInfoData: KonaPointInfoData
        lateinit var cardPointPolicyData: CardPointPolicyData
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        /**
         * [ 다이얼로그 객체 생성 ]
         * @param pointInfoData        포인트 정보 데이터
         * @param cardPointPolicyData  카드 포인트 사용 정책 데이터
         * @param payment              결제 금액
         * @param maxCurrency          최대 사용 가능 금액
         * @param expAmt               기존 사용한 포인트 금액
         * @param callback             사용 확정 후 콜백 인터페이스
         */
        fun newInstance(
            pointInfoData: KonaPointInfoData,
            cardPointPolicyData: CardPointPolicyData,
            payment: Int,
            maxCurrency: Int,
            expAmt: Int,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): UseCardPointInputDialog {
            // The shared fields are assigned before the dialog is built because the new instance
            // reads them only later, when its view is created and the user types or taps.
            this.pointInfoData = pointInfoData
            this.cardPointPolicyData = cardPointPolicyData
            paymentAmount = payment
            this.maxCurrency = maxCurrency
            this.expAmt = expAmt
            this.callback = callback
            return UseCardPointInputDialog()
        }
    }

    /**
     * Returns the same object as binding, with the same cast to this dialog's layout type.
     */
    private val usePointBinding
        get() = binding as DialogUsePointInputBinding

    /** [ 다이얼로그 취소 시 종료 처리 ] */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismisses explicitly after the base cancel handling, so cancelling by back press or
        // outside tap closes the dialog as the cancel button does.
        dismiss()
    }

    /** [ 다이얼로그 스타일 지정: Bottom Sheet Input Theme 적용 ] */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set after super.onCreate but before the fragment builds its dialog, which
        // is when DialogFragment still applies it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    /** [ 다이얼로그 초기화 ] 바인딩, 리스너 연결, UI 초기 설정 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        // bindPointInfo and applyButtonStates both style the confirm button, and listeners are
        // attached last, so the initial look is in place before any text change can restyle it.
        bindPointInfo()
        applyButtonStates()
        bindListeners()

        // Focus goes to the amount field so typing can start at once.
        usePointBinding.usePointEt.requestFocus()
    }

    /** [ 버튼의 초기 상태 정의 ] 배경 설정 */
    private fun applyButtonStates() {
        usePointBinding.useAllPointBtn.setBackgroundAlphaDefault()
        usePointBinding.layoutUsePoint.setBackgroundStrokeDefault()
        // An alpha of 0.4 marks confirm as inactive; the text watcher restores the default alpha
        // only when an entered amount passes validation.
        usePointBinding.confirmBtn.setBackgroundGradientAlpha(0.4f)
    }

    /**[ 이벤트 리스너 설정 ] 텍스트 변경, 버튼 클릭, 취소 처리 등 */
    private fun bindListeners() {

        //EditText 리스너
        usePointBinding.usePointEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit ends here, including setText from the use-all and delete buttons. Each
            // edit picks one of three looks: empty, invalid or valid. Only the valid branch
            // enables confirm.
            override fun afterTextChanged(s: Editable) {
                // An empty field keeps the neutral stroke, shows the delete icon and the notice
                // group, and disables confirm without running validation.
                if (s.isEmpty()) {
                    usePointBinding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                    usePointBinding.layoutUsePoint.setBackgroundStrokeDefault()
                    usePointBinding.usePointEt.setTextColor(
                        ContextCompat.getColor(
                            this@UseCardPointInputDialog.context!!,
                            R.color.c_000000
                        )
                    )
                    usePointBinding.ivDelete.show()
                    usePointBinding.groupUsePointNoti.show()
                    usePointBinding.confirmBtn.isEnabled = false
                    usePointBinding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                    usePointBinding.confirmBtn.setBackgroundGradientAlpha(0.4f)
                } else {
                    // validateCurrency writes the reason into usePointNotiTv before returning
                    // false, so the text matches the first rule the amount broke.
                    if (!validateCurrency(usePointBinding.usePointEt.parseAmount(s.toString()).toDouble())) {
                        // Invalid amounts get the red-bordered background, and confirm stays
                        // disabled at 0.4 alpha.
                        usePointBinding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                        usePointBinding.usePointEt.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c_000000
                            )
                        )
                        usePointBinding.ivDelete.hide()
                        usePointBinding.groupUsePointNoti.hide()
                        usePointBinding.confirmBtn.isEnabled = false
                        usePointBinding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                        usePointBinding.confirmBtn.setBackgroundGradientAlpha(0.4f)
                    } else {
                        // Valid amounts restore the normal border and full button alpha and enable
                        // confirm; this is the only place in the dialog that enables it.
                        usePointBinding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                        usePointBinding.layoutUsePoint.setBackgroundStrokeDefault()
                        usePointBinding.usePointEt.setTextColor(
                            ContextCompat.getColor(
                                this@UseCardPointInputDialog.context!!,
                                R.color.c_000000
                            )
                        )
                        usePointBinding.ivDelete.hide()
                        usePointBinding.groupUsePointNoti.show()
                        usePointBinding.confirmBtn.isEnabled = true
                        usePointBinding.confirmBtn.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                        usePointBinding.confirmBtn.setBackgroundAlphaDefault()
                    }
                }
            }
        })

        // 전액 사용 버튼 클릭
        usePointBinding.useAllPointBtn.setOnSafeClickListener {
            // A positive balance is written into the field in full, otherwise 0. Either way the
            // text watcher validates the new text, and 0 fails the zero-amount check. A balance of
            // 12000 puts 12000 in the field, which must still pass the per-once, rate and per-day
            // limits.
            if (pointInfoData.remainingPoint > 0L) {
                usePointBinding.usePointEt.setText(pointInfoData.remainingPoint.toLong().toString())
            } else {
                usePointBinding.usePointEt.setText("0")
            }
            // Moves the cursor to the end of the new text so further typing appends digits.
            usePointBinding.usePointEt.setSelection(usePointBinding.usePointEt.length())
        }

        // 전액 사용 지우기 버튼 클릭
        usePointBinding.ivDelete.setOnSafeClickListener {
            // Clearing the text sends the watcher into its empty branch, which disables confirm.
            usePointBinding.usePointEt.setText("")
        }

        // 확인 버튼 클릭
        usePointBinding.confirmBtn.setOnSafeClickListener {
            // 기존에 사용한 포인트 금액으로 결제 가능 금액이 남지 않았다면, 예외처리
            val usePointAmount = usePointBinding.usePointEt.currency
            // This check uses only the shared maxCurrency and expAmt, not the typed amount. The
            // typed amount is not re-validated here; confirm is enabled only after the watcher has
            // accepted it. With maxCurrency 5000 and expAmt 5000 the difference is 0 and
            // fieldAlert_18 is shown; 0 with 0, or 3000 with 5000, gives fieldAlert_17.
            if (maxCurrency - expAmt <= 0) {
                if (expAmt > 0 && maxCurrency == expAmt) {
                    usePointBinding.usePointNotiTv.text = requireContext().getString(R.string.fieldAlert_18)
                } else {
                    usePointBinding.usePointNotiTv.text = requireContext().getString(R.string.fieldAlert_17)
                }

                // Applies the invalid field style and disables confirm, so the user cannot submit
                // until an edit passes validation again.
                usePointBinding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                usePointBinding.usePointEt.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_000000
                    )
                )
                usePointBinding.ivDelete.hide()


                usePointBinding.groupUsePointNoti.hide()


                usePointBinding.confirmBtn.isEnabled = false
                usePointBinding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                usePointBinding.confirmBtn.setBackgroundGradientAlpha(0.4f)
            } else {
                // The keyboard is hidden before dismissing, while the field's window token is
                // still attached.
                val imm =
                    usePointBinding.usePointEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(usePointBinding.usePointEt.windowToken, 0)

                dismiss()
                // The callback receives the amount as a Double only after the dialog has been
                // dismissed.
                callback.onClick(usePointAmount.toDouble())
            }
        }

        // 취소 버튼 클릭
        usePointBinding.cancelBtn.setOnSafeClickListener {
            dismiss()
        }
    }

    /** [ 포인트 정보 바인딩 ] 타이틀, 포인트 금액 설정 및 폰트/스타일 초기화 */
    private fun bindPointInfo() {
        // The balance shown here comes from the same remainingPoint that check 5 and the use-all
        // button read.
        usePointBinding.tvTitle.text = pointInfoData.policyName
        usePointBinding.tvPointAmount.text = pointInfoData.remainingPoint.formatWonInt()
        usePointBinding.usePointEt.setTypeface(null, Typeface.NORMAL)
        // Confirm starts disabled; only a valid text change enables it.
        usePointBinding.confirmBtn.isEnabled = false
        usePointBinding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
        usePointBinding.usePointEt.isFocusableInTouchMode = true
        usePointBinding.usePointEt.requestFocus()
    }

    /**
     * [ 금액 유효성 검증 로직 ]
     * - 최대 포인트 사용 한도
     * - 결제 금액 기준 비율 제한
     * - 최소/최대 유효 금액 체크 등
     */
    fun validateCurrency(usedAmount: Double): Boolean {
        // The checks run in a fixed order and stop at the first failure, and each failure writes
        // its own message into usePointNotiTv. The method returns true only when all five pass.
        // Message strings come from the application context.
        val context = KonaApplication.getContext()

        // 1. 1회 최대 사용 포인트 한도 체크
        if (cardPointPolicyData.maxRedeemPointPerOnce != 0L && usedAmount > cardPointPolicyData.maxRedeemPointPerOnce) {
            usePointBinding.usePointNotiTv.text = context.getString(
                R.string.online_pay_dialog_use_point_noti_message_1,
                cardPointPolicyData.maxRedeemPointPerOnce.formatWonLong()
            )
            return false
        }

        // 2. 결제 금액 기준 최대 사용 한도 비율 체크
        if (cardPointPolicyData.maxRedeemRatePerOnce > 0.0 &&
            usedAmount > paymentAmount * cardPointPolicyData.maxRedeemRatePerOnce / 100
        ) {
            val maxRedeemRatePerOnce = cardPointPolicyData.maxRedeemRatePerOnce
            // Whole-number rates are printed without the decimal part: 30.0 appears as 30, while
            // 12.5 appears as 12.5.
            if (maxRedeemRatePerOnce.toInt().toDouble() == maxRedeemRatePerOnce) {
                usePointBinding.usePointNotiTv.text = context.getString(
                    R.string.online_pay_dialog_use_point_noti_message_2,
                    maxRedeemRatePerOnce.toInt().toString()
                )
            } else {
                usePointBinding.usePointNotiTv.text = context.getString(
                    R.string.online_pay_dialog_use_point_noti_message_2,
                    cardPointPolicyData.maxRedeemRatePerOnce.toString()
                )
            }
            return false
        }

        // 3. 1일 최대 사용 포인트 한도 체크
        if (cardPointPolicyData.maxRedeemPointPerDay != 0L && usedAmount > cardPointPolicyData.maxRedeemPointPerDay) {
            usePointBinding.usePointNotiTv.text = context.getString(
                R.string.online_pay_dialog_use_point_noti_message_3,
                cardPointPolicyData.maxRedeemPointPerDay.formatWonLong()
            )
            return false
        }

        // 4. 0원 이하 사용 방지
        if (usedAmount <= 0.0) {
            usePointBinding.usePointNotiTv.text = context.getString(
                R.string.online_pay_dialog_use_point_noti_message_4
            )
            return false
        }

        // 5. 잔여 포인트 초과 사용 방지
        if (usedAmount > pointInfoData.remainingPoint) {
            usePointBinding.usePointNotiTv.text = context.getString(
                R.string.online_pay_dialog_use_point_noti_message_5
            )
            return false
        }

        // 유효한 입력
        return true
    }
}
