/*
 * Plain holder of a TC version number, effective date, content and definition ids, and url.
 */
package kr.co.norsano.data.mas

class DriverTCVersionInfoData {
    var version = 0
    var effectiveDate = ""
    var tcContentId: String = ""
    var tcDefinitionId: String = ""
    var url: String = ""
}
