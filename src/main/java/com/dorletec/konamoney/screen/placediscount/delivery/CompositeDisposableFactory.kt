/*
 * Each call returns a new CompositeDisposable through its constructor reference.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory: (() -> CompositeDisposable) by ::CompositeDisposable
