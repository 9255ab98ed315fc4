/*
 * Declares an empty abstract base with no members, so it adds no behavior to subclasses.
 */
package com.dorletec.konamoney.util;

public abstract class UtilBase {

}
