/*
 * Binds the home pager's card-registration page from a user summary. When
 * notifyInfo.isExistsApplyCard is true, it shows the combined register-and-apply layout; otherwise
 * it shows the register-only layout. Each button click sends a CardActionType with null data to
 * the MainHomeContract.View given to the constructor. The binding is inflated into the parent
 * without attaching to it. bindNotifyInfo must run on every bind because it resets visibility and
 * listeners each time.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainHomeContentsCardRegisterBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class MainHomeContentsCardRegisterPagerViewHolder(
    viewGroup: ViewGroup,
    view: MainHomeContract.View
) : BaseViewHolder(
    MainHomeContentsCardRegisterBinding
        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Narrows the base holder's binding to this page's generated type; the cast holds because the
     * constructor always supplies this inflated binding.
     */
    override val binding: MainHomeContentsCardRegisterBinding get() = super.binding as MainHomeContentsCardRegisterBinding

    /**
     * Keeps the constructor's contract view as a property so the click handlers inside
     * bindNotifyInfo can reach it.
     */
    val view = view

    fun bindNotifyInfo(userSummaryInfoData: UserSummaryInfoData) {

        if (userSummaryInfoData.notifyInfo.isExistsApplyCard) {

            userSummaryInfoData
                .notifyInfo
                .isExistsApplyCard

            // Only one of the two layouts is visible after a bind: this branch hides
            // register-only, and the else branch hides the combined layout.
            binding.registerLayout.hide()

            binding.registerAndApplyLayout.show()

            binding.applyButton.hide()

            if (userSummaryInfoData.notifyInfo.isExistsApplyCard) {
                binding.applyButton.show()
                binding.applyButton.setOnClick {
                    view.actionCardEvent(
                        type = CardActionType.ADD_APPLY,
                        data = null
                    )
                }
            }

            binding.addRegisterButton.setBackgroundAlphaDefault()

            // Both branches send REGISTER with no card data; only the button that carries it
            // differs.
            binding.addRegisterButton.setOnClick {
                view.actionCardEvent(
                    type = CardActionType.REGISTER,
                    data = null
                )
            }

        } else {
            binding.registerLayout.show()

            binding.registerAndApplyLayout.hide()

            binding.registerButton.setOnClick {
                view.actionCardEvent(
                    type = CardActionType.REGISTER,
                    data = null
                )
            }
        }
    }
}
