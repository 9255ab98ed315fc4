/*
 * Backs a spinner of AML group codes whose last stored entry acts as a placeholder. The count
 * reported to the spinner leaves that entry out, and the shared text step shows it as hint text
 * with an empty value. Items arrive through addItems, which appends them and refreshes. The closed
 * view and the drop-down rows both go through the same text step, so they show the same labels.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dorletec.konamoney.adapter.contract.AmlSpinnerAdapterContract
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData

class AmlSpinnerAdapter(
    context: Context,
    resource: Int
): ArrayAdapter<AmlGroupCodeData>(context, resource),
   AmlSpinnerAdapterContract.Model,
   AmlSpinnerAdapterContract.View
{
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun addItems(objects: List<AmlGroupCodeData>) {
        addAll(objects)
        notifyDataAll()
    }

    // Uses the reduced count, so callers of the contract never count the placeholder either.
    override fun getItemCount(): Int = count

    override fun getItemId(position: Int): Long = position.toLong()

    // Hides the final stored item: with three stored items the spinner is told 2, and the item at
    // index 2 is the placeholder.
    override fun getCount(): Int = super.getCount() - 1

    override fun itemOfIdx(position: Int): AmlGroupCodeData {
        // The non-null assertion throws instead of returning null when the position holds no item.
        return getItem(position)!!
    }

    // The position one past the visible count holds the placeholder shown as hint
    private fun applyItemText(
        view: View,
        position: Int
    ): View {
        count.let {
            if (position == it) {
                (view as TextView).run {
                    text = ""
                    hint = getItem(position)?.message
                }
            } else {
                (view as TextView).run {
                    text = getItem(position)?.message
                }
            }
        }

        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return applyItemText(
            super.getView(position, convertView, parent),
            position
        )
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return applyItemText(
            super.getDropDownView(position, convertView, parent),
            position
        )
    }
}
