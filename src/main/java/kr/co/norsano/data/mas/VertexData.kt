/*
 * Holds an fX and fY Double pair, both 0.0 by default.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class VertexData : Serializable {
    var fX: Double = 0.0
    var fY: Double = 0.0
}
