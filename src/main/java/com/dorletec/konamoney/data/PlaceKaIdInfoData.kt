package com.dorletec.konamoney.data

import java.io.Serializable
import java.util.Objects

//  사용자 정의 클래스를 사용하여 리스트를 생성할 경우 주의
/*
    equals 메서드의 오버라이드
    클래스는 일반적으로 객체의 동등성을 판단하기 위해 사용되는 equals 메서드를 재정의해야 합니다. 기본 equals 메서드는 객체 참조를 비교하기 때문에, 두 개체가 동일한 참조를 가리키지 않을 경우 동등하게 취급되지 않습니다.

    hashCode 메서드의 오버라이드
    equals 메서드와 함께 hashCode 메서드도 재정의해야 합니다. hashCode는 객체의 해시 코드를 반환하며, 동등한 객체는 동일한 해시 코드를 가져야 합니다.

    equals 메서드에서 모든 중요한 필드를 비교
    equals 메서드는 객체의 동등성을 결정하기 위해 객체의 중요한 필드를 비교해야 합니다. 모든 필드가 동일할 경우에만 두 객체를 동일하다고 판단해야 합니다.
 */

data class PlaceKaIdInfoData(
    var placeId: String? = null,
    var placeName: String? = null,
    var placeKaId: String? = null,
    var merchantPortalId: String? = null
): Serializable
{
    // Replaces the data-class equals: objects match only when all four fields are non-empty and
    // pairwise equal. A null or empty field on either side gives false, so two copies of such an
    // object are unequal, though one instance still equals itself.
    override fun equals(other: Any?): Boolean {
        // 전달된 객체가 같은 인스턴스인 경우 true 반환
        if (this === other) return true

        // 객체가 null이거나 다른 클래스의 인스턴스인 경우 false 반환
        if (other == null || other !is PlaceKaIdInfoData) return false

        // 각 멤버필드가 null 이거나 비어 있으면 동등하다 인식하지 않는다.
        if(other.placeId.isNullOrEmpty()) return false
        if(placeId.isNullOrEmpty()) return false

        if(other.placeId != placeId) return false
        if(other.placeName.isNullOrEmpty()) return false
        if(placeName.isNullOrEmpty()) return false

        if(other.placeName != placeName) return false
        if(other.placeKaId.isNullOrEmpty()) return false
        if(placeKaId.isNullOrEmpty()) return false

        if(other.placeKaId != placeKaId) return false
        if(other.merchantPortalId.isNullOrEmpty()) return false
        if(merchantPortalId.isNullOrEmpty()) return false

        if(other.merchantPortalId != merchantPortalId) return false

        // Reached only when every field is non-empty and matches.
        return true
    }

    // equals 메서드를 오버라이드 한 경우 hashCode 메서드도 오버라이드
    // 동일한 객체는 동일한 해시 코드를 가져야 한다는 규칙을 따라야 한다
    override fun hashCode(): Int {
        // placeId가 null이면 0을 사용해 해시 코드를 계산
        return Objects.hash(placeId?.hashCode() ?: 0, placeName, placeKaId, merchantPortalId)
    }
}
