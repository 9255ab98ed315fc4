// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.bindgen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A style value: null, Boolean, Long, Double, String, List of Value or HashMap of String to Value. */
public class Value {
    private final Object contents;

    public Value(String value) { this.contents = value; }
    public Value(long value) { this.contents = value; }
    public Value(double value) { this.contents = value; }
    public Value(boolean value) { this.contents = value; }
    public Value(List<Value> value) { this.contents = value; }
    public Value(HashMap<String, Value> value) { this.contents = value; }

    public static Value nullValue() { return new Value((String) null); }

    /** Wraps a plain Java value (numbers, strings, booleans, lists, maps, Values) as a Value. */
    public static Value valueOf(Object o) {
        if (o == null) return nullValue();
        if (o instanceof Value) return (Value) o;
        if (o instanceof String) return new Value((String) o);
        if (o instanceof Boolean) return new Value((boolean) (Boolean) o);
        if (o instanceof Double || o instanceof Float) return new Value(((Number) o).doubleValue());
        if (o instanceof Number) return new Value(((Number) o).longValue());
        if (o instanceof List) {
            java.util.ArrayList<Value> list = new java.util.ArrayList<>();
            for (Object e : (List<?>) o) list.add(valueOf(e));
            return new Value(list);
        }
        if (o instanceof Map) {
            HashMap<String, Value> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) map.put(String.valueOf(e.getKey()), valueOf(e.getValue()));
            return new Value(map);
        }
        return new Value(o.toString());
    }

    public Object getContents() { return contents; }

    public String toJson() {
        StringBuilder sb = new StringBuilder();
        appendJson(sb, contents);
        return sb.toString();
    }

    private static void appendJson(StringBuilder sb, Object o) {
        if (o instanceof Value) o = ((Value) o).contents;
        if (o == null) { sb.append("null"); return; }
        if (o instanceof String) { sb.append(new com.google.gson.JsonPrimitive((String) o).toString()); return; }
        if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object e : (List<?>) o) { if (!first) sb.append(','); first = false; appendJson(sb, e); }
            sb.append(']');
            return;
        }
        if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                sb.append(new com.google.gson.JsonPrimitive(String.valueOf(e.getKey())).toString()).append(':');
                appendJson(sb, e.getValue());
            }
            sb.append('}');
            return;
        }
        sb.append(o);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Value && Objects.equals(contents, ((Value) o).contents);
    }

    @Override public int hashCode() { return Objects.hashCode(contents); }

    @Override public String toString() { return toJson(); }
}
