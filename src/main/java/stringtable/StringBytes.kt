package stringtable

// Concatenates the strings, keeping only the low byte of each char.
fun toBytes(strings: Array<String>): ByteArray {
    var totalLength = 0;
    for (s in strings) {
        totalLength += s.length
    }

    // The result has one byte per char, so its size is the total char count.
    val result = ByteArray(totalLength)
    var offset = 0
    for (s in strings) {
        for (char in s) {
            // Keeps only the low 8 bits. A char above 0xFF loses its high byte.
            result[offset++] = char.code.toByte()
        }
    }
    return result
}
