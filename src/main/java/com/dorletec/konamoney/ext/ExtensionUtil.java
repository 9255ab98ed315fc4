/*
 * Empty abstract class with no members, so it cannot be instantiated and adds nothing.
 */
package com.dorletec.konamoney.ext;

public abstract class ExtensionUtil {
}
