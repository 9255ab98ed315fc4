/*
 * Presents a bottom-sheet filter for merchant search with up to three spinners (si-gun-gu, adm,
 * category) and five benefit-type tabs, and reports the chosen values through
 * OnSearchDialogCallback. newInstance must run first. It writes the option lists, current
 * selections and callback into companion fields, which the dialog reads and which every spinner
 * listener and tab click overwrites directly as the user picks. onViewCreated fills the spinners
 * and tab styles from that state, while the show listener set in onCreateDialog stretches the
 * sheet to full height. Pressing search dismisses the sheet and passes the companion selections to
 * the callback.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyTextStyleRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantSpinnerAdapter
import app.binding.SearchDetailBinding2

/**
 * Inflates its binding with the application context rather than the host's, and the override below
 * narrows the base binding to SearchDetailBinding2.
 */
class SearchDetailDialog : CustomBottomSheetDialog(
    SearchDetailBinding2.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: SearchDetailBinding2 get() = super.binding as SearchDetailBinding2


    /**
     * State lives in the companion, so it is shared by every instance and outlives any one dialog;
     * reading any lateinit field before newInstance has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var siGunGuList: List<String>
        lateinit var admList: List<String>
        lateinit var categoriesList: List<DisplayCategories>

        /**
         * Current selections; an empty string or a default DisplayCategories is what the spinner
         * listeners store when row 0 is picked.
         */
        lateinit var selSiGunGu: String
        lateinit var selAdm: String
        lateinit var selCategory: DisplayCategories
        lateinit var selBenefitType: BENEFITTYPE

        lateinit var callback: OnSearchDialogCallback

        /**
         * The callback is accepted as Any and cast, so passing an object that does not implement
         * OnSearchDialogCallback throws ClassCastException here, before any dialog is created.
         */
        fun newInstance(
            siGunGuList: List<String>,
            admList: List<String>,
            categoriesList: List<DisplayCategories>,
            selSiGunGu: String,
            selAdm: String,
            selCategory: DisplayCategories,
            selBenefitType: BENEFITTYPE,
            onSearchDialogCallback: Any
        ): SearchDetailDialog {
            Companion.siGunGuList = siGunGuList
            Companion.admList = admList
            Companion.categoriesList = categoriesList
            Companion.selSiGunGu = selSiGunGu
            Companion.selAdm = selAdm
            Companion.selCategory = selCategory
            Companion.selBenefitType = selBenefitType
            callback = onSearchDialogCallback as OnSearchDialogCallback
            return SearchDetailDialog()
        }
    }

    enum class BENEFITTYPE { ALL, STAMP, DISCOUNT, MILEAGE, COUPON }

    interface OnSearchDialogCallback {
        fun onSearch(
            selSiGunGu: String,
            selAdm: String,
            selCategory: DisplayCategories,
            selBenefitType: BENEFITTYPE
        );
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            // Runs each time the dialog is shown; if the container view is not found, the sheet
            // keeps its default size and behavior.
            it.setOnShowListener { dialog ->
                val sheet = (dialog as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                sheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // Height becomes MATCH_PARENT, the state is forced to expanded and dragging is
                    // disabled, so the sheet cannot be swiped down and is closed through the close
                    // or search buttons.
                    expandBottomSheet(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpinners()
        bindClickListeners()
    }

    /**
     * A spinner whose list is empty is hidden and gets no listener, so its selection value stays
     * as newInstance left it.
     */
    private fun initSpinners() {
        context?.let {
            if (siGunGuList.isEmpty()) {
                hide(binding.clSiGunGu)
            } else {
                show(binding.clSiGunGu)
                binding.clSiGunGu.adapter = MerchantSpinnerAdapter(it, siGunGuList)
                // The prior choice (or row 0 if absent) is selected without animation before the
                // listener is set.
                binding.clSiGunGu.setSelection(siGunGuList.indexOf(selSiGunGu).coerceAtLeast(0), false)
                binding.clSiGunGu.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Row 0 is stored as an empty string rather than its label; for example,
                        // picking row 2 stores siGunGuList[2].
                        selSiGunGu = when(position) {
                            0 -> ""
                            else -> siGunGuList[position]
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
            }

            if (admList.isEmpty()) {
                hide(binding.clEupMyunDong)
            } else {
                show(binding.clEupMyunDong)
                binding.clEupMyunDong.adapter = MerchantSpinnerAdapter(it, admList)
                // indexOf gives -1 when selAdm is absent, which coerceAtLeast turns into row 0.
                binding.clEupMyunDong.setSelection(admList.indexOf(selAdm).coerceAtLeast(0), false)
                binding.clEupMyunDong.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        selAdm = when(position) {
                            0 -> ""
                            else -> admList[position]
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
            }

            if (categoriesList.isEmpty()) {
                hide(binding.clCategorySpinner)
            } else {
                val categorySpinnerItems = arrayListOf<String>()
                var position = 0
                // Builds the labels from clasNm and finds the row whose clasNm equals the current
                // selection; if several rows match, the last index wins, and with no match
                // position stays 0.
                categoriesList.forEachIndexed { index, category ->
                    if (category.clasNm == selCategory.clasNm) {
                        position = index
                    }
                    categorySpinnerItems.add(category.clasNm)
                }

                show(binding.clCategorySpinner)
                binding.clCategorySpinner.adapter = MerchantSpinnerAdapter(it, categorySpinnerItems)
                // Unlike the other spinners, this one starts at row 0 and moves to the matched row
                // only after the listener exists, so the listener reports that row and selCategory
                // is replaced by the list entry, or by a new DisplayCategories for row 0.
                binding.clCategorySpinner.setSelection(0, false)
                binding.clCategorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        selCategory = when(position) {
                            0 -> DisplayCategories()
                            else -> categoriesList[position]
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
                binding.clCategorySpinner.setSelection(position)
            }
        }

        // Sits outside the context check so the tabs are styled from selBenefitType even when the
        // spinners are skipped.
        updateBenefitTabs(selBenefitType)
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Resets go through setSelection(0) on visible spinners, so their listeners write the
        // row-0 values; hidden spinners keep their stored selections.
        binding.tvInit.setOnClickListener {
            if (siGunGuList.isNotEmpty()) binding.clSiGunGu.setSelection(0)
            if (admList.isNotEmpty()) binding.clEupMyunDong.setSelection(0)
            if (categoriesList.isNotEmpty()) binding.clCategorySpinner.setSelection(0)

            updateBenefitTabs(BENEFITTYPE.ALL)
        }

        binding.tvAll.setOnClickListener { updateBenefitTabs(BENEFITTYPE.ALL) }
        binding.tvStamp.setOnClickListener { updateBenefitTabs(BENEFITTYPE.STAMP) }
        binding.tvDiscount.setOnClickListener { updateBenefitTabs(BENEFITTYPE.DISCOUNT) }
        binding.tvMileage.setOnClickListener { updateBenefitTabs(BENEFITTYPE.MILEAGE) }
        binding.tvCoupon.setOnClickListener { updateBenefitTabs(BENEFITTYPE.COUPON) }

        // The selections are read from the companion after dismiss, so they still hold the values
        // last written by the spinners and tabs.
        binding.tvSearch.setOnClickListener {
            dismiss()
            callback.onSearch(selSiGunGu, selAdm, selCategory, selBenefitType)
        }
    }

    /**
     * Records the type and restyles all five tabs so that only the matching one gets the selected
     * text style and background, and the rest get the unselected pair; the same method draws the
     * tabs initially from the stored type.
     */
    fun updateBenefitTabs(type: BENEFITTYPE) {
        selBenefitType = type

        binding.tvAll.applyTextStyleRes(
            if (type == BENEFITTYPE.ALL) R.style.f_ffffff_14R
            else R.style.f_666666_14R
        )
        binding.tvStamp.applyTextStyleRes(
            if (type == BENEFITTYPE.STAMP) R.style.f_ffffff_14R
            else R.style.f_666666_14R
        )
        binding.tvDiscount.applyTextStyleRes(
            if (type == BENEFITTYPE.DISCOUNT) R.style.f_ffffff_14R
            else R.style.f_666666_14R
        )
        binding.tvMileage.applyTextStyleRes(
            if (type == BENEFITTYPE.MILEAGE) R.style.f_ffffff_14R
            else R.style.f_666666_14R
        )
        binding.tvCoupon.applyTextStyleRes(
            if (type == BENEFITTYPE.COUPON) R.style.f_ffffff_14R
            else R.style.f_666666_14R
        )

        binding.tvAll.setBackgroundResource(
            if (type == BENEFITTYPE.ALL) R.drawable.rectangle_f8b73d_all_20
            else R.drawable.rectangle_ffffff_dddddd_1_all_20
        )
        binding.tvStamp.setBackgroundResource(
            if (type == BENEFITTYPE.STAMP) R.drawable.rectangle_f8b73d_all_20
            else R.drawable.rectangle_ffffff_dddddd_1_all_20
        )
        binding.tvDiscount.setBackgroundResource(
            if (type == BENEFITTYPE.DISCOUNT) R.drawable.rectangle_f8b73d_all_20
            else R.drawable.rectangle_ffffff_dddddd_1_all_20
        )
        binding.tvMileage.setBackgroundResource(
            if (type == BENEFITTYPE.MILEAGE) R.drawable.rectangle_f8b73d_all_20
            else R.drawable.rectangle_ffffff_dddddd_1_all_20
        )
        binding.tvCoupon.setBackgroundResource(
            if (type == BENEFITTYPE.COUPON) R.drawable.rectangle_f8b73d_all_20
            else R.drawable.rectangle_ffffff_dddddd_1_all_20
        )
    }

    /**
     * Reassigning layoutParams after changing the height makes the view lay itself out again at
     * the new size; editing the params object alone would not request that layout.
     */
    fun expandBottomSheet(bottomSheet: View) {
        bottomSheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.let {
            bottomSheet.layoutParams = it
        }
    }

    /**
     * Only delegates to the base class; cancelling does not invoke the callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }
}
