/*
 * An empty abstract base type that declares no members.
 */
package com.dorletec.konamoney.screen.placediscount.delivery;

public abstract class DeliveryBaseStub {
}
