/*
 * Binds one bookmark folder row in a grid. The row shows the folder name and hides the edit and
 * delete controls for the "WHOLE" and "BASIC" folders. It also hides the move handle when there is
 * at most one column. Pressing down on the handle starts a drag through the shared
 * ItemTouchHelper. Edit and delete pass the bound position and folder to the listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.ItemDeliveryBookmarkFolderHolderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkFolderContract.OnDeliveryBookMarkFolderListener
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData

class DeliveryBookMarkFolderViewHolder(
    viewGroup: ViewGroup,
    private val itemTouchHelper: ItemTouchHelper,
    private val onDeliveryBookMarkFolderListener: OnDeliveryBookMarkFolderListener,
    private val spanCount: Int,
) : BaseViewHolder(
    ItemDeliveryBookmarkFolderHolderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
) {
    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        // Throws ClassCastException if the adapter binds any other type.
        val folderData = `object` as LopFolderInfoData

        // The editor layout is shown again explicitly because holders are recycled, and an earlier
        // bind may have hidden it.
        if (folderData.id == "WHOLE" || folderData.id == "BASIC") {
            (binding as ItemDeliveryBookmarkFolderHolderBinding).layoutFolderEditor.hide()
        } else {
            (binding as ItemDeliveryBookmarkFolderHolderBinding).layoutFolderEditor.show()
        }

        // spanCount is fixed for the holder's lifetime, so a handle hidden here stays hidden on
        // every rebind of this holder.
        if (spanCount <= 1) {
            (binding as ItemDeliveryBookmarkFolderHolderBinding).tvMove.hide()
        }

        (binding as ItemDeliveryBookmarkFolderHolderBinding).tvFolderName.text = folderData.name

        (binding as ItemDeliveryBookmarkFolderHolderBinding).tvMove.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // The drag starts on the first touch-down, with no long press. The row's position
                // is tracked by the ItemTouchHelper supplied to the constructor.
                itemTouchHelper?.startDrag(this)
            }
            // Returning true consumes every touch on the handle, so the handle never gets click
            // handling.
            true
        }

        (binding as ItemDeliveryBookmarkFolderHolderBinding).tvEdit.setOnClick {
            // Passes the position captured at bind time, not the holder's current adapter
            // position. After a drag reorders rows without a rebind, the two can differ.
            onDeliveryBookMarkFolderListener.onItemRename(position, folderData)
        }

        (binding as ItemDeliveryBookmarkFolderHolderBinding).tvDelete.setOnClick {
            // Like rename, delete passes the bind-time position together with the folder object.
            onDeliveryBookMarkFolderListener.onDeleteFolder(position, folderData)
        }
    }
}
