package app.intent

import android.content.Intent

/**
 * 번들로부터 [ByteArray]의 List를 받아올 경우 사용합니다.
 * 
 * 인자로 넘어오는 [name]은 putExtra로 지정되었던 번들의 이름이어야 합니다.
 * 
 * @see getParsedListExtra
 */
fun Intent.getByteArrayListExtra(name: String): List<ByteArray>? {
    val bundle = getBundleExtra(name)
    return bundle?.let {
        // Keys must be "0" up to size-1. The list length is the bundle's entry count, so a gap, an
        // extra key or a non-byte-array value throws IllegalArgumentException. Returns null when
        // no bundle is stored under name.
        List(it.size()) { index ->
            it.getByteArray(index.toString())
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}

/**
 * 번들로부터 [ByteArray]의 List를 받아온 후 [parser]에 따른 매핑을 추가적으로 수행합니다.
 * 인자로 넘어오는 [name]은 putExtra로 지정되었던 번들의 이름이어야 합니다.
 * 
 * @see getByteArrayListExtra
 */
fun <T> Intent.getParsedListExtra(
    name: String,
    parser: (ByteArray) -> T
): List<T>? {
    // Returns null when the bundle is absent. The parser runs once per entry in index order, and
    // its exceptions propagate.
    return getByteArrayListExtra(name)?.map { parser(it) }
}
