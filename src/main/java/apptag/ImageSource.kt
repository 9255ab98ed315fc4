/*
 * Two image source kinds, each holding a mutable string equal to its name.
 */
package apptag

enum class ImageSource(var value:String) {
    IMAGE("IMAGE"),
    DIRECT("DIRECT")
}
