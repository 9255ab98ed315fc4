/*
 * Holds one KA's display fields and is serializable, so it can be passed whole. Equality requires
 * every field to be present on both sides, and two flag checks read the raw string codes.
 */
package com.dorletec.konamoney.data

import java.io.Serializable
import java.util.Objects

data class KaInfoData(
    var kaId: String ?= null,           // KA ID
    var kaName: String ?= null,         // KA명 - 상품명
    var kaServiceName: String ?= null,  // 서비스명 - 서비스명
    var kaKonacardxYn: String ?= null,  // KONA Card x 여부
    var kaIncenCashback: String ?= null,  // 충전 인센티브/캐쉬백
    var kaKeyColor: String ?= null,     // KA배경 Primary Color
) : Serializable {

    /**
     * The same instance is equal. Otherwise, another KaInfoData matches only when all six fields
     * are non-null, non-empty on both objects and pairwise equal. So two copies that both lack
     * kaKeyColor compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        other?.let {
            if(this === other) return true
            if(other !is KaInfoData) return false
            with(other) {
                if(kaId.isNullOrEmpty()) return false
                if(this@KaInfoData.kaId.isNullOrEmpty() || kaId != this@KaInfoData.kaId) return false
                if(kaName.isNullOrEmpty()) return false
                if(this@KaInfoData.kaName.isNullOrEmpty() || kaName != this@KaInfoData.kaName) return false
                if(kaServiceName.isNullOrEmpty()) return false
                if(this@KaInfoData.kaServiceName.isNullOrEmpty() || kaServiceName != this@KaInfoData.kaServiceName) return false
                if(kaKonacardxYn.isNullOrEmpty()) return false
                if(this@KaInfoData.kaKonacardxYn.isNullOrEmpty() || kaKonacardxYn != this@KaInfoData.kaKonacardxYn) return false
                if(kaIncenCashback.isNullOrEmpty()) return false
                if(this@KaInfoData.kaIncenCashback.isNullOrEmpty() || kaIncenCashback != this@KaInfoData.kaIncenCashback) return false
                if(kaKeyColor.isNullOrEmpty()) return false
                if(this@KaInfoData.kaKeyColor.isNullOrEmpty() || kaKeyColor != this@KaInfoData.kaKeyColor) return false
            }
            return true
        }
        return false
    }

    /**
     * Hashes the same six fields, so objects that are equal under equals always share a hash; a
     * null kaId contributes 0.
     */
    override fun hashCode(): Int {
        return Objects.hash(kaId.hashCode(), kaName, kaServiceName, kaKonacardxYn, kaIncenCashback, kaKeyColor)
    }

    fun isConvergence() : Boolean
    {
        // True only for the exact value "Y"; null, "N" or lowercase "y" all give false.
        return kaKonacardxYn == "Y"
    }

    fun isRechargeBenefit() : Boolean
    {
        return kaIncenCashback == "I"
    }
}
