/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package app.health.adapter;

public abstract class Reserved096 {
}
