/*
 * An immutable value holding an int event type and a long timestamp, which the overridden a() and
 * b() return. Equality, hashing and the string form are all built from those two values.
 */
package app.integrity.service;

import com.google.android.play.integrity.internal.f_2;

public final class EventRecord extends f_2 {

    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int a() {
        return eventType;
    }

    @Override
    public final long b() {
        return eventTimestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any f_2 with the same two accessor values counts as equal, even if it is a different
        // subclass.
        if (obj instanceof f_2) {
            f_2 eventBase = (f_2) obj;
            return eventType == eventBase.a()
                    && eventTimestamp == eventBase.b();
        }

        return false;
    }

    public final int hashCode() {
        // Mixes the type with the constant 1000003 and folds the 64-bit timestamp into 32 bits by
        // XOR of its halves. For example, a timestamp of 1L << 32 folds to 1.
        return (((eventType ^ 1000003) * 1000003)
                ^ (int) (eventTimestamp ^ (eventTimestamp >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventRecord{");
        sb.append("eventType=");
        sb.append(eventType);
        sb.append(", ");
        sb.append("eventTimestamp=");
        sb.append(eventTimestamp);
        sb.append("}");
        return sb.toString();
    }
}
