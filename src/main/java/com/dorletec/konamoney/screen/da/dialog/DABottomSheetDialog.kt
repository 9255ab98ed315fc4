/*
 * Shows an ad view in a bottom sheet that opens fully expanded and cannot be dragged. newInstance
 * stores every argument in companion-object fields and returns a bare dialog. onViewCreated later
 * reads those fields to configure the ad view and wire the buttons, so a second newInstance call
 * before the first dialog's view exists overwrites its settings. The show listener set in
 * onCreateDialog finds the sheet's behavior, which state then exposes. Each button resets the ad
 * content, dismisses the dialog, then reports through the shared callback, which onDestroy clears.
 */
package com.dorletec.konamoney.screen.da.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import app.binding.DaBottomSheetDialogBinding
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import com.dorletec.konamoney.screen.da.enums.DAIndicatorType
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.onSafeClick
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

class DABottomSheetDialog(private val context: Context): CustomBottomSheetDialog(
    DaBottomSheetDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base class's binding to this layout's type. The cast holds because the
     * constructor inflates exactly this binding.
     */
    override val binding: DaBottomSheetDialogBinding get() = super.binding as DaBottomSheetDialogBinding

    /**
     * Set only by the show listener, so it stays null until the dialog has been shown and the
     * sheet view was found, and state returns null until then.
     */
    private var behavior : BottomSheetBehavior<*>? = null
    private val daIntegrationManager : DAIntegrationManager by lazy {
        DAIntegrationManager()
    }

    companion object {
        val TAG: String = DABottomSheetDialog::class.java.simpleName
        /**
         * These fields belong to the class, not to an instance, so every instance shares them.
         * They carry newInstance's arguments over to setupDaView.
         */
        var userKaId: String = ""
        var indicatorType: DAIndicatorType = DAIndicatorType.INDICATOR
        var autoScroll: Boolean = true
        var inventoryId: DAInventoryId = DAInventoryId.NONE
        var dDaCreativeItemData : DaCreativeItemData = DaCreativeItemData()
        var callback: CustomBottomSheetDialog.OnDialogBaseBooleanCallback? = null

        fun newInstance(context: Context,
                        userKaId: String,
                        inventoryId: DAInventoryId,
                        daCreativeItemData: DaCreativeItemData,
                        indicatorType: DAIndicatorType = DAIndicatorType.INDICATOR,
                        autoScroll: Boolean = true,
                        callback: CustomBottomSheetDialog.OnDialogBaseBooleanCallback? = null
        ) : DABottomSheetDialog {
            this.userKaId = userKaId
            this.dDaCreativeItemData = daCreativeItemData
            this.indicatorType = indicatorType
            this.autoScroll = autoScroll
            this.callback = callback
            this.inventoryId = inventoryId
            return DABottomSheetDialog(context)
        }

        // Once shown, expand the sheet fully and stop it from being dragged
        private fun DABottomSheetDialog.configureBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the sheet container is not found, this returns without setting behavior, so the
            // sheet keeps its default state and state stays null.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
        }
    }

    val state : Int? get() = behavior?.state

    private fun initListeners() = with(binding) {
        // On close, the ad content is reset before dismissal, and the callback then reports a
        // cancel.
        btnClose.onSafeClick {
            cdvBottomSheet.resetContent()
            this@DABottomSheetDialog.dismiss()
            callback?.onCancel()
        }
        // Same teardown as the close button, but it reports onClick(true) instead of onCancel.
        tvNoShowing.onSafeClick {
            cdvBottomSheet.resetContent()
            this@DABottomSheetDialog.dismiss()
            callback?.onClick(true)
        }
    }

    private fun setupDaView() = with(binding) {
        // Only INDICATOR and INDICATOR_COLLECT switch the ad view to rolling exposure. Other types
        // keep whatever exposure type the view already has.
        when (indicatorType) {
            DAIndicatorType.INDICATOR, DAIndicatorType.INDICATOR_COLLECT -> {
                cdvBottomSheet.setDAExposeType(DAExposeType.ROLLING)
            }
            else -> {}
        }
        // The ad view gets its inventory, indicator, scrolling, owner, user id and detect view
        // first. Only after that does it receive the ON_CREATE event and, last, the creative data.
        cdvBottomSheet.apply {
            this.setDAInventoryId(DABottomSheetDialog.inventoryId)
            this.setDAIndicatorType(DABottomSheetDialog.indicatorType)
            this.setAutoScroll(DABottomSheetDialog.autoScroll)
            this.bindOwner(this@DABottomSheetDialog, kaId = DABottomSheetDialog.userKaId)
            this.setUserKaId(DABottomSheetDialog.userKaId)
            this.setDetectView(this@with.clCdv)
            this.updateLifecycleState(Lifecycle.Event.ON_CREATE)
            this.afterLoadDaList(DABottomSheetDialog.dDaCreativeItemData)
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expansion and the drag lock are applied on show rather than at creation, because the
        // sheet view is looked up from the shown dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { di ->
                configureBottomSheet(di)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the callback is shared by the class, this clears whatever callback the latest
        // newInstance call stored, not only this dialog's.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDaView()
        initListeners()
    }
}
