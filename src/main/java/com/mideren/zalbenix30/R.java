package com.mideren.zalbenix30;

public final class R {
    private R() {}
}
