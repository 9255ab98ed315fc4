package kr.co.norsano.enums.mas

/**
 * Dispatch setting type of a service's dispatch rule, as the server sends it. Rules are ordered by
 * this type.
 */
enum class DispatchLogicType {
    A
}
