/*
 * Describes one menu entry read from JSON; entries nest children of the same type, so a list of
 * them forms a tree.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class MenuData : Serializable {
    /**
     * menuId and parentMenuId default to 0 when the JSON leaves them out.
     */
    var menuId = 0
        private set
    var parentMenuId = 0
        private set
    val aspId = ""
    val menuName = ""
    val menuType = ""
    val menuImageUrl = ""
    val actionValue = ""
    val displayYn = ""
    val sortOrd = ""
    /**
     * Stays empty for a leaf entry when the JSON has no children array.
     */
    private val children: MutableList<MenuData> = ArrayList()

    // Returns a copy so callers cannot change the deserialized list
    fun getChildren(): List<MenuData> = children.toMutableList()
}
