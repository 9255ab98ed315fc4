package com.dorletec.konamoney.screen.pino.util

/**
 * Result codes from the PINO service, kept as strings so that leading zeros (as in "0402") and
 * mixed letters (as in "pdfk0000" or "E001") are preserved.
 */
class PinoErrorUtil {

    companion object {



        ////////////////////////////////////////////////////////////////////////////////////////////
        /**
         * 기관코드가 다를때,
         */
        const val BCODE_PINO_ERROR_PDFK0000 = "pdfk0000"
        /**
         * YYYY/00/00 회원 승인처리에 실패하였습니다.
         */
        const val BCODE_PINO_ERROR_1111 = "1111"
        /**
         * YYYY/00/00 회원 승인처리에 실패하였습니다.
         */
        const val BCODE_PINO_ERROR_0500 = "0500"
        /**
         * 미등록 회원입니다. 확인 후 다시 시도해 주시기 바랍니다.
         */
        const val BCODE_PINO_ERROR_0402 = "0402"
        /**
         * (pinoUs-0001)공동인증서를 불러오는 중에 오류가 발생해 본인인증을 처리할 수 없습니다.
         */
        const val BCODE_PINO_ERROR_9999 = "9999"

        ////////////////////////////////////////////////////////////////////////////////////////////
        /**
         * ( 5000번대) 000 계좌등록시 이미 신청된 경우가 있습니다. 
         */
        const val BCODE_PINO_ERROR_5000 = "5000"
        /**
         * 이미 약정이 되어있습니다.
         */
        const val BCODE_PINO_ERROR_5006 = "5006"
        /**
         * 회원등록에 실패하였습니다. 
         */
        const val BCODE_PINO_ERROR_E001 = "E001"
        /**
         * 회원수신거부를 실패하였습니다.
         */
        const val BCODE_PINO_ERROR_E046 = "E046"

    }

}
