package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OptionTransferType
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import java.io.Serializable

/**
 * What the card-registration screens are opened with: where to go when done, the entry point,
 * the card kind (check card or not, issuing bank), the page to open on, the reissue delivery
 * choice and the verified card data.
 */
class UploadCardData(
    var goToWallet: Boolean = false,
    var fromScreen: HomeEntrySource = HomeEntrySource.NONE,
    var checkCard: Boolean = true,
    var movePage: Int? = null,
    var choiceReissueDeliveryCard: ReissuanceDeliveryInfoData? = null,
    var cardRegisterType: BankCheckType = BankCheckType.NONE,
    var talvaRixVerificationData: TalvaRixVerificationData? = null
) : Serializable {
    var par: String = ""
    var connectingCardType: OptionTransferType? = null
    var cnvgRegist: Boolean = false
    var renewalRegist: Boolean = false
}
