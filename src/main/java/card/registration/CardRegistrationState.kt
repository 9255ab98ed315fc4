/*
 * Holds the progress of a card registration in mutable fields. All fields start as null or false,
 * except niceRegistration and address, which start as fresh default objects. Because the class
 * implements Serializable, every field's runtime type must also be serializable for writing it out
 * to succeed.
 */
package card.registration

import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import java.io.Serializable

class CardRegistrationState : Serializable {
    var requestId: String? = null
    var referenceNumber: String? = null
    var cardNumber: String? = null
    var verificationData: TalvaRixVerificationData? = null
    var inquiryResult: TalvaRixInquiryInfoResult? = null
    /**
     * Element types are unchecked here, so readers must cast each entry themselves.
     */
    var cardList: List<*>? = null
    var benefitList: List<*>? = null
    var consentAgreed = false
    var verified = false
    var niceRegistration = NiceRegistrationData()
    var address = AddressForIssueCardData()
}
