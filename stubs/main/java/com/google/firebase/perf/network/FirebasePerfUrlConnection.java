// Stand-in for Firebase Performance (com.google.firebase.perf, not served by any registry): only the members this app calls.
package com.google.firebase.perf.network;

/** Measures nothing: hands the connection back as it is. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
