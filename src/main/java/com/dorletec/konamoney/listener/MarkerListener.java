/*
 * Interface with no methods, so it declares no callbacks of its own.
 */
package com.dorletec.konamoney.listener;

public interface MarkerListener {
}
