/*
 * Declares an empty abstract base class with no fields, constructors or methods.
 */
package com.dorletec.konamoney.screen.certification;

public abstract class CertificationBase {
}
