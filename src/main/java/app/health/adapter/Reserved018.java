/*
 * Holds one static no-argument method whose empty body has no effect.
 */
package app.health.adapter;

public abstract class Reserved018 {
    public static void reserved() {
    }
}
