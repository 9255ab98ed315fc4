/*
 * Open base class holding page size, page number, element counts and total pages, all defaulting
 * to zero.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

open class PageInfo : Serializable {
    var size : Int = 0
    var number : Int = 0
    var numberOfElements : Int = 0
    var totalPages : Int = 0
    var totalElements : Int = 0
}
