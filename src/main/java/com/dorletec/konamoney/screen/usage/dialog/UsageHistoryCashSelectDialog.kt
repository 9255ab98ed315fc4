/*
 * Shows a bottom sheet that lists the card's plain balance and each point entry the card has
 * earned, with their combined total above the list, and reports which entry the user tapped.
 * newInstance writes the card data, the currently selected policy id and the callback into
 * companion fields. populateList reads those fields during onViewCreated, so newInstance must run
 * before the dialog is shown. Tapping a row logs an analytics event, reports the row's policy id
 * only when it differs from the current one, and then dismisses. Cancelling reports through
 * callback.onCancel.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.ItemUsageHistoryCashSelectBinding
import app.binding.UsageHistoryCashSelectDialogBinding

class UsageHistoryCashSelectDialog :
    CustomBottomSheetDialog(
        UsageHistoryCashSelectDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
    ) {
    override val binding: UsageHistoryCashSelectDialogBinding get() = super.binding as UsageHistoryCashSelectDialogBinding
    companion object {
        /**
         * Companion fields are shared by every instance, so the most recent newInstance call
         * decides what any open dialog reads.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        var policyId: String = ""
        /**
         * Reading this before newInstance has set it throws UninitializedPropertyAccessException.
         */
        lateinit var setCardData: Any // PrepaidCardDetailInfoData, PrepaidCardDetailCnvgInfoData

        // setCardData : PrepaidCardDetailInfoData, PrepaidCardDetailCnvgInfoData
        fun newInstance(
            setCardData: Any,
            policyId: String,
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback,
        ): UsageHistoryCashSelectDialog {
            this.setCardData = setCardData
            this.policyId = policyId
            callback = onDialogBaseAnyCallback

            val fragment = UsageHistoryCashSelectDialog()

            return fragment
        }

        private fun onItemClick(
            _pointData: KonaPointInfo2Data,
            dialog: UsageHistoryCashSelectDialog,
            view: View,
        ) {
            // A null or empty policyId marks the plain balance row, so it gets its own analytics
            // event.
            if (_pointData.policyId.isNullOrEmpty()) {
                FirebaseAnalyticsUtil.logEvent("List_Bala")
            } else {
                FirebaseAnalyticsUtil.logEvent("List_CC")
            }

            // orEmpty makes a null id equal to an empty stored one, so tapping the balance row
            // while the balance is already selected only dismisses; otherwise the balance row
            // reports "".
            if (_pointData.policyId.orEmpty() != this@Companion.policyId) {
                callback.onClick(_pointData.policyId ?: "")
            }

            dialog.dismiss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        populateList()
        initCloseListeners()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    private fun populateList() {
        setTouchOutsideEnabled(true)
        setCancelable(true)

        binding.run {
            clAllBalance.showView()

            var dataList = mutableListOf<KonaPointInfo2Data>()
            var walletDisplayCardData: WalletDisplayCardData = WalletDisplayCardData()

            // If setCardData is neither type, the default WalletDisplayCardData and the empty list
            // are kept, so only the inserted row at index 0 is shown.
            when (setCardData) {
                is PrepaidCardDetailInfoData -> {
                    val data = setCardData as PrepaidCardDetailInfoData
                    walletDisplayCardData =
                        WalletDisplayCardData(
                            data,
                        )
                    dataList = data.pointInfos
                }

                is PrepaidCardDetailCnvgInfoData -> {
                    val data = setCardData as PrepaidCardDetailCnvgInfoData
                    walletDisplayCardData =
                        WalletDisplayCardData(
                            data,
                        )
                    dataList = data.pointInfos
                }
            }

            val pointData = mutableListOf<KonaPointInfo2Data>()

            // Only entries whose isHaveGot is true are listed and added to the total.
            pointData.addAll(dataList.filter { it.isHaveGot })

            // The total is the card balance plus every listed point balance. For example, a
            // balance of 10,000 with points of 500 and 1,200 shows 11,700.
            var totalAmt: Long = walletDisplayCardData.balance.toLong()

            pointData.map {
                totalAmt += it.balance
            }

            tvAmt.text = MoneyDateFormatter.formatWonLong(totalAmt)

            // This row is inserted after the total is computed, so it adds nothing to it. It is
            // rendered by whichever branch below matches its policyId, and a null or empty id
            // makes it the balance row.
            pointData.add(0, KonaPointInfo2Data())

            pointData.forEachIndexed { index, _pointData ->
                val selectView =
                    ItemUsageHistoryCashSelectBinding.inflate(LayoutInflater.from(context), null, false)

                // Only the final row gets 16dp of bottom padding.
                if (index == pointData.lastIndex) {
                    selectView.layout.setPadding(0, 0, 0, CommonUtil.dpToPx(context, 16f))
                }

                selectView.checkBox.tintCheckBoxLayers()

                // The balance row shows the card balance alone, not the total. It is checked when
                // no policy id is currently selected.
                if (_pointData.policyId.isNullOrEmpty()) {
                    selectView.titleText.text = context?.getString(R.string.usage_history_op_cash_select_amt)
                    selectView.pointText.text = MoneyDateFormatter.formatWonInt(walletDisplayCardData.balance)
                    if (policyId.isNullOrEmpty()) {
                        setItemSelected(selectView, true)
                    } else {
                        setItemSelected(selectView, false)
                    }
                } else {
                    selectView.titleText.text = _pointData.policyName
                    selectView.pointText.text = MoneyDateFormatter.formatWonLong(_pointData.balance)
                    // The expiry icon appears for any nonzero expirePoint.
                    selectView.expireIcon.visibility = if (_pointData.expirePoint == 0L) View.GONE else View.VISIBLE
                    // A point row is checked only when a non-empty stored policy id equals its
                    // own.
                    if (!policyId.isNullOrEmpty() && _pointData.policyId == policyId) {
                        setItemSelected(selectView, true)
                    } else {
                        setItemSelected(selectView, false)
                    }
                }

                selectView.root.setOnClickListener {
                    onItemClick(_pointData, this@UsageHistoryCashSelectDialog, it)
                }
                clSelect.addView(selectView.root)
            }
        }
    }

    /**
     * Checks or unchecks the row's box and switches both texts between the bold and regular
     * styles.
     */
    fun setItemSelected(
        view: ItemUsageHistoryCashSelectBinding,
        isSelect: Boolean,
    ) {
        view.checkBox.isChecked = isSelect
        if (isSelect) {
            view.titleText.setTextStyle(R.style.f_000000_16B)
            view.pointText.setTextStyle(R.style.f_666666_16B)
        } else {
            view.titleText.setTextStyle(R.style.f_000000_16R)
            view.pointText.setTextStyle(R.style.f_666666_16R)
        }
    }

    /**
     * These taps dismiss rather than cancel, so callback.onCancel is not called for them.
     */
    private fun initCloseListeners() {
        binding.spaceTop.setSafeClickListener { dismiss() }
        binding.ivClose.setSafeClickListener { dismiss() }
    }
}
