/*
 * Shows FAQ categories in a two-column grid inside a bottom sheet that opens fully expanded and
 * cannot be dragged. Tapping a category dismisses the sheet and then hands that category to the
 * stored callback. newInstance writes its arguments into companion fields and then constructs the
 * fragment. The init block reads those fields to wire the close button and the adapter on the
 * binding that was inflated ahead of time. The sheet's expansion is applied in the show listener,
 * after the dialog has its layout.
 */
package com.dorletec.konamoney.dialog

import app.faq.adapter.FaqDialogAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.screen.menu.faq.contract.FaqDialogContract.OnFaqDialogListener
import app.binding.FaqTabDialogBinding

class FaqTabDialog : CustomBottomSheetDialog(FaqTabDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    companion object {
        private val className = FaqTabDialog::class.java.simpleName

        val TAG get() = className

        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null


        /**
         * These are shared by every instance and read in init, so newInstance must set them before
         * a FaqTabDialog is constructed, or its list stays empty. The last call wins for all
         * instances.
         */
        lateinit var categoryList: List<FaqCategoryData>
        lateinit var selectFaqSeq: String
        lateinit var callback : OnDialogBaseAnyCallback

        /**
         * Only the list and the selected sequence are checked; the callback is read later, when a
         * category is clicked.
         */
        private fun isReady() = ::categoryList.isInitialized && ::selectFaqSeq.isInitialized

        fun newInstance(
            context : Context,
            selectFaqSeq: String,
            data: List<FaqCategoryData>,
            callback: OnDialogBaseAnyCallback
        ): FaqTabDialog {
            // Only the application context is kept, not the context the caller passed in.
            appContext = context.applicationContext                  // appContext 값 세팅
            this.selectFaqSeq = selectFaqSeq
            this.categoryList = data
            this.callback = callback
            return FaqTabDialog()
        }

        private fun expandBottomSheet(di: DialogInterface) {
            // The cast matches the BottomSheetDialog built in onCreateDialog, and the lookup can
            // return null, which skips the change.
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    // Expanding and disabling drag together keep the sheet at full height, so the
                    // user cannot drag it down or closed.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the style the base class set in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { di ->
            expandBottomSheet(di)
        }

        return dialog
    }

    /**
     * Initializers run in declaration order, so listener is still null when this line runs; making
     * adapter lazy delays its creation until init reads it, after listener exists.
     */
    val adapter by lazy { FaqDialogAdapter(listener) }

    val listener = object : OnFaqDialogListener {
        override fun onCLick(data: FaqCategoryData) {
            // The sheet is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss()
            callback.onClick(data)
        }
    }

    /**
     * This runs during construction, before the fragment attaches, so the setup uses only the
     * pre-inflated binding and the companion fields.
     */
    init {
        initData()
    }

    private fun initData() {
        // 다이얼로그 launch 시점 : 카테고리 리스트 및 전체 문항 index Seq와 함께 calling
        val viewBinding =  binding as FaqTabDialogBinding

        // 닫기 버튼
        viewBinding.ivClose.setOnSafeClick { dismiss() }

        // 카테고리 리스트 초기화
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context,2)
        viewBinding.recyclerView.adapter = adapter

        // If newInstance did not set both fields, the adapter keeps its initial list and nothing
        // is preselected.
        if (isReady()) adapter.updateList(categoryList, selectFaqSeq)
    }
}
