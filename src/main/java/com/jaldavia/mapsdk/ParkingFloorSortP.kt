/*
 * Comparator for String floor labels that removes every "P", parses the rest as a number and sorts
 * ascending, so "P1" comes before "P4".
 */
package com.jaldavia.mapsdk

class ParkingFloorSortP<T> : Comparator<T> {
    private fun getNumeric(id: String): Double {
        // Unparseable labels get Double.MIN_VALUE, the smallest positive double, so they sort just
        // above "P0".
        return id.replace("P", "").toDoubleOrNull() ?: Double.MIN_VALUE
    }

    override fun compare(a: T, b: T): Int {
        val first = getNumeric(a as String)
        val second = getNumeric(b as String)
        return compareValues(first, second)
    }
}
