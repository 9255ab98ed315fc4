/*
 * Shows a fully expanded bottom sheet that cannot be cancelled and says no taxi is available, with
 * the title and message chosen by a TYPE value. newInstance writes the type, the policy data and
 * the callback into companion fields that every instance shares, then returns a new dialog.
 * onViewCreated reads those fields to set the texts and wire the confirm button. Because the
 * fields are static, the latest newInstance call applies to every instance. Creating the dialog
 * any other way leaves the lateinit fields unset.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.TaxiCarEmptyDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.enums.taxi.TaxiDistrictCode

class TaxiCarEmptyDialog : CustomBottomSheetDialog(
    TaxiCarEmptyDialogBinding.inflate(
        LayoutInflater.from(
            KonaApplication.getContext()
        )
    )
) {

    /**
     * Narrows the superclass binding to this dialog's binding type; the cast holds because the
     * constructor inflates exactly that type.
     */
    override val binding: TaxiCarEmptyDialogBinding get() = super.binding as TaxiCarEmptyDialogBinding

    companion object {
        lateinit var callback: OnDialogSingleCallback
        lateinit var servicePolicyData: ServicePolicyEntityData
        /**
         * Defaults to TYPE_2 and keeps the last value passed to newInstance, even for later
         * instances.
         */
        var type = TYPE.TYPE_2

        fun newInstance(
            messageType: TYPE,
            policyData: ServicePolicyEntityData,
            onDialogSingleCallback: OnDialogSingleCallback
        ): TaxiCarEmptyDialog {
            this.type = messageType
            this.servicePolicyData = policyData
            this.callback = onDialogSingleCallback
            return TaxiCarEmptyDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 무조건 풀 사이즈로 고정 & 드래그 막기
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        init()
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.run {
        btnConfirm.setOnClickListener(::onCancelClicked)
    }

    private fun onCancelClicked(view: View) {
        // Dismissing while allowing state loss keeps the click from throwing after the host's
        // state is saved. The caller is then notified through onCancel.
        dismissAllowingStateLoss()
        callback.onCancel()
    }

    private fun init() = binding.run {
        // Turns off dismissal by the back key and by outside taps, so the confirm button is the
        // only way to close the sheet.
        setCancelable(false)

        when (type) {
            TYPE.TYPE_1 -> {
                binding.tvTitle.text = getString(R.string.taxi_dialog_car_empty_title_1)

                // Each district code goes through TaxiDistrictCode.conv and the results are joined
                // with ", ", so two districts give "A, B" and an empty list gives an empty string.
                // Only TYPE_1 reads servicePolicyData.
                val district =
                    servicePolicyData.serviceDistrict.joinToString(", ") { TaxiDistrictCode.conv(it.district) }
                binding.tvType.text =
                    getString(R.string.taxi_dialog_car_empty_type_1, district)
            }

            TYPE.TYPE_2 -> {
                binding.tvTitle.text = getString(R.string.taxi_dialog_car_empty_title_2)
                binding.tvType.text = getString(R.string.taxi_dialog_car_empty_type_2)
            }

            TYPE.TYPE_3 -> {
                binding.tvTitle.text = getString(R.string.taxi_dialog_car_empty_title_3)
                binding.tvType.text = getString(R.string.taxi_dialog_car_empty_type_3)
            }

            TYPE.TYPE_4 -> {
                binding.tvTitle.text = getString(R.string.taxi_dialog_car_empty_title_4)
                binding.tvType.text = getString(R.string.taxi_dialog_car_empty_type_4)
            }

            TYPE.TYPE_5 -> {
                // Reuses the TYPE_1 title but pairs it with its own message.
                binding.tvTitle.text = getString(R.string.taxi_dialog_car_empty_title_1)
                binding.tvType.text = getString(R.string.taxi_dialog_car_empty_type_5)
            }

            else -> {}
        }
    }

    enum class TYPE {
        TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5
    }
}
