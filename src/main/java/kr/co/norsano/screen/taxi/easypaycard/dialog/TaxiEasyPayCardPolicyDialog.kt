/*
 * Shows a bottom sheet with one checkbox row per entry in the shared policyData, plus an optional
 * check-all box, and returns the agreed entries through the shared callback. newInstance must run
 * first because every method reads the companion fields it sets, and row i of layoutPolicyList
 * always corresponds to policyData[i]. Confirm submits at once when every mandatory row is
 * checked; otherwise it checks the missing mandatory rows and submits 500 ms later through the
 * handler. Close cancels any pending submit and dismisses without calling the callback.
 */
package kr.co.norsano.screen.taxi.easypaycard.dialog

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
import com.dorletec.konamoney.ext.setOnClick
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TcStatus
import kr.co.norsano.enums.mas.TcType
import kr.co.norsano.util.TaxiNavigator

class TaxiEasyPayCardPolicyDialog :
    CustomBottomSheetDialog(
        DialogTaxiPolicyCommonBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {
    /**
     * The constructor inflates this binding with the application context, not an activity context.
     */
    override val binding: DialogTaxiPolicyCommonBinding get() = super.binding as DialogTaxiPolicyCommonBinding


    private var hasMandatoryPolicy = false
    /**
     * Set while rows are built; a false value hides the check-all box.
     */
    private var hasOptionalPolicy = false
    /**
     * Every message this handler receives triggers a submit; returning true marks the message as
     * handled.
     */
    val handler = Handler(Looper.getMainLooper()) {
        submitSelectedPolicies()
        true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        populatePolicies()
        setupButtonListeners()
    }

    private fun populatePolicies() {
        with(binding) {
            tvPolicyTitle.text = getString(R.string.taxi_dialog_easy_pay_card_policy_title)
            checkAllPolicy.text = getString(R.string.taxi_dialog_easy_pay_card_policy_all)
            btnConfirm.text = getString(R.string.taxi_dialog_easy_pay_card_policy_mandatory_agree)
            btnClose.text = getString(R.string.close)

            // Clearing first keeps the row index equal to the policyData index if rows are built
            // again.
            layoutPolicyList.removeAllViews()

            policyData.forEachIndexed { _, data ->
                val itemBinding = TaxiPolicyItemBinding.inflate(
                    LayoutInflater.from(context), null, false
                )

                // This branch and the next produce the same label and flag, so a mandatory entry
                // is treated the same whatever its action type.
                if (data.tcTypeEnum == TcType.MANDATORY && data.tcActionTypeEnum == TaxiTcActionType.PY) {
                    itemBinding.checkPolicy.text = getString(
                        R.string.taxi_dialog_easy_pay_card_policy_mandatory, data.name
                    )
                    hasMandatoryPolicy = true
                } else if (data.tcTypeEnum == TcType.MANDATORY) {
                    itemBinding.checkPolicy.text = getString(
                        R.string.taxi_dialog_easy_pay_card_policy_mandatory, data.name
                    )
                    hasMandatoryPolicy = true
                } else {
                    itemBinding.checkPolicy.text = getString(
                        R.string.taxi_dialog_easy_pay_card_policy_optional, data.name
                    )
                    hasOptionalPolicy = true
                }

                itemBinding.checkPolicy.setOnClickListener { view ->
                    onPolicyItemClick(itemBinding, view)
                }

                itemBinding.ivPolicy.apply {
                    setOnClick {
                        val url = data.url
                        TaxiNavigator.openPolicyDetailWithStatus(requireActivity(), data)
                    }
                }

                layoutPolicyList.addView(itemBinding.root)
            }

            // Example: two mandatory rows hide check-all, while one mandatory and one optional row
            // show it; a single optional row also hides it.
            if (!hasOptionalPolicy || layoutPolicyList.childCount < 2) {
                checkAllPolicy.hide()
                ivLine.hide()
            }
        }
    }

    private fun onPolicyItemClick(
        item: TaxiPolicyItemBinding,
        view: View
    ) {
        with(binding) {
            // Unchecking any row clears check-all; checking a row sets check-all only once every
            // row is checked.
            if (!item.checkPolicy.isChecked) {
                checkAllPolicy.isChecked = false
            } else if (isAllChecked()) {
                checkAllPolicy.isChecked = true
            }
            updateAgreeButtonText()
        }
    }


    private fun setupButtonListeners() {
        with(binding) {
            btnConfirm.setOnClickListener { onAgreeClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }
            checkAllPolicy.setOnClickListener { onCheckAllClick(it) }
        }
    }

    private fun onAgreeClick(it: View) {
        // Removes an earlier delayed submit so repeated taps cannot submit twice.
        handler.removeMessages(0)
        if (areMandatoryChecked()) {
            submitSelectedPolicies()
        } else {
            checkMandatoryPolicies()
            // The newly checked mandatory boxes stay visible for 500 ms before the sheet submits
            // and closes.
            handler.sendEmptyMessageDelayed(0, 500)
        }
    }

    private fun onCloseClick(it: View) {
        handler.removeMessages(0)
        dismissAllowingStateLoss()
    }


    private fun onCheckAllClick(view: View) {
        // The checkbox has already toggled by the time the click listener runs, so this is the new
        // state.
        val isChecked = binding.checkAllPolicy.isChecked
        with(binding.layoutPolicyList) {
            for (i in 0 until childCount) {
                // bind wraps the existing row view rather than inflating a new one.
                val itemBinding = TaxiPolicyItemBinding.bind(getChildAt(i))
                itemBinding.checkPolicy.isChecked = isChecked
            }
        }
        updateAgreeButtonText()
    }


    private fun submitSelectedPolicies() {
        val response = mutableListOf<DriverTCInfoBaseData>()
        with(binding) {
            // Unchecked rows are left out, so with no mandatory entries and nothing checked the
            // callback receives an empty list.
            layoutPolicyList.children.forEachIndexed { index, view ->
                val itemBinding = TaxiPolicyItemBinding.bind(view)
                if (itemBinding.checkPolicy.isChecked) {
                    response.add(
                        DriverTCInfoBaseData().apply {
                            setStatus(TcStatus.AGREED)
                            tcContentId = policyData[index].tcContentId
                            tcDefinitionId = policyData[index].tcDefinitionId
                        }
                    )
                }
            }
        }
        // The sheet is dismissed before the callback is notified.
        dismissAllowingStateLoss()
        callback.onComplete(response)
    }


    private fun isAllChecked(): Boolean {
        // all() is true for no rows, so an empty list shows the full agree label.
        return binding.layoutPolicyList.children.all { view ->
            TaxiPolicyItemBinding.bind(view).checkPolicy.isChecked
        }
    }

    private fun areMandatoryChecked(): Boolean {
        // When no entry is mandatory, this returns true and confirm submits immediately.
        return binding.layoutPolicyList.children.filterIndexed { index, _ ->
            policyData[index].tcTypeEnum == TcType.MANDATORY
        }.all { view ->
            TaxiPolicyItemBinding.bind(view).checkPolicy.isChecked
        }
    }

    private fun updateAgreeButtonText() {
        with(binding) {
            if (isAllChecked()) {
                btnConfirm.text = getString(R.string.taxi_dialog_easy_pay_card_policy_agree)
            } else {
                btnConfirm.text =
                    getString(R.string.taxi_dialog_easy_pay_card_policy_mandatory_agree)
            }
        }
    }

    private fun checkMandatoryPolicies() {
        with(binding) {
            layoutPolicyList.children.forEachIndexed { index, view ->
                val itemBinding = TaxiPolicyItemBinding.bind(view)
                // Optional rows keep their state, and the confirm label is not refreshed here.
                if (!itemBinding.checkPolicy.isChecked && policyData[index].tcTypeEnum == TcType.MANDATORY) {
                    itemBinding.checkPolicy.isChecked = true
                }
            }
            if (isAllChecked()) {
                checkAllPolicy.isChecked = true
            }
        }

    }


    companion object {
        /**
         * Reading this before newInstance throws UninitializedPropertyAccessException; as a
         * companion field, it is shared by every instance.
         */
        lateinit var callback: OnDialogPolicyCallback
        var policyData: List<DriverTCInfoData> = ArrayList()

        fun newInstance(
            data: List<DriverTCInfoData>,
            onDialogEasyPayCallback: OnDialogPolicyCallback
        ): TaxiEasyPayCardPolicyDialog {
            // Stored in companion fields rather than fragment arguments, so each later newInstance
            // call replaces the data that any existing instance reads.
            policyData = data
            callback = onDialogEasyPayCallback
            return TaxiEasyPayCardPolicyDialog()
        }
    }


    interface OnDialogPolicyCallback : OnDialogBaseCallback {
        fun onComplete(data: List<DriverTCInfoBaseData>)
    }
}
