/*
 * Mutable state carried through a card application flow: user data, the chosen card, delivery
 * method choices, policy lists, address, cash back and ASP info.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.data.jackson.ApplyCardInfo
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every non-null field value is also
 * Serializable; otherwise it throws NotSerializableException.
 */
class WelcomeCardData: Serializable{
    var serviceId: String? = null
    var userData: UserInfoData? = null
    var cardSelect: CardSelect = CardSelect()
    var kaId: String = ""
    var kaName: String = ""
    var cardBasicInfo : CardBasicInfoData = CardBasicInfoData()
    var fromScreen: WalletEntrySource = WalletEntrySource.NONE
    /**
     * cardDeliveryMothed and selectDeliveryMethod start as separate instances, so changing one
     * does not change the other.
     */
    var cardDeliveryMothed: CardDeliveryMethodData = CardDeliveryMethodData()
    var cardDeliveryMethodListData: CardDeliveryMethodListData = CardDeliveryMethodListData()
    var selectDeliveryMethod: CardDeliveryMethodData = CardDeliveryMethodData()
    /**
     * Both policy lists start empty and are read-only, so a new list must be assigned to change
     * them.
     */
    var addressPolicyListData: List<PolicyData> = ArrayList()
    var deductPolicyListData: List<PolicyData> =  ArrayList()
    var addressData: AddressForIssueCardData? = null
    var isHomeAddressCheck: Boolean = false
    var infoList: List<ApplyCardInfo>? = null
    var homeCashBackRoot: HomeCashBackRoot? = null
    var aspInfoDataRoot: AspInfoDataRoot? = null
    var isMerchantOwnerCard: Boolean = false
}
