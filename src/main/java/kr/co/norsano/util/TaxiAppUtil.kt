/*
 * Decides which regional check card applies from the policy's service districts, and falls back to
 * the build's region flag when the districts do not form one short code.
 */
package kr.co.norsano.util

import com.dorletec.konamoney.util.DeviceUtil
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.enums.taxi.TaxiDistrictCode

object TaxiAppUtil {
    /**
     * 천안 체크카드인지 확인하는 함수
     */
    fun isCheonanCard(servicePolicyData: ServicePolicyEntityData): Boolean {
        val city = servicePolicyData.serviceDistrict.joinToString(", ") { it.district }
        // Empty text, or joined text over 5 characters, falls back to the build: a single district
        // "CN012" is compared, but "CN012, GG044" (12 characters) is not.
        if (city.isEmpty() || city.length > 5)
            return DeviceUtil.isCheonanBuild()
        return (city == TaxiDistrictCode.CN012.toString())
    }

    /**
     * 경기 체크카드인지 확인하는 함수
     */
    fun isGyeonggiCard(servicePolicyData: ServicePolicyEntityData): Boolean {
        val city = servicePolicyData.serviceDistrict.joinToString(", ") { it.district }
        if (city.isEmpty() || city.length > 5)
            return DeviceUtil.isGyeonggiBuild()
        return (city == TaxiDistrictCode.GG044.toString())
    }

    /**
     * 인천 체크카드인지 확인하는 함수
     */
    fun isIncheonCard(servicePolicyData: ServicePolicyEntityData): Boolean {
        val city = servicePolicyData.serviceDistrict.joinToString(", ") { it.district }
        if (city.isEmpty() || city.length > 5)
            return DeviceUtil.isIncheonBuild()
        return (city == TaxiDistrictCode.IC000.toString())
    }
}
