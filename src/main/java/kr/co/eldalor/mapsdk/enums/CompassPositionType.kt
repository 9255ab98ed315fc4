package kr.co.eldalor.mapsdk.enums

import android.view.Gravity

/**
 * A null margin stays null, except bottom margins, which fall back to 72. The margin on the side
 * opposite the gravity is fixed at 0. START and END follow the layout direction.
 */
sealed class CompassPositionType(
    val gravity: Int,
    val marginTop: Float?,
    val marginBottom: Float?,
    val marginLeft: Float?,
    val marginRight: Float?
) {

    /**
     * Bottom right
     *
     * @param bottom margin from the bottom; 72 when null.
     * @param right margin from the right.
     */
    class BottomRight(bottom: Float?, right: Float?) :
        CompassPositionType(
            Gravity.BOTTOM or Gravity.END,
            0f,
            bottom ?: 72f,
            0f,
            right
        )

    /**
     * Top right
     *
     * @param top margin from the top.
     * @param right margin from the right.
     */
    class TopRight(top: Float?, right: Float?) :
        CompassPositionType(
            Gravity.TOP or Gravity.END,
            top,
            0f,
            0f,
            right
        )

    /**
     * Bottom left
     *
     * @param bottom margin from the bottom; 72 when null.
     * @param left margin from the left.
     */
    class BottomLeft(bottom: Float?, left: Float?) :
        CompassPositionType(
            Gravity.BOTTOM or Gravity.START,
            0f,
            bottom ?: 72f,
            left,
            0f
        )

    /**
     * Top left
     *
     * @param top margin from the top.
     * @param left margin from the left.
     */
    class TopLeft(top: Float?, left: Float?) :
        CompassPositionType(
            Gravity.TOP or Gravity.START,
            top,
            0f,
            left,
            0f
        )
}
