/*
 * Gives each network callback subclass one lazily built Jackson mapper that ignores JSON fields
 * the target class does not declare.
 */
package com.dorletec.konamoney.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

abstract class PromptNetCallbackAbstract {

    private val mapperLazy = lazy {
        ObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) // 클래스에 없는 JSON 필드는 무시
        }
    }

    internal fun getMapper(): ObjectMapper {
        return mapperLazy.value
    }
}
