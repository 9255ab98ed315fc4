package com.selnonex.isolib.callback;

/**
 * Result callback of the transit-card library: every request ends in one call with its main
 * (request) code, a sub code (0 on success, negative on failure) and a message or JSON text.
 */
public interface ZalbeNixListener {

    void onResult(int mainCode, int subCode, String message);
}
