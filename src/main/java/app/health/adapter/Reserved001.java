/*
 * Holds one static no-argument method whose empty body has no effect.
 */
package app.health.adapter;

public abstract class Reserved001 {
    public static void reserved() {
    }
}
