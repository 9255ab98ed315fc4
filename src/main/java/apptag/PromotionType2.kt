package apptag

/**
 * Each value string equals its constant's name.
 */
enum class PromotionType2(var value:String) {
    APP_MEMBER("APP_MEMBER"),           //앱멤버십
    DELIVERY_MERCHANT("DELIVERY_MERCHANT"),   //가맹점 배달혜택
    DISCOUNT_MERCHANT("DISCOUNT_MERCHANT"),     //가맹점 할인혜텍
    DELIVERY_POPUP("DELIVERY_POPUP")      //팝업배너
}
