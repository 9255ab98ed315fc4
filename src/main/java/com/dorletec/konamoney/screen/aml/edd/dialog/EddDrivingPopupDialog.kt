/*
 * Shows a full-height bottom sheet in which the user picks a driving-licence location from two
 * three-column grids, one of codes and one of names, each loaded once from a string-array
 * resource. newInstance must create it, because it stores the current location and the result
 * listener in companion fields that every instance reads when its view is set up. Both grids start
 * from that location. Picking an item in either grid calls updateSelectedIdx on the other grid's
 * adapter, dismisses the sheet and passes the picked string to the listener.
 */
package com.dorletec.konamoney.screen.aml.edd.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.EddDrivingPopupBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.EddDrivingPopupAdapter
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.CommonUtil

/**
 * The binding is inflated from the application context when the instance is constructed, and the
 * base class holds it.
 */
class EddDrivingPopupDialog : CustomBottomSheetDialog(
    EddDrivingPopupBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the base binding to this layout's type; the `as` cast throws if the base holds a
     * different binding.
     */
    override val binding: EddDrivingPopupBinding get() = super.binding as EddDrivingPopupBinding
    /**
     * Created on first access in setupRecyclerViews and filled from the code list; the name
     * adapter below is built the same way from the name list.
     */
    private val drivingCodeAdapter
        by lazy { EddDrivingPopupAdapter().apply { updateItems(drivingLocationCodeList) } }

    private val drivingNameAdapter
        by lazy { EddDrivingPopupAdapter().apply { updateItems(drivingLocationNameList) } }


    companion object {
        val TAG: String = EddDrivingPopupDialog::class.java.simpleName
        /**
         * Loaded once per process and shared by every instance; toList copies the resource array
         * into a read-only list.
         */
        private val drivingLocationCodeList
            by lazy {
                KonaApplication.getContext().resources.getStringArray(R.array.edd_driving_location_by_no).toList()
            }
        private val drivingLocationNameList
            by lazy {
                KonaApplication.getContext().resources.getStringArray(R.array.edd_driving_location_by_name).toList()
            }
        /**
         * Static, so a later newInstance call overwrites it for any instance still showing.
         */
        private var licenseLocation = ""
        /**
         * Nullable so that a pick does nothing once onDestroy has cleared it.
         */
        private var itemSelectedCallback: EddItemSelectListener? = null

        /**
         * The fields must be set before the view is created, since setupRecyclerViews reads them
         * at that point.
         */
        fun newInstance(licenseLocation: String, callback: EddItemSelectListener): EddDrivingPopupDialog {
            this.licenseLocation = licenseLocation
            this.itemSelectedCallback = callback
            return EddDrivingPopupDialog()
        }

        /**
         * The clicked view is ignored; closing only dismisses and does not call the listener.
         */
        private fun EddDrivingPopupDialog.onCloseClick(view: View) = dismiss()

        private fun getCodeAdapterOf(dialog: EddDrivingPopupDialog) = dialog.drivingCodeAdapter

        private fun getNameAdapterOf(dialog: EddDrivingPopupDialog) = dialog.drivingNameAdapter

        /**
         * Code-grid handler: it updates the name adapter first, dismisses, and only then notifies
         * the listener.
         */
        private fun EddDrivingPopupDialog.onItemSelected(locationCodeName: String) {
            getNameAdapterOf(this).updateSelectedIdx("")
            dismiss()
            itemSelectedCallback?.itemSelected(locationCodeName)
        }

        /**
         * If the bottom-sheet view is not found, the safe calls skip the change; otherwise the
         * sheet opens fully expanded with dragging off, so it cannot be pulled down to collapse.
         */
        private fun BottomSheetDialog.expand() {
            findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.let { BottomSheetBehavior.from(it) }?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    /**
     * 지역 코드·이름 목록 셋업
     */
    private fun setupRecyclerViews() {
        with(binding as EddDrivingPopupBinding) {
            rvLocationCode.apply {
                layoutManager = GridLayoutManager(KonaApplication.getContext(), 3)
                adapter = drivingCodeAdapter.apply {
                    setOnItemClickListener(object : EddItemSelectListener {
                        override fun itemSelected(locationCodeName: String) {
                            this@EddDrivingPopupDialog.onItemSelected(locationCodeName)
                        }
                    })
                    // Runs after the click listener is set and after the lazy initializer has
                    // loaded the items.
                    updateSelectedIdx(licenseLocation)
                }
            }
            rvLocationName.apply {
                layoutManager = GridLayoutManager(KonaApplication.getContext(), 3)
                adapter = drivingNameAdapter.apply {
                    setOnItemClickListener(object : EddItemSelectListener {
                        override fun itemSelected(locationCodeName: String) {
                            // Mirrors onItemSelected with the roles swapped: the code grid's
                            // adapter is updated instead of the name grid's.
                            getCodeAdapterOf(this@EddDrivingPopupDialog).updateSelectedIdx("")
                            dismiss()
                            itemSelectedCallback?.itemSelected(locationCodeName)
                        }
                    })
                    updateSelectedIdx(licenseLocation)
                }
            }
            layoutDialog.let {
                // Fills the screen below the action bar: a screen height of 2000 with an offset of
                // 168 gives 1832.
                it.layoutParams.height = CommonUtil.getScreenHeight(KonaApplication.getContext()) -
                       CommonUtil.getDimensionOffset(KonaApplication.getContext(), R.dimen.action_bar_height)
            }
        }
    }

    private fun setupCloseButton() {
        with(binding as EddDrivingPopupBinding) {
            ivPopupClose.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs on every show, so the sheet always opens expanded.
        dialog.setOnShowListener { bottomSheet -> (bottomSheet as BottomSheetDialog).expand() }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupCloseButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the listener is kept for the recreated instance; with no
        // activity the check still passes and the listener is cleared.
        if (activity?.isChangingConfigurations != true) {
            itemSelectedCallback = null
        }
    }

}
