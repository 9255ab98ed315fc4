/*
 * Shows one receiver's phone numbers and lets the user pick one, then hands the picked entry to
 * the callback and closes. Selection lives in each PhoneBookData's isSelected flag. The adapter
 * gets these same items, so the flags are shared state. A tapped row reports its position through
 * the listener, which marks only that item selected and redraws the list. Confirm reads the flags
 * to find the chosen entry, and cancel just closes.
 */
package com.dorletec.konamoney.screen.coupon.gift.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogGiftReceiverinfoSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.screen.coupon.gift.adapter.GiftReceiverInfoSelectedAdapter

class GiftReceiverInfoSelectedDialog(context: Context, val items: List<PhoneBookData>, private val selectCallback: OnPhoneBookSelectCallback) : BaseDialog(context) {
    private val binding by lazy {
        DialogGiftReceiverinfoSelectBinding.inflate(layoutInflater)
    }

    /**
     * Sets the tapped item true and all others false, so at most one item is selected. For
     * example, position 2 in four items gives false, false, true, false. The whole list is
     * refreshed because the previously selected row may be anywhere.
     */
    private val listener = object: GiftReceiverInfoSelectedAdapter.OnGiftReceiverInfoSelectedListener {
        override fun onSelect(position: Int) {
            for (i in items.indices) {
                items[i].isSelected = (i == position)
            }
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * The adapter is lazy so it can take the listener, while the listener only reaches the adapter
     * when a row is tapped, after both exist.
     */
    private val adapter: GiftReceiverInfoSelectedAdapter by lazy { GiftReceiverInfoSelectedAdapter(listener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before populateViews and setupClickListeners, which write to and
        // attach listeners on the binding's views.
        setContentView(binding.root)
        populateViews()
        setupClickListeners()
    }

    private fun populateViews() {
        val format = context.getString(R.string.sendphone_select_contents)
        // The gift label string is inserted into the format from sendphone_select_contents.
        binding.tvSelectContents.text = String.format(format, getStringRes(R.string.gift))
        // items must be non-empty: first() throws NoSuchElementException on an empty list. The
        // heading shows only the first entry's name.
        binding.tvReceiverName.text = items.first().name
        adapter.addItems(items)
        binding.recyclerView.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnPositive.setOnClickListener { onConfirmClick(it) }
    }

    //--------------------------------------------------------------------------------------------
    // CALLBACKS
    //--------------------------------------------------------------------------------------------
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Passes only the first selected item to the callback. If nothing is selected, the callback is
     * skipped, but the dialog still closes.
     */
    private fun onConfirmClick(view: View) {
        for (data in items) {
            if (data.isSelected) {
                selectCallback.selectPhoneBook(data)
                break
            }
        }
        dismiss()
    }

    //--------------------------------------------------------------------------------------------
    // INTERFACE
    //--------------------------------------------------------------------------------------------
    interface OnPhoneBookSelectCallback {
        fun selectPhoneBook(data: PhoneBookData)
    }
}
