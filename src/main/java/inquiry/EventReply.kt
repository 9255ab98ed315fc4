/*
 * Decodes one call-state event from protobuf wire bytes by hand and encodes the matching stream
 * request. parseFrom walks the bytes tag by tag, keeps field 1 as the call id and field 2 as the
 * event number, and skips other fields by their wire type.
 */
package inquiry

import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * One call-state event of the taxi event stream: the call it concerns and what happened to it.
 * Read from the protobuf wire form: field 1 callId (string), field 2 events (enum number).
 */
class EventReply(
    val callId: String,
    val events: Events,
) {
    enum class Events {
        UNRECOGNIZED,
        DRIVING,
        ARRIVAL,
        ROUTE_SEARCH,
        ROUTE_SEARCH_TO_PASSENGER,
        CALL_SYS_CANCELED,
        CC_CANCELED,
        D_CANCELED;

        companion object {
            /**
             * The entry index is the wire number, so 1 is DRIVING; 0, negative and out-of-range
             * numbers give UNRECOGNIZED.
             */
            fun forNumber(number: Int): Events = entries.getOrElse(number) { UNRECOGNIZED }
        }
    }

    companion object {
        fun parseFrom(input: InputStream): EventReply {
            // The whole stream is read, so it must hold exactly one message.
            val bytes = input.readBytes()
            var pos = 0
            fun readVarint(): Long {
                var result = 0L
                var shift = 0
                while (pos < bytes.size) {
                    val b = bytes[pos++].toInt() and 0xFF
                    // Each byte adds 7 bits, low group first: 0x96 0x01 gives 0x16 + (1 shl 7) =
                    // 150.
                    result = result or ((b and 0x7F).toLong() shl shift)
                    if (b and 0x80 == 0) break
                    shift += 7
                }
                return result
            }
            var callId = ""
            var events = Events.UNRECOGNIZED
            while (pos < bytes.size) {
                // A tag is the field number shifted left 3, ORed with the wire type: 0x0A is field
                // 1 type 2, and 0x10 is field 2 type 0.
                val tag = readVarint().toInt()
                when (tag and 0x7) {
                    0 -> {
                        val value = readVarint()
                        if (tag ushr 3 == 2) events = Events.forNumber(value.toInt())
                    }
                    // Fixed 64-bit values are skipped by 8 bytes, and fixed 32-bit values below by
                    // 4.
                    1 -> pos += 8
                    2 -> {
                        val length = readVarint().toInt()
                        // A length running past the end throws here; for other fields the loop
                        // simply ends.
                        if (tag ushr 3 == 1) callId = String(bytes, pos, length, Charsets.UTF_8)
                        pos += length
                    }
                    5 -> pos += 4
                    else -> pos = bytes.size
                }
            }
            return EventReply(callId, events)
        }

        /** The request of the stream: field 1, the call id. */
        fun encodeRequest(callId: String): ByteArray {
            val value = callId.toByteArray(Charsets.UTF_8)
            val out = ByteArrayOutputStream()
            // 0x0A is the tag of field 1 with wire type 2 (length-delimited).
            out.write(0x0A)
            var length = value.size
            // The length is a varint: 300 is written as 0xAC 0x02.
            while (length >= 0x80) {
                out.write((length and 0x7F) or 0x80)
                length = length ushr 7
            }
            out.write(length)
            out.write(value)
            return out.toByteArray()
        }
    }
}
