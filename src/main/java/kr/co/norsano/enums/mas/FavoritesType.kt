/*
 * Parses a favorite place type by exact match; any unmatched string falls back to ETC, because no
 * UNKNOWN constant exists.
 */
package kr.co.norsano.enums.mas

enum class FavoritesType(var type:String) {
    HOME("HOME"),
    OFFICE("OFFICE"),
    ETC("ETC");

    companion object {
        fun conv(type:String):FavoritesType {
            for(value in values()) {
                if(value.type == type) {
                    return value
                }
            }
            return ETC
        }
    }

}
