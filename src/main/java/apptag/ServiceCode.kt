/*
 * Two service codes, ASP and KA, each holding a mutable string equal to its name.
 */
package apptag

enum class ServiceCode(var value:String) {
    ASP("ASP"),
    KA("KA")
}
