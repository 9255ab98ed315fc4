/*
 * Stateless singleton whose invocation calls the imported extension that sends the finish
 * broadcast.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import app.walk.ext.sendActivityFinishBroadcast

object SendActivityFinishBroadcastAction : () -> Unit {
    override fun invoke() = sendActivityFinishBroadcast()
}
