/*
 * Immutable RGBA colour value that can only be made through the companion factories, since the
 * constructor is private. fromHex parses through Android's colour parser and passes the result to
 * fromInt, which unpacks an ARGB integer. Equality and hashing compare all four channels.
 */
package com.jaldavia.mapsdk.dataclass

class Color private constructor(
    val red: Int,
    val green: Int,
    val blue: Int,
    val alpha: Int = 255
) {
    companion object {
        // 16진수 문자열로부터 클래스 객체를 만드는 함수
        fun fromHex(hex: String): Color {
            // "#FF0000" 형식을 처리
            val colorInt = android.graphics.Color.parseColor(hex)
            return fromInt(colorInt)
        }

        // Int로부터 클래스 객체를 만드는 함수
        fun fromInt(colorInt: Int): Color {
            // Unpacks a packed ARGB int. The 0xFF mask drops the sign bits left by the arithmetic
            // shift, so 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
            val red = (colorInt shr 16) and 0xFF
            val green = (colorInt shr 8) and 0xFF
            val blue = colorInt and 0xFF
            val alpha = (colorInt shr 24) and 0xFF
            return Color(red, green, blue, alpha)
        }

        // RGB 값으로부터 클래스 객체를 만드는 함수
        fun fromRGB(red: Int, green: Int, blue: Int): Color {
            // Alpha takes the constructor default of 255. No factory checks that the channels lie
            // in 0..255.
            return Color(red, green, blue)
        }

        // RGBA 값으로부터 클래스 객체를 만드는 함수
        fun fromRGBA(red: Int, green: Int, blue: Int, alpha: Int): Color {
            return Color(red, green, blue, alpha)
        }
    }

    override fun toString(): String {
        return "Color(red=$red, green=$green, blue=$blue, alpha=$alpha)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Color) return false
        return red == other.red &&
                green == other.green &&
                blue == other.blue &&
                alpha == other.alpha
    }

    override fun hashCode(): Int {
        var result = red
        result = 31 * result + green
        result = 31 * result + blue
        result = 31 * result + alpha
        return result
    }
}
