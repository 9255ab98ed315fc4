/*
 * Wraps one address record under addressInfo, defaulting to an empty TMapAddressData.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapAddressRootData(

    /**
     * 구체적 주소
     */
    val addressInfo: TMapAddressData = TMapAddressData()

) : Serializable
