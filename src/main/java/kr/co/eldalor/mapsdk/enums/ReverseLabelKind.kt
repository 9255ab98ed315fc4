/*
 * Label kinds with lowercase string values; ALL carries null, and only module code can reassign
 * them.
 */
package kr.co.eldalor.mapsdk.enums

enum class ReverseLabelKind(value: String?) {
    ALL(null),
    OIL("oil"),
    LPG("lpg"),
    CNG("cng"),
    EV("ev"),
    HD("hd"),
    PARKING("parking"),
    BUILDING("building"),
    ADDRESS("address");

    var value: String? = value
        internal set
}
