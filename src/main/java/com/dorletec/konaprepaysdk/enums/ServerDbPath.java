/*
 * Server DB path selector with two constants, X8 and X9, each exposing a path string equal to its
 * name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ServerDbPath {
    X8("X8"),
    X9("X9");

    private final String path;

    ServerDbPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
