/*
 * Shows a list of untyped wallet banner items, handing each one and its position to a holder built
 * around the presenter.
 */
package app.main.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract
import com.dorletec.konamoney.screen.main.viewholder.MainMyWalletBannerViewHolder

class MainMyWalletBannerAdapter(val presenter: MainMyWalletContract.Presenter): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements are typed Any, so the holder's bind decides how each one is shown.
     */
    var items: List<Any> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainMyWalletBannerViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainMyWalletBannerViewHolder(parent, presenter)
    }

    /**
     * Swaps the list without notifying; the caller must refresh afterwards.
     */
    fun setList(data: List<Any>) {
        this@MainMyWalletBannerAdapter.items = data
    }
}
