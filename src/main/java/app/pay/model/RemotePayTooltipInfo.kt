/*
 * Mutable tooltip visibility flags; a position of -1 is the default.
 */
package app.pay.model

data class RemotePayTooltipInfo(
    var isVisibleAtCard: Boolean = false,
    var isVisibleAtPoint: Boolean = false,
    var position: Int = -1
)
