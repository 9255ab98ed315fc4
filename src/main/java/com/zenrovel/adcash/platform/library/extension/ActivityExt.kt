package com.zenrovel.adcash.platform.library.extension

import android.app.Activity

/** Whether the activity can still show something: neither finishing nor destroyed. */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed
