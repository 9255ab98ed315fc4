/*
 * Shows a bottom sheet with one checkbox row for each terms policy that has no agreed date, and
 * reports the user's choices through a callback. newInstance must run first. It splits the given
 * list into already-agreed entries and entries to show, and stores them with the callback in
 * companion fields that the dialog reads. Rows are added in showPolicyData order, and the check,
 * submit and close code find each row's policy by that index. Confirm either submits at once or
 * ticks the needed boxes and submits 500 ms later through the main-thread handler.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import app.binding.DialogTaxiPolicyCommonBinding
import app.binding.TaxiPolicyItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TcStatus
import kr.co.norsano.enums.mas.TcType
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils

class TaxiAddedPolicyDialog : CustomBottomSheetDialog(
    DialogTaxiPolicyCommonBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the base binding to this dialog's type; the cast holds because the constructor
     * passes a DialogTaxiPolicyCommonBinding.
     */
    override val binding: DialogTaxiPolicyCommonBinding get() = super.binding as DialogTaxiPolicyCommonBinding

    /**
     * Set while rows are built and never reset. They decide whether close is visible, which
     * confirm label is shown, and whether confirm ticks only mandatory rows or every row.
     */
    private var hasMandatoryPolicy = false
    private var hasOptionalPolicy = false
    /**
     * Fires on the main thread when the delayed message 0 comes due; the isAdded check means
     * nothing is submitted once the fragment is no longer added.
     */
    private var handler: Handler = Handler(Looper.getMainLooper()) { message ->
        if (isAdded) submitResult()
        return@Handler true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        populatePolicies()
        setupButtons()
    }

    // region ==================== populatePolicies ====================
    private fun populatePolicies() {
        binding.tvPolicyTitle.text = getString(R.string.taxi_dialog_added_policy_title)
        binding.layoutMessage.hide()
        binding.tvPolicyMessage.text = getString(R.string.taxi_dialog_added_policy_message)
        binding.checkAllPolicy.text = getString(R.string.taxi_dialog_added_select_all)
        binding.btnConfirm.text = getString(R.string.taxi_dialog_added_mandatory_agree)
        binding.btnClose.text = getString(R.string.close)

        binding.layoutPolicyList.removeAllViews()
        showPolicyData.forEachIndexed { index, policy ->
            val itemBinding =
                TaxiPolicyItemBinding.inflate(LayoutInflater.from(context), null, false)

            // 필수/선택 약관 텍스트 설정 (2차 분기: 아이템별 분기 - 필수/선택 텍스트)
            when {
                // Every MANDATORY policy, with or without the PY action, gets the mandatory label;
                // anything else is labeled optional.
                policy.tcTypeEnum == TcType.MANDATORY && policy.tcActionTypeEnum == TaxiTcActionType.PY -> {
                    itemBinding.checkPolicy.text = getString(R.string.taxi_dialog_added_policy_mandatory, policy.name)
                    hasMandatoryPolicy = true
                }
                policy.tcTypeEnum == TcType.MANDATORY -> {
                    itemBinding.checkPolicy.text = getString(R.string.taxi_dialog_added_policy_mandatory, policy.name)
                    hasMandatoryPolicy = true
                }
                else -> {
                    itemBinding.checkPolicy.text = getString(R.string.taxi_dialog_added_policy_optional, policy.name)
                    hasOptionalPolicy = true
                }
            }

            // Keeps select-all in step with the rows: unchecking any row clears it, and checking
            // the last unchecked row sets it.
            itemBinding.checkPolicy.setOnClickListener {
                if (itemBinding.checkPolicy.isChecked) {
                    if (isAllChecked()) {
                        binding.checkAllPolicy.isChecked = true
                    }
                } else {
                    binding.checkAllPolicy.isChecked = false
                }
                updateAgreeButton()
            }

            itemBinding.ivPolicy.setOnSafeClickListener {
                // 약관 상세 화면으로 이동
                policy.url.let {
                    TaxiNavigator.openPolicyDetailWithStatus(requireActivity(), policy)
                }
            }

            binding.layoutPolicyList.addView(itemBinding.root)
        }

        // 닫기 버튼 가시성 설정 (1차 분기: 공통 분기)
        if (hasMandatoryPolicy) {
            binding.btnClose.show()
        } else {
            binding.btnClose.hide()
        }

        // Select-all and its divider are made visible unless there is an optional policy and at
        // least two rows; in that case their visibility is left as the layout defines it.
        if (hasOptionalPolicy && binding.layoutPolicyList.childCount >= 2) {

        } else {
            binding.checkAllPolicy.show()
            binding.ivLine.show()
        }

        updateAgreeButton()
    }
    // endregion

    private fun setupButtons() {
        binding.btnConfirm.setOnClickListener {
            // While a delayed submit is pending, further taps are ignored, so submitResult runs
            // once.
            if (handler.hasMessages(0)) return@setOnClickListener
            // Example: one unchecked mandatory row and one unchecked optional row. The tap checks
            // the mandatory row, and 500 ms later submitResult sends it as AGREED and the optional
            // one as DISAGREED.
            if (hasMandatoryPolicy) {
                if (isMandatoryChecked()) {
                    submitResult()
                } else {
                    checkMandatory()
                    handler.sendEmptyMessageDelayed(0, 500)
                }
            } else {
                checkAll()
                handler.sendEmptyMessageDelayed(0, 500)
            }
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.checkAllPolicy.setOnClickListener {
            val checked = binding.checkAllPolicy.isChecked
            for (index in 0 until binding.layoutPolicyList.childCount) {
                val itemBinding =
                    TaxiPolicyItemBinding.bind(binding.layoutPolicyList.getChildAt(index))
                itemBinding.checkPolicy.isChecked = checked
            }
            updateAgreeButton()
        }

        // This second listener replaces the one set above. A close tap cancels any pending submit,
        // then reports the already-agreed entries followed by a DISAGREED record for every shown
        // policy.
        binding.btnClose.setOnClickListener {
            handler.removeMessages(0)
            val allPolicy = ArrayList<DriverTCInfoBaseData>()
            alreadyPolicyData.forEach {
                allPolicy.add(it)
            }
            binding.layoutPolicyList.children.forEachIndexed { index, _ ->
                val data = DriverTCInfoBaseData()
                data.apply {
                    setStatus(TcStatus.DISAGREED)
                    tcContentId = showPolicyData[index].tcContentId
                    tcDefinitionId = showPolicyData[index].tcDefinitionId
                }
                allPolicy.add(data)
            }
            dismissAllowingStateLoss()
            callback.onComplete(allPolicy)
        }
    }

    /**
     * Builds the result from the already-agreed entries, unchanged, followed by one new record per
     * row. Each record carries that row's checkbox state and its policy's content and definition
     * ids. Then it shows a toast, dismisses the sheet and hands the list to the callback.
     */
    fun submitResult() {
        val allPolicy = ArrayList<DriverTCInfoBaseData>()
        alreadyPolicyData.forEach { allPolicy.add(it) }

        binding.layoutPolicyList.children.forEachIndexed { index, childView ->
            val itemBinding = TaxiPolicyItemBinding.bind(childView)
            // 체크박스 상태를 내부 리스트에 반영
            val data = DriverTCInfoBaseData()
            data.apply {
                setStatus(
                    if (itemBinding.checkPolicy.isChecked) TcStatus.AGREED else TcStatus.DISAGREED)
                tcContentId = showPolicyData[index].tcContentId
                tcDefinitionId = showPolicyData[index].tcDefinitionId
            }
            allPolicy.add(data)
        }

        UiUtils.showToast(context, getString(R.string.taxi_dialog_added_agree_toast))

        dismissAllowingStateLoss()
        callback.onComplete(allPolicy)
    }

    /**
     * Returns true when there are no rows. return@forEachIndexed ends only the current iteration,
     * so every row is still visited; the flag only moves from true to false, so the result is the
     * same.
     */
    fun isAllChecked(): Boolean {
        var isChecked = true
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            if (itemBinding.checkPolicy.isChecked.not()) {
                isChecked = false
                return@forEachIndexed
            }
        }
        return isChecked
    }

    /**
     * Like isAllChecked, but unchecked optional rows are ignored. Returns true when no mandatory
     * row is unchecked, including when there are no rows.
     */
    fun isMandatoryChecked(): Boolean {
        var isChecked = true
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            val policy = showPolicyData[index]
            // Only tcTypeEnum counts here, so PY mandatory items are treated like any other
            // mandatory item.
            if (itemBinding.checkPolicy.isChecked.not() && policy.tcTypeEnum == TcType.MANDATORY) {
                isChecked = false
                return@forEachIndexed
            }
        }
        return isChecked
    }

    /**
     * Setting isChecked from code does not run the rows' click listeners, so select-all is synced
     * here.
     */
    fun checkAll() {
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            if (itemBinding.checkPolicy.isChecked.not()) {
                itemBinding.checkPolicy.isChecked = true
            }
        }
        if (isAllChecked()) {
            binding.checkAllPolicy.isChecked = true
        }
    }

    /**
     * Ticks only the unchecked MANDATORY rows. Select-all is set only if no row is left unchecked,
     * which means there were no unchecked optional rows.
     */
    fun checkMandatory() {
        binding.layoutPolicyList.children.forEachIndexed { index, view ->
            val itemBinding = TaxiPolicyItemBinding.bind(view)
            val policy = showPolicyData[index]
            if (itemBinding.checkPolicy.isChecked.not() && policy.tcTypeEnum == TcType.MANDATORY) {
                itemBinding.checkPolicy.isChecked = true
            }
        }
        if (isAllChecked()) {
            binding.checkAllPolicy.isChecked = true
        }
    }

    /**
     * Example: with a mandatory policy and an unchecked optional row, the label asks for mandatory
     * agreement. Once every row is checked, or when there is no mandatory policy, it shows the
     * plain agree label.
     */
    private fun updateAgreeButton() {
        // 버튼 텍스트 업데이트 (1차 분기: 공통 분기)
        if (isAllChecked()) {
            binding.btnConfirm.text = getString(R.string.taxi_dialog_added_agree)
        } else {
            if (hasMandatoryPolicy) {
                binding.btnConfirm.text = getString(R.string.taxi_dialog_added_mandatory_agree)
            } else {
                binding.btnConfirm.text = getString(R.string.taxi_dialog_added_agree)
            }
        }
    }

    /**
     * Receives the combined list built by submitResult or by the close button.
     */
    interface OnDialogPolicyCallback: CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onComplete(data: List<DriverTCInfoBaseData>)
    }

    companion object {
        /**
         * These fields are shared by all instances, and each newInstance call overwrites them. A
         * dialog shows whatever the latest call stored when its view is created.
         */
        var allPolicyData: List<DriverTCInfoData> = ArrayList()
        var alreadyPolicyData: List<DriverTCInfoData> = ArrayList()
        var showPolicyData: List<DriverTCInfoData> = ArrayList()
        lateinit var callback: OnDialogPolicyCallback

        fun newInstance(
            data: List<DriverTCInfoData>,
            onDialogPolicyCallback: OnDialogPolicyCallback
        ): TaxiAddedPolicyDialog {
            allPolicyData = data
            // An entry counts as already agreed when agreedDate is neither null nor empty. Those
            // entries are passed back untouched, and the rest become rows.
            alreadyPolicyData = allPolicyData.filter { !it.agreedDate.isNullOrEmpty() }.toList()
            showPolicyData = allPolicyData.filter { it.agreedDate.isNullOrEmpty() }.toList()
            callback = onDialogPolicyCallback
            return TaxiAddedPolicyDialog()
        }
    }
}
