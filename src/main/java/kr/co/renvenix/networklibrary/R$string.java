/*
 * Holds one static int, app_name; the private constructor blocks instances.
 */
package kr.co.renvenix.networklibrary;

public final class R$string {
    public static int app_name = 2131822394;

    private R$string() {
    }
}
