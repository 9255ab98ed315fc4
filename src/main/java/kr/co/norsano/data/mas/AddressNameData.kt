/*
 * Holds the mutable name parts of an address. Each part is non-null and starts as an empty string,
 * and its setter stores the value as given.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 주소 구군 정보
 */
class AddressNameData : Serializable {
    /** 구 이름  */
    var siName: String = ""
        get() = field
        set(value) {
            field = value
        }

    /** 군 이름  */
    var sggName: String = ""
        get() = field
        set(value) {
            field = value
        }

    /** 동 이름  */
    var district: String = ""
        get() = field
        set(value) {
            field = value
        }

    init {
        siName = ""
        sggName = ""
        district = ""
    }
}
