/*
 * Empty abstract base class with no fields, methods or behavior.
 */
package com.dorletec.konaprepaysdk;

public abstract class AbstractSdkModuleA {}
