/*
 * Extends PageInfo with a content list of call service entities, empty by default.
 */
package kr.co.norsano.data.mas

import java.util.ArrayList

class ServiceServiceEntityListPageData: PageInfo() {
    var content: List<CallServiceEntityData> = ArrayList()
}
