/*
 * Empty abstract class; its body declares no fields or methods.
 */
package com.selnonex.isolib.support;

public abstract class SupportBaseThree {

}
