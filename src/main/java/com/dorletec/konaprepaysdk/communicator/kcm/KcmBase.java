/*
 * Empty abstract base type with no fields, methods or behavior of its own.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

public abstract class KcmBase {}
