/*
 * Shows a bottom sheet of month labels, lets the user pick one and hands the pick to the caller's
 * callback before closing. newInstance stores the current date, the tc accept date and the
 * callback in the companion. onViewCreated then attaches the adapter and loads the view model's
 * date list from tcAcceptDate. The dateList observer feeds the adapter, and a row tap sets
 * selectedDate through the listener. The selectedDate observer then fires the callback and
 * dismisses the dialog.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalkSelectDateDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog.OnDialogBaseAnyCallback
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import selector.DataSelectionListener

class WalkSelectDateDialog :
    WalkCustomBottomSheetDialog<WalkSelectDateDialogBinding, WalkSelectDateViewModel>(
        28,
        WalkSelectDateViewModel::class
    ) {

    private val dates = listOf(
        "2023년 11월",
        "2023년 10월",
        "2023년 09월",
        "2023년 08월",
        "2023년 07월",
        "2023년 06월",
        "2023년 05월",
        "2023년 04월",
        "2023년 03월",
        "2023년 02월",
        "2023년 01월",
        "2022년 12월",
        "2022년 11월",
        "2022년 10월",
        "2022년 09월",
        "2022년 08월",
        "2022년 07월",
        "2022년 06월",
        "2022년 05월",
        "2022년 04월",
        "2022년 03월",
        "2022년 02월",
        "2022년 01월"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.recycler.adapter = adapter
        viewDataBinding.recycler.layoutManager = LinearLayoutManager(context)
        // LiveData keeps this list, so the dateList observer gets it whenever it is attached, even
        // if that happens after this call.
        viewModel.setDateList(WalkDateUtil.getMonthLabelsUntil(tcAcceptDate))
        viewDataBinding.textFirst.setOnClick{ this.dismiss() }
    }

    private val listener = object :
        DataSelectionListener {
        override fun selectData(date: String) {
            // Writing the date here is the only route from a row tap to the callback; the
            // selectedDate observer below does the rest.
            viewModel.setSelectedDate(date)
        }
    }
    val adapter: WalkSelectDateAdapter by lazy { WalkSelectDateAdapter(listener) }

    override fun getLayoutId(): Int {
        return R.layout.walk_dialog_select_date
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept through a rotation so the recreated dialog can still report a pick.
        // It is cleared only when the activity is not being recreated.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    override fun observeData() {
        viewModel.dateList.observe(this) {
            // The stored date becomes the highlighted row. If it is empty, the first label is
            // shown as selected.
            adapter.updateDates(it, date)
        }

        viewModel.selectedDate.observe(this) {
            // This runs for each value set on selectedDate, so each tap sends exactly one callback
            // and then closes the sheet.
            callback?.onClick(viewModel.selectedDate.value.toString())
            dismiss()
        }
    }

    companion object {
        val TAG: String = WalkSelectDateDialog::class.java.simpleName

        /**
         * The arguments are not put in a Bundle, so a recreated dialog only sees them while the
         * companion still holds them. The callback is cleared when the dialog is destroyed for good.
         */
        fun newInstance(date: String, tcAcceptDate: String, callback: OnDialogBaseAnyCallback): WalkSelectDateDialog {
            // These are shared by all instances, so the most recent newInstance call decides what
            // any open dialog uses.
            Companion.callback = callback
            this.date = date
            this.tcAcceptDate = tcAcceptDate
            return WalkSelectDateDialog()
        }

        var callback: OnDialogBaseAnyCallback? = null

        private var date: String = ""
        private var tcAcceptDate:String = ""
    }
}
