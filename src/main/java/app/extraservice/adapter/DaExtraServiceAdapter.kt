/*
 * Lists extra-service creatives with one holder type, sharing a single nullable event listener
 * with every holder.
 */
package app.extraservice.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.da.custom.extraservice.adapter.viewholder.DAExtraServiceViewHolder
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import ui.callback.DaEventListener

class DaExtraServiceAdapter(
    private val listener: DaEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<DaCreativeInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Passes itemCount along with the position, so each holder knows where it sits in the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DAExtraServiceViewHolder).bindCreativeInfo(
            items[position],
            position,
            itemCount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DAExtraServiceViewHolder(parent, listener)
    }

    /**
     * Replaces all contents but does not notify; the caller must refresh the adapter afterwards.
     */
    fun setList(data: List<DaCreativeInfo>) {
        items.clear()
        items.addAll(data)
    }
}
