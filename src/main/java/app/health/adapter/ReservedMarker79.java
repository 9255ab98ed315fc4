/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.health.adapter;

public abstract class ReservedMarker79 {
}
