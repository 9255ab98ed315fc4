package kr.co.eldalor.mzwtaxifarelib.beans

/**
 * Regions whose route search goes to a regional server; the values are the same area codes as
 * MzwTaxiFareModel.AreaCode.
 */
enum class AreaCode(val value: Int) {
    BUSAN(21),
    INCHEON(23)
}
