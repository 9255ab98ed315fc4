/*
 * Serializable bundle of a user's point policy, point info and available points; all three fields
 * are lateinit and throw if read before assignment.
 */
package app.point.model

import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import java.io.Serializable

class UserPointInfo : Serializable {
    lateinit var policyData: UserPointPolicyData
    lateinit var pointInfoData: KonaCustomPointInfoData
    lateinit var availablePointData: AvailablePointData

}
