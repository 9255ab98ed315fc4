/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.dorletec.konamoney.screen.main;

public abstract class ConstructorBridgeTag {}
