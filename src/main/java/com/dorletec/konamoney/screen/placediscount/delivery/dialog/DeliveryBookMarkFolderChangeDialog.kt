/*
 * Bottom sheet that lists bookmark folders to pick one from, with a button to add a new folder.
 * newInstance stores the folder list and callback in companion fields before constructing the
 * dialog, so all instances share them and the latest call wins. onViewCreated expands the sheet,
 * blocks dragging, builds the folder rows and wires the buttons. Each row and button dismisses the
 * sheet before calling the callback.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextColorStyle
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import app.binding.BookmarkFolderItemBinding
import app.binding.DeliveryBookmarkFolderDialogBinding

class DeliveryBookMarkFolderChangeDialog :
    CustomBottomSheetDialog(
        DeliveryBookmarkFolderDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {
    override val binding: DeliveryBookmarkFolderDialogBinding get() = super.binding as DeliveryBookmarkFolderDialogBinding

    companion object {
        /**
         * These are lateinit, so reading them before newInstance has set them throws; the dialog
         * has to be created through newInstance.
         */
        lateinit var folderList: List<LopFolderInfoData>
        lateinit var callback : OnDialogCallbackForDelivery

        fun newInstance(
            folderData: List<LopFolderInfoData>,
            callback: OnDialogCallbackForDelivery
        ): DeliveryBookMarkFolderChangeDialog {
            this.folderList = folderData
            this.callback = callback
            return DeliveryBookMarkFolderChangeDialog()
        }
    }


    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("popup_delivery_change_folder")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isDraggable = false
        }

        loadFolders()
        initListeners()
    }

    private fun loadFolders() {
        addFolderViews(folderList)
    }

    private fun addFolderViews(list: List<LopFolderInfoData>) {
        list.forEachIndexed { index, folder ->
            val bi = BookmarkFolderItemBinding.inflate(LayoutInflater.from(context), null, false)

            // The entry at index 0 gets no row at all, and the entry at index 1 is drawn in the
            // main color with its check mark visible; for folders X, Y, Z the sheet shows Y
            // checked and Z plain.
            when (index) {
                0 -> {}
                1 -> {
                    bi.tvFolderName.setTextColorStyle(R.style.f_main_color_17B)
                    bi.tvCheck.visibility = View.VISIBLE
                }
            }

            if (index != 0) {
                // 기본 데이터 셋팅
                bi.tvFolderName.text = folder.name

                // 레이아웃 추가
                binding.layoutFolderList.addView(bi.root)

                // 1회 클릭시 Dismiss 되도록 정의
                bi.root.setOnSafeClick {
                    // Dismisses first, then reports the tapped folder's id and name.
                    dismiss()

                    callback.onClickFolder(folder.id, folder.name)
                }
            }
        }

        // Once the list holds 102 or more entries, the add-folder button is hidden; the skipped
        // first entry still counts toward that size.
        if (list.size >= 102) binding.tvAddFolder.hideView()
    }

    private fun initListeners() {
        binding.tvClose.setOnSafeClick { dismiss() }

        binding.tvAddFolder.setOnSafeClick {
            dismiss()

            callback.onAddFolder()
        }
    }

}
