/*
 * Comparator for String floor labels that removes every "F", parses the rest as a number and sorts
 * ascending, so "F1" comes before "F2".
 */
package com.jaldavia.mapsdk

class ParkingFloorSortF<T> : Comparator<T> {
    private fun getNumeric(id: String): Double {
        // Unparseable labels get Double.MAX_VALUE, so they sort after every numeric label.
        return id.replace("F", "").toDoubleOrNull() ?: Double.MAX_VALUE
    }

    override fun compare(a: T, b: T): Int {
        val first = getNumeric(a as String)
        val second = getNumeric(b as String)
        return compareValues(first, second)
    }
}
