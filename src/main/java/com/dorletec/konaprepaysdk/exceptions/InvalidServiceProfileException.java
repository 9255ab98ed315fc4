/*
 * Checked exception with no message or cause, telling callers something only through its type.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class InvalidServiceProfileException extends Exception {
}
