/*
 * Five screen kinds, each with a mutable string value matching its name.
 */
package apptag

enum class ScreenType(var value:String) {
    HOME("HOME"),
    SUMMARY("SUMMARY"),
    MENU("MENU"),
    SECTOR("SECTOR"),
    MERCHANT("MERCHANT")
}
