/*
 * Turns the reissue delivery info held in the card-loss data into an address model and shows it in
 * a bottom-sheet address detail dialog. The same model object is handed to both the dialog and its
 * callback.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/** [MainOp2MyCardPresenter.onReissueDeliveryChange] — 주소 상세 다이얼로그 표시 */
class OnReissueDeliveryChangeAddressLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val cardLossData: CardLossData,
) : Function1<UserInfoData, Unit> {

    override fun invoke(it: UserInfoData) {
        val data = AddressForIssueCardData().apply {
            // A missing delivery info or field becomes an empty string. This matches the
            // empty-string defaults used for the home fields in the comparison below.
            address = cardLossData.reissuanceDeliveryInfoData?.address ?: ""
            // Only the detail is trimmed, so a delivery detail of " 101 " counts as the same as a
            // home detail of "101".
            detail = cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim() ?: ""
            zipCode = cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""
            // 재발급 배송지가 회원 자택 주소와 같은지 표시
            setHomeAddress(
                address == (it.homeAddress ?: "") &&
                    detail == (it.homeDetailAddress ?: "") &&
                    zipCode == (it.homeZipcode ?: "")
            )
        }
        AddressDetailDialog.newInstance(data, true, ReissueDeliveryAddressCallback(presenter, data))
            .show(MainOp2MyCardPresenter.getFragmentManager(presenter), CustomBottomSheetDialog.TAG)
    }
}
