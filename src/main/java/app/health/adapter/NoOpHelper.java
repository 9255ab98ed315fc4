/*
 * Provides a static method whose empty body does nothing when called.
 */
package app.health.adapter;

public abstract class NoOpHelper {

    public static void noOp() {
    }
}
