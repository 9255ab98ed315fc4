/*
 * Empty abstract base class; subclasses inherit no state or behavior from it.
 */
package com.dorletec.konamoney;

public abstract class LegacyBase {
}
