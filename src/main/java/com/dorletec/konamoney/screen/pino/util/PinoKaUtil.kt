/*
 * Exposes one mutable, globally shared pinoKaId string through a companion object.
 */
package com.dorletec.konamoney.screen.pino.util

class PinoKaUtil {

    companion object {

        var pinoKaId: String = "000000000000000"

    }
}
