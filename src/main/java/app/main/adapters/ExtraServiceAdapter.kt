/*
 * Shows a list of extra-service rows; each holder is built with the contract view and bound with
 * its item, its position, the total count and the last text given to setMaxText.
 */
package app.main.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.screen.main.viewholder.MainHomeExtraServiceViewHolder

class ExtraServiceAdapter(val view: MainHomeContract.View): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ExtraServiceData> = mutableListOf()
    /**
     * Passed unchanged to every row on bind; setMaxText does not notify, so rows already bound
     * keep the earlier text until they bind again.
     */
    private var maxText = ""

    fun setMaxText(maxText: String) {
        this@ExtraServiceAdapter.maxText = maxText
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainHomeExtraServiceViewHolder).bindExtraService(items[position], position, itemCount, maxText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainHomeExtraServiceViewHolder(parent, view)
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh afterwards.
     */
    fun setList(data: List<ExtraServiceData>) {
        this@ExtraServiceAdapter.items = data
    }
}
