package math;

/** Rounding for the values the screens show (half up, to whole numbers). */
public final class MathUtil {

    private MathUtil() {
    }

    /** The value rounded to the nearest whole number (half up). */
    public static int round(double value) {
        return (int) Math.round(value);
    }

    /** The value rounded to the nearest whole number (half up). */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** A rate or amount rounded to the nearest whole number for display (half up). */
    public static long roundValue(double value) {
        return Math.round(value);
    }
}
