/*
 * Holds the top-level menu entries; each may nest its own children.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class MenuDataRoot : BaseRoot() {
    var menuList: MutableList<MenuData> = ArrayList()
}
