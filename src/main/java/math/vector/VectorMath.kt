/*
 * Small float vector helpers: dot reads only three components, while length and sum walk the whole
 * array.
 */
package math.vector

import kotlin.math.sqrt

class VectorMath {

    /**
     * Arrays shorter than three throw; any elements past the third are ignored.
     */
    fun dot(a: FloatArray, b: FloatArray): Float {
        return (a[0] * b[0] + a[1] * b[1] + a[2] * b[2])
    }

    /**
     * Euclidean norm, e.g. [3, 4] gives sqrt(25) = 5; an empty array gives 0.
     */
    fun length(array: FloatArray): Float {
        var square = 0.0f

        for (f in array) {
            square += f * f
        }

        return sqrt(square)
    }

    fun sum(array: FloatArray): Float {
        var sum = 0.0f

        for (f in array) {
            sum += f
        }

        return sum
    }
}
