/*
 * Holds only a nested enum that names four kinds of menu list row.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.data

class DeliveryCustomMenuData {

    enum class MenuListType {
        GROUP,
        MENU,
        HEADER,
        FOOTER
    }
}
