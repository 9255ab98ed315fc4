/*
 * Help-center categories, each holding a mutable action string matching its own name.
 */
package helpcenter

/**
 * 고객센터 카테고리 종류
 */
enum class HelpCategory(var action: String) {
    FAQ("FAQ"),
    INQUIRY("INQUIRY"),
    CALLCENTER("CALLCENTER"),
    NOTICE("NOTICE"),
    UNKNOWN("UNKNOWN")
}
