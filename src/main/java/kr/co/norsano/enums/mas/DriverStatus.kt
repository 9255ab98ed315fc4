/*
 * Lists a driver's account states from registration, review and reapplication through approval and
 * activity to suspension or termination, and maps server strings onto them.
 */
package kr.co.norsano.enums.mas

enum class DriverStatus(var status:String) {
    VOID("VOID"),
    //약관동의
    TC_AGREED("TC_AGREED"),
    //얼굴사진등록
    FACE_REGISTERED("FACE_REGISTERED"),
    //자격증등록 & 승인요청
    CERT_REGISTER_AND_APPROVAL_REQUEST("CERT_REGISTER_AND_APPROVAL_REQUEST"),
    //반려(거절상태)
    REJECTED("REJECTED"),
    //재신청 얼굴등록
    RE_FACE_REGISTERED("RE_FACE_REGISTERED"),
    //재신청 자격증등록 & 승인요청
    RE_CERT_REGISTER_AND_APPROVAL_REQUEST("RE_CERT_REGISTER_AND_APPROVAL_REQUEST"),
    //가입승인
    APPROVED("APPROVED"),
    //활성화
    ACTIVE("ACTIVE"),
    //비활성화(정지)
    SUSPENDED("SUSPENDED"),
    //해지
    TERMINATED("TERMINATED"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matching is exact and case-sensitive; a string outside the list, such as a lowercase
         * "active", returns UNKNOWN instead of throwing.
         */
        fun conv(status:String):DriverStatus {
            for(value in values()) {
                if(value.status == status) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
