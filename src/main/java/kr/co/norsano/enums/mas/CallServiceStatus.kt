package kr.co.norsano.enums.mas

enum class CallServiceStatus(var status:String) {
    //콜요청상태
    REQUESTED("REQUESTED"),
    //서비스승인(배차)
    ALLOCATED("ALLOCATED"),
    //승차
    PICKUP("PICKUP"),
    //하차
    DROP("DROP"),
    //완료상태
    FINISHED("FINISHED"),
    //취소(사용자)
    CANCELED("CANCELED"),
    //과금시 - 방치
    SYS_CANCELED("SYS_CANCELED"),
    //과금시 - 매크로/관제
    CC_CANCELED("CC_CANCELED"),
    //과금시 - 기사
    D_CANCELED("D_CANCELED"),
    //대기시간 만료 - 배차실패
    EXPIRED("EXPIRED"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match; any unlisted string, including empty, comes back as
         * UNKNOWN, so callers must handle it as a state.
         */
        fun conv(status:String):CallServiceStatus {
            for(value in values()) {
                if(value.status == status) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
