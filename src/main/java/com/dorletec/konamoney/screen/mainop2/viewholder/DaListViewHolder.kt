package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMainOp2HomeNoticeDaBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konaprepaysdk.model.data.DaCreativeData

/**
 * bindDaData is called directly instead of through bind(item, position), so the base bind step is
 * not run for this holder.
 */
class DaListViewHolder(
    viewGroup: ViewGroup, private val homeView: MainOp2HomeContract.View
) : BaseViewHolder(
    ItemMainOp2HomeNoticeDaBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    fun bindDaData(daData: DaCreativeData) {
        // The owner is set before afterLoadDaList on every bind, so a reused holder is set up again
        // before the new creative is loaded.
        with((binding as ItemMainOp2HomeNoticeDaBinding).cdvHomeTop1) {
            setOwnerView(context)
            afterLoadDaList(daData)
        }
    }

    fun attachDetectView(detectView: ViewGroup) {
        (binding as ItemMainOp2HomeNoticeDaBinding).cdvHomeTop1.increaseCurrentDaRepeatCnt(detectView)
    }
}
