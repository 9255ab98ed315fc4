package com.dorletec.konawalk.presentation.model

/**
 * A LiveData value that is to be handled once (a loading flag, a result): the first
 * getIfNotHandled returns the content, later calls return null.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    fun getIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
