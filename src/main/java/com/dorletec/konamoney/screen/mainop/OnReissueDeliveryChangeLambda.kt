/*
 * Turns the card-loss reissue delivery info into an address for issuing a card and shows it in an
 * address detail bottom sheet. The dialog and ReissueDeliveryAddressCallback get the same object.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.internal.Lambda

internal class OnReissueDeliveryChangeLambda(
    private val presenter: MainOpMyCardPresenter,
    private val cardLossData: CardLossData
) : Lambda<Unit>(1), Function1<UserInfoData, Unit> {
    override fun invoke(userInfo: UserInfoData) {
        // Missing delivery info or fields become empty strings, and the detail is trimmed before
        // the home comparison.
        val newDeliveryData = AddressForIssueCardData().apply {
            address = cardLossData.reissuanceDeliveryInfoData?.address ?: ""
            detail = cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim() ?: ""
            zipCode = cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""
            // True only if all three fields match the profile, with null profile fields read as
            // empty; empty delivery info against a profile with no home address gives true.
            isHomeAddress = address == (userInfo.homeAddress ?: "") && // 주소
                    detail == (userInfo.homeDetailAddress ?: "") && // 상세주소
                    zipCode == (userInfo.homeZipcode ?: "") // 우편번호
        }

        AddressDetailDialog.newInstance(
            newDeliveryData,
            true,
            ReissueDeliveryAddressCallback(presenter, newDeliveryData)
        ).show(
            MainOpMyCardPresenter.getFragmentManagerOf(presenter),
            CustomBottomSheetDialog.TAG
        )
    }
}
