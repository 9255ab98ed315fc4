/*
 * Declares the folder screen's MVP roles: a view that shows loading and network-error state and
 * takes folder results, a presenter that fetches and saves folders for a ka ID, a list model, and
 * a per-row listener for delete and rename.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData

interface DeliveryBookMarkFolderContract {
    interface View: BaseView {
        /**
         * retry is the click handler the error view offers to repeat the failed action.
         */
        fun setNetworkErrorView(isError: Boolean, errorMessage: String, retry: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        fun initFolder(data: List<LopFolderInfoData>)
        fun successAddFolder()
        fun successUpdateFolder()
        fun successDeleteFolder()
    }
    interface Presenter {
        fun detachView()

        fun getFolder(inCommingKaId: String)
        fun updateFolder(inCommingKaId: String, folderList: MutableList<LopFolderInfoData>)
    }

    interface Model {
        fun getItemSize(): Int
        fun addItems(newItemList: List<LopFolderInfoData>)
        fun removeItem(position: Int)
    }

    interface OnDeliveryBookMarkFolderListener {
        fun onDeleteFolder(position: Int, data: LopFolderInfoData)
        fun onItemRename(position: Int, folderData: LopFolderInfoData)
    }

}
