/*
 * Two service kinds, ASP and KA, each holding a mutable string equal to its name.
 */
package apptag

enum class ServiceKind(var value:String) {
    ASP("ASP"),
    KA("KA")
}
