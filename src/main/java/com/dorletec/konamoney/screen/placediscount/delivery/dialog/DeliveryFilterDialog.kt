/*
 * Shows a bottom sheet of filter or sort options for a delivery merchant list and reports the
 * position of the tapped option. newInstance stores its arguments in companion fields and returns
 * a new dialog. onViewCreated then reads those fields to set the title, build the adapter and
 * submit the options. A row tap reaches the caller's callback and closes the sheet; the close
 * button and releasing the back key also close it.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryFilterDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryFilterListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil

/**
 * 정렬 방식 SORT,
 * 최소 주문 금액  AMOUNT,
 * 배달 팁  TIP,
 * 캐시백 판매율  SALES
 */
class DeliveryFilterDialog : CustomBottomSheetDialog(
    DeliveryFilterDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    /**
     * Casts the binding inflated at construction, which uses the application context's
     * LayoutInflater, to this dialog's concrete binding type.
     */
    override val binding: DeliveryFilterDialogBinding get() = super.binding as DeliveryFilterDialogBinding


    companion object {

        /**
         * These fields are shared by every instance, so a dialog reads whatever the latest
         * newInstance call stored. The lateinit fields throw if they are read before any
         * newInstance call.
         */
        private var merchantListRequest: DeliveryMerchantListForUserReqData? = null
        lateinit var filterType: DeliveryTotalUtil.FILTER
        lateinit var filterList: Array<String>
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseStringCallback

        fun newInstance(
            data: DeliveryMerchantListForUserReqData?,
            type: DeliveryTotalUtil.FILTER,
            list: Array<String>,
            onDialogBaseStringCallback: CustomBottomSheetDialog.OnDialogBaseStringCallback
        ): DeliveryFilterDialog {
            merchantListRequest = data
            filterType = type
            filterList = list
            callback = onDialogBaseStringCallback

            return DeliveryFilterDialog()
        }
    }

    /**
     * Lazy so it is built in setupView, after clickListener below has been initialized. An eager
     * initializer here would run before clickListener is assigned and pass null.
     */
    val adapter by lazy {
        DeliveryFilterListAdapter(merchantListRequest, filterType, clickListener)
    }

    private val clickListener = object : OnDialogListClickListener {
        // Reports the position before dismissing, so the callback runs while the dialog is still
        // showing.
        override fun onClick(position: Int) {
            callback.onClick(position)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        val behavior = bottomSheetDialog?.behavior

        setCancelable(true)

        // Picks the title from filterType; for example, TIP shows delivery_list_sort_tip. Any
        // other FILTER value clears the title.
        when (filterType) {
            DeliveryTotalUtil.FILTER.AMOUNT -> {
                binding.tvTypeTitle.text = context?.getString(R.string.delivery_list_sort_min_amt)
            }

            DeliveryTotalUtil.FILTER.SORT -> {
                binding.tvTypeTitle.text = context?.getString(R.string.delivery_filter_dialog_sort)
            }

            DeliveryTotalUtil.FILTER.TIP -> {
                binding.tvTypeTitle.text = context?.getString(R.string.delivery_list_sort_tip)
            }

            DeliveryTotalUtil.FILTER.SALES -> {
                binding.tvTypeTitle.text = context?.getString(R.string.delivery_list_sort_cashback)
            }

            else -> {
                binding.tvTypeTitle.text = ""
            }
        }

        binding.rvFilter.adapter = adapter
        binding.rvFilter.layoutManager = LinearLayoutManager(context)
        binding.rvFilter.setHasFixedSize(true)
        // Converts the option array to a list for submitList, and the rows follow the array's
        // order.
        adapter.submitList(filterList.toList())
    }

    private fun setupListeners() {
        binding.tvClose.setOnClickListener(::onCloseClick)
        dialog?.setOnKeyListener(::onBackKeyDismiss)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBackKeyDismiss(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key dismisses and is consumed. Every other event, including
        // the back key's press, returns false and is left to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * Carries the tapped row position from DeliveryFilterListAdapter to the dialog.
     */
    interface OnDialogListClickListener {
        fun onClick(position: Int)
    }
}
