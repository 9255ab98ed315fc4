/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.dorletec.konamoney.screen.droidx3;

public abstract class DroidXBase {
}
