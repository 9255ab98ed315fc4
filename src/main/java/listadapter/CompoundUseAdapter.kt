/*
 * Keeps one mixed list of point rows. addItems appends the card rows and then the incentive rows,
 * and addUserCashItems appends the user row. The view type of each row comes from the runtime
 * class of its item. None of the methods that change the list notify the RecyclerView, so callers
 * follow changes with notifyDataAll.
 */
package listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.point.model.PayPointInfo2Data
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konamoney.screen.compound.contract.CompoundUseAdapterContract
import com.dorletec.konamoney.screen.compound.viewholder.CompoundCardCashViewHolder
import com.dorletec.konamoney.screen.compound.viewholder.CompoundUserCashViewHolder

/**
 * Rows of the compound point use screen: the card (rate) and incentive (fixed) point rows first,
 * then the user point row.
 */
class CompoundUseAdapter(
    private val listener: CompoundUseAdapterContract.OnCompoundUseListener
) : RecyclerView.Adapter<BaseViewHolder>(),
    CompoundUseAdapterContract.View, CompoundUseAdapterContract.Model {

    companion object {
        private const val TYPE_CARD_CASH = 0
        private const val TYPE_USER_CASH = 1
    }

    /**
     * Rows appear in the order they were added, so calling addUserCashItems before addItems would
     * put the user row first.
     */
    private val items = mutableListOf<Any>()

    override fun addItems(list: MutableList<PayPointInfo2Data>, incentiveList: MutableList<PayPointInfo2Data>) {
        items.addAll(list)
        items.addAll(incentiveList)
    }

    override fun addUserCashItems(userPointGroupData: UserPointGroupData) {
        items.add(userPointGroupData)
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun clear() {
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every item that is not a UserPointGroupData gets the card type, including incentive rows.
     * For example, two card rows, one incentive row and a user row give the types 0, 0, 0, 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is UserPointGroupData) TYPE_USER_CASH else TYPE_CARD_CASH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == TYPE_USER_CASH) CompoundUserCashViewHolder(parent, listener)
        else CompoundCardCashViewHolder(parent, listener)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
