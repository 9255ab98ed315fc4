/*
 * Four merchant kinds, each carrying a short mutable string code as its value.
 */
package apptag

enum class MerchantCategory(var value:String) {
    PAYMENT_MERCHANT("PAYM"),
    BENEFIT_MERCHANT("LDNM"),
    DELIVERY_MERCHANT("ODNM"),
    PAYMENT_MERCHANT_OPEN_PLATFORM_2_0("OPFM")
}
