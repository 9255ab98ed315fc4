/*
 * Shows a fully expanded, non-draggable bottom sheet that lists the external policy terms held in
 * the companion's policyData, one checkbox row per entry, and reports the checked ones through the
 * companion callback. newInstance must run before the dialog is shown, because it fills the
 * lateinit policyData and callback that setup and completion read. Rows in layoutPolicyList are
 * matched to policyData purely by child index, so row order must follow list order. Confirming
 * with unchecked mandatory rows first checks them and then completes 500 ms later through a
 * main-looper handler message, which onDestroyView cancels.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import app.binding.DialogTaxiPolicyCommonBinding
import app.binding.TaxiPolicyItemBinding
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TcStatus
import kr.co.norsano.enums.mas.TcType
import kr.co.norsano.util.TaxiNavigator

class TaxiExternalPolicyDialog : CustomBottomSheetDialog(DialogTaxiPolicyCommonBinding.inflate(
    LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds because the constructor always passes a DialogTaxiPolicyCommonBinding to the
     * base class.
     */
    override val binding: DialogTaxiPolicyCommonBinding get() = super.binding as DialogTaxiPolicyCommonBinding


    private var hasMandatoryPolicy = false
    /**
     * Set in setupPolicyList when any entry is not mandatory; it decides whether the "check all"
     * row stays visible.
     */
    private var hasOptionalPolicy = false
    /**
     * Any message on this handler runs completeAgreement on the main thread; onAgreeClicked posts
     * the only one, with a 500 ms delay.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        completeAgreement()
        return@Handler true
    }

    companion object {
        /**
         * These are static, so they are shared by every instance and the most recent newInstance
         * call overwrites them.
         */
        lateinit var callback: OnDialogPolicyCallback
        lateinit var policyData: List<DriverTCInfoData>

        fun newInstance(data: List<DriverTCInfoData>, onDialogPolicyCallback: OnDialogPolicyCallback): TaxiExternalPolicyDialog {
            policyData = data
            callback = onDialogPolicyCallback
            return TaxiExternalPolicyDialog()
        }
    }

    interface OnDialogPolicyCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onComplete(data: List<DriverTCInfoBaseData>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 펼친 상태로 고정하고 드래그 비활성화
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupPolicyList()
        setupButtons()
    }

    override fun onDestroyView() {
        // Drops a pending delayed completion so completeAgreement cannot touch the binding after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupPolicyList() = with(binding) {
        tvPolicyTitle.text = getString(R.string.taxi_dialog_external_policy_title)
        checkAllPolicy.text = getString(R.string.taxi_dialog_external_policy_all)
        btnConfirm.text = getString(R.string.taxi_dialog_external_policy_mandatory_agree)
        btnClose.text = getString(R.string.close)

        // Starting from an empty container keeps each row's child index equal to its policyData
        // index, which completion and the mandatory checks depend on.
        layoutPolicyList.removeAllViews()

        policyData.forEach { data ->
            val itemBinding = TaxiPolicyItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
                // 약관 아이템 텍스트 설정
                if (data.tcTypeEnum == TcType.MANDATORY && data.tcActionTypeEnum == TaxiTcActionType.PY) {
                    checkPolicy.text = getString(R.string.taxi_dialog_external_policy_mandatory, data.name)
                    hasMandatoryPolicy = true
                } else if (data.tcTypeEnum == TcType.MANDATORY) {
                    checkPolicy.text = getString(R.string.taxi_dialog_external_policy_mandatory, data.name)
                    hasMandatoryPolicy = true
                } else {
                    checkPolicy.text = getString(R.string.taxi_dialog_external_policy_optional, data.name)
                    hasOptionalPolicy = true
                }
                // 약관 클릭 이벤트
                checkPolicy.setOnClickListener {
                    onPolicyItemClicked(this, this@TaxiExternalPolicyDialog, it)
                }
                // 약관 상세 보기
                ivPolicy.setOnClick {
                    data.url
                    TaxiNavigator.openPolicyDetailWithStatus(requireActivity(), data)
                }
            }
            layoutPolicyList.addView(itemBinding.root)
        }

        // E.g. two mandatory rows hide "check all" because there is no optional entry; one
        // mandatory plus one optional row shows it.
        if (!hasOptionalPolicy || layoutPolicyList.childCount < 2) {
            checkAllPolicy.hide()
            ivLine.hide()
        }
    }

    private fun setupButtons() {
        with(binding) {
            btnConfirm.setOnClickListener {
                onAgreeClicked(this@TaxiExternalPolicyDialog, it)
            }

            btnClose.setOnClickListener {
                onCancelClicked(it)
            }

            checkAllPolicy.setOnClickListener {
                onCheckAllClicked(this@TaxiExternalPolicyDialog, it)
            }
        }
    }

    private fun onPolicyItemClicked(binding: TaxiPolicyItemBinding, dialog: TaxiExternalPolicyDialog, view: View) {
        // Unchecking any row clears "check all"; checking a row sets it only once every row is
        // checked.
        when {
            !binding.checkPolicy.isChecked -> dialog.binding.checkAllPolicy.isChecked = false
            dialog.isAllChecked() -> dialog.binding.checkAllPolicy.isChecked = true
        }
        dialog.updateAgreeButton()
    }

    private fun onAgreeClicked(dialog: TaxiExternalPolicyDialog, view: View) {
        when {
            // E.g. mandatory A checked and optional B unchecked completes at once with only A; if
            // A is unchecked it is ticked first and completion waits 500 ms.
            dialog.isMandatoryChecked() -> dialog.completeAgreement()
            else -> {
                dialog.checkMandatoryPolicies()
                dialog.handler.sendEmptyMessageDelayed(0, 500)
            }
        }
    }

    private fun completeAgreement() {
        // If confirm is pressed again during the delay, completion runs directly, and clearing the
        // queued message stops the callback from firing twice.
        handler.removeCallbacksAndMessages(null)
        val list = ArrayList<DriverTCInfoBaseData>()
        // Only checked rows become AGREED records, so unchecked optional terms are left out and no
        // checks give an empty list.
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            if (itemBinding.checkPolicy.isChecked) {
                val data = DriverTCInfoBaseData().apply {
                    this.setStatus(TcStatus.AGREED)
                    this.tcContentId = policyData[index].tcContentId
                    this.tcDefinitionId = policyData[index].tcDefinitionId
                }
                list.add(data)
            }
        }
        callback.onComplete(list)
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        // Only notifies the callback; this method does not dismiss the sheet itself.
        callback.onCancel()

    }

    private fun onCheckAllClicked(dialog: TaxiExternalPolicyDialog, view: View) {
        with(dialog.binding) {
            // The "check all" box has already toggled, and its new state is copied to every row.
            val isChecked = checkAllPolicy.isChecked
            layoutPolicyList.children.forEach { view ->
                TaxiPolicyItemBinding.bind(view).checkPolicy.isChecked = isChecked
            }
            updateAgreeButton()
        }
    }

    /**
     * With no rows this returns true, because all on an empty sequence is true.
     */
    private fun isAllChecked(): Boolean = binding.layoutPolicyList.children.all {
        TaxiPolicyItemBinding.bind(it).checkPolicy.isChecked
    }

    /**
     * A row passes if it is checked or its entry is not mandatory; indexOf rescans the children to
     * find the row's position in policyData.
     */
    private fun isMandatoryChecked(): Boolean = binding.layoutPolicyList.children.all { view ->
        TaxiPolicyItemBinding.bind(view).checkPolicy.isChecked ||
                policyData[binding.layoutPolicyList.children.indexOf(view)].tcTypeEnum != TcType.MANDATORY
    }

    /**
     * The label switches between the full-agreement text and the mandatory-agreement text,
     * depending on whether every row is checked.
     */
    private fun updateAgreeButton() {
        if (isAllChecked())
            binding.btnConfirm.text = getString(R.string.taxi_dialog_external_policy_agree)
        else
            binding.btnConfirm.text = getString(R.string.taxi_dialog_external_policy_mandatory_agree)
    }

    /**
     * Only unchecked mandatory rows are ticked and optional ones are left alone; "check all" turns
     * on only if that leaves every row checked, e.g. when every entry is mandatory.
     */
    private fun checkMandatoryPolicies() {
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            if (!itemBinding.checkPolicy.isChecked && policyData[index].tcTypeEnum == TcType.MANDATORY) {
                itemBinding.checkPolicy.isChecked = true
            }
        }
        if (isAllChecked()) {
            binding.checkAllPolicy.isChecked = true
        }
    }
}
