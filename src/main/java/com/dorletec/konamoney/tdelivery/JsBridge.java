/*
 * Abstract type with an empty body: it declares no fields or methods.
 */
package com.dorletec.konamoney.tdelivery;

public abstract class JsBridge {
}
