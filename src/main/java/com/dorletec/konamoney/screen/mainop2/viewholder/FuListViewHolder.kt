/*
 * Shows one supplement service on the home notice list. Unlike a plain bind, the owner calls
 * bindFuData with typed data. It can also call attachDetectView to hand fvHomeTop1 a container,
 * which is passed straight to bindDetectView.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainOp2HomeNoticeFuItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract

class FuListViewHolder(
    viewGroup: ViewGroup, private val homeView: MainOp2HomeContract.View
) : BaseViewHolder(
    MainOp2HomeNoticeFuItemBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    fun bindFuData(fuData: SupplementServiceData) {
        with((binding as MainOp2HomeNoticeFuItemBinding).fvHomeTop1) {
            // setInit runs before afterLoadList on every bind, so a reused holder is set up again
            // before new data is shown.
            setInit(context)
            // afterLoadList takes a SupplementServiceDtlInfo wrapper, so the single item is placed
            // in a one-element mutable list.
            afterLoadList(SupplementServiceDtlInfo(mutableListOf(fuData)))
        }
    }

    fun attachDetectView(detectView: ViewGroup) {
        (binding as MainOp2HomeNoticeFuItemBinding).fvHomeTop1.bindDetectView(detectView)
    }
}
