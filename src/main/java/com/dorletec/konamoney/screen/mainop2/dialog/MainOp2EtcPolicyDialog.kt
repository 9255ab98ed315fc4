/*
 * Shows the other-terms popup with one checkable row per PolicyData. On completion it passes only
 * the accepted items to positiveListener, together with a phishing-eyes flag. Builder.setData must
 * run before show(), because onCreate reads the lateinit policyList to build the rows. The dialog
 * changes the isAccepted flags on the caller's own PolicyData objects, so the list given to
 * setData reflects the user's choices afterwards. Closing asks for confirmation before calling
 * negativeListener, and each row's arrow calls policyDetailListener.
 */
package com.dorletec.konamoney.screen.mainop2.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogMainOp2EtcPolicyBinding
import app.binding.PolicyItemBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.rechargeop.dialog.RechargeOpPolicyDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 기타 약관 팝업
 */
class MainOp2EtcPolicyDialog(context: Context) : BaseDialog(context)  {
    companion object {
        val TAG = MainOp2EtcPolicyDialog::class.java.simpleName
    }

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView.
     */
    val binding by lazy { DialogMainOp2EtcPolicyBinding.inflate(layoutInflater) }
    private lateinit var policyList: List<PolicyData>       // 약관 리스트
    var positiveListener: ((MainOp2EtcPolicyDialog, MutableList<PolicyData>, Boolean) -> Unit)? = null
    var negativeListener: ((MainOp2EtcPolicyDialog) -> Unit)? = null
    var policyDetailListener: ((MainOp2EtcPolicyDialog, PolicyData) -> Unit)? = null    // 약관상세
    /**
     * Stays -1 unless setData supplies a value. Only 0 turns on the partial-consent check for
     * PHISHING_EYES terms in the completion handler.
     */
    private var phishingEyesPolicyState: Int = -1                             // 피싱안심이용자 약관상태
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
    }

    /**
     * Adds rows to layoutPolicy in policyList order, one per item. The completion handler relies
     * on this order to find a policy's row by its list index.
     */
    private fun initView() {
        binding.tvContents1.text = context.getString(R.string.dialog_main_op2_etc_policy_contents1, EnvAccess.getEnvValue())

        // 선택 초기화
        policyList.forEach {
            it.isAccepted = false
        }
        // 약관리스트
        policyList.forEach { policy ->
            val item = PolicyItemBinding2.inflate(LayoutInflater.from(context), null, false)

            item.tvPolicyName.text = policy.title
            val checkImage = item.checkPolicy
            checkImage.tintImageViewNormalAndSelected()
            // 약관리스트 부모뷰에 추가
            binding.layoutPolicy.addView(item.root)
            // 선택
            item.layoutCheck.setOnClickListener {
                // 선택영역 터치시 checkbox 상태 변경
                checkImage.isSelected = checkImage.isSelected.not()
                // 선택 동의 여부 변경
                policy.isAccepted = checkImage.isSelected
            }
            // 더보기
            item.btnArrow.setOnClickListener {
                // 약관상세
                policyDetailListener?.invoke(this, policy)
            }
        }

        binding.btnPositive.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        // 닫기
        binding.btnNegative.setSafeClickListener {
            // negativeListener is called from the confirmation alert's callback, not directly when
            // the close button is tapped.
            CommonUtil.showSingleChoiceDialog(
                context,
                context.getString(R.string.alert1_676_title),
                context.getString(R.string.alert1_676_message),
                true,
                true
            ) {
                // 확인
                negativeListener?.invoke(this)
            }
        }
        // 완료
        binding.btnPositive.setSafeClickListener {
            // Example with state 0 and two PHISHING_EYES terms: none checked dispatches false,
            // both checked dispatches true, and one checked shows an alert listing both titles.
            // With any other state, or with no such terms, any checked policy dispatches false.
            // When nothing is checked, only the alert is shown and no listener is called.
            val phishingEyesPolicyList =  policyList.filter {it.tcActionTypeEnum == Policy.ActionType.PHISHING_EYES}
            // 약관동의를 한 건이 하나도 없으면
            if(policyList.none { it.isAccepted }) {
                CommonUtil.showSingleChoiceDialog(
                    context,
                    context.getString(R.string.alert1_176_title),
                    context.getString(R.string.alert1_176_message),
                    true,
                    true,
                    null
                )
            }
            // 피싱안심이용자 약관상태가 0이고 피싱안심이용자 약관이 있는 경우
            else if(phishingEyesPolicyState == 0 && phishingEyesPolicyList.isNotEmpty()) {
                // 피싱안심이용자 약관의 동의가 없으면
                if(phishingEyesPolicyList.none { it.isAccepted }) {
                    // 그대로 진행
                    dispatchPositive(false)
                } else {
                    // 피싱안심이용자 약관을 모두 동의할 경우
                    if(phishingEyesPolicyList.all { it.isAccepted }) {
                        // 그대로 진행
                        dispatchPositive(true)
                    }
                    // 일부만 동의할 경우
                    else {
                        // 피싱안심이용자 약관명을 리스트로 표출.
                        val policyString = phishingEyesPolicyList.joinToString(separator = "\n") {
                            "- " + it.title
                        }
                        // Only the alert's positive button continues. onNegative is empty, so the
                        // user stays in this dialog with the partial selection and can change it.
                        CommonUtil.showDialogWithSubtitles(
                            context,
                            context.getString(R.string.alert2_275_title),
                            context.getString(R.string.alert2_275_message, policyString),
                            context.getString(R.string.alert2_275_negative),
                            context.getString(R.string.alert2_275_positive),
                            true,
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // 피싱안심이용자 약관 모두 체크하도록 변경
                                    policyList.forEachIndexed { idx, data ->
                                        if(data.tcActionTypeEnum == Policy.ActionType.PHISHING_EYES) {
                                            data.isAccepted = true
                                            // UI 변경
                                            val view = binding.layoutPolicy.getChildAt(idx)
                                            val policyItem = PolicyItemBinding2.bind(view)
                                            policyItem.checkPolicy.isSelected = true
                                        }
                                    }
                                    dispatchPositive(true)
                                }
                                override fun onNegative() {}
                            }
                        )
                    }
                }

                return@setSafeClickListener
            } else {
                // 그대로 진행
                dispatchPositive(false)
            }
        }
    }

    /**
     * All completion paths go through here. The flag is true only when the state is 0 and every
     * PHISHING_EYES term is accepted, possibly after the alert checked them.
     */
    private fun dispatchPositive(isPhishingEyes: Boolean) {
        // 완료 : 선택된 약관만 받음.
        invokePositiveListener(isPhishingEyes)
    }

    /**
     * Builds a new list of the accepted items on each call, and the elements are the same
     * PolicyData objects. The method is public, so a caller can invoke it without going through
     * the phishing checks.
     */
    fun invokePositiveListener(isPhishingEyes: Boolean) {
        val list = policyList.filter {
            it.isAccepted
        }.toMutableList()
        positiveListener?.invoke(this, list, isPhishingEyes)
    }

    class Builder(context: Context) {
        /**
         * Created eagerly with the builder, so the setter calls configure it before show()
         * triggers onCreate.
         */
        val dialog: MainOp2EtcPolicyDialog = MainOp2EtcPolicyDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * Replaces RechargeOpPolicyDialog.policyList, a field of another dialog class, with the
         * clone() result of each item. This dialog itself keeps the passed list.
         * phishingEyesPolicyState must be 0 to turn on the partial-consent check.
         */
        fun setData(data: MutableList<PolicyData>, phishingEyesPolicyState: Int) = apply {
            RechargeOpPolicyDialog.policyList = ArrayList()
            data.forEach {
                RechargeOpPolicyDialog.policyList.add(it.clone())
            }
            dialog.policyList = data
            dialog.phishingEyesPolicyState = phishingEyesPolicyState
        }

        // 완료
        fun setPositiveListener(l: (MainOp2EtcPolicyDialog, MutableList<PolicyData>, Boolean) -> Unit) = apply {
            dialog.positiveListener = l
        }

        fun setNegativeListener(l: (MainOp2EtcPolicyDialog) -> Unit) = apply {
            dialog.negativeListener = l
        }
        // 상세조회
        fun setPolicyDetailListener(l: (MainOp2EtcPolicyDialog, PolicyData) -> Unit) = apply {
            dialog.policyDetailListener = l
        }

        fun setOnDismiss(l: (MainOp2EtcPolicyDialog) -> Unit) = apply {
            // Replaces any earlier dismiss listener on the dialog and passes the dialog itself to
            // the callback.
            dialog.setOnDismissListener {
                l.invoke(dialog)
            }
        }

        /**
         * Returns the dialog so the caller can later dismiss it or read its binding.
         */
        fun show() : MainOp2EtcPolicyDialog {
            dialog.show()

            return dialog
        }
    }
}
