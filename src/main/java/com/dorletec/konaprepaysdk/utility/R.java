package com.dorletec.konaprepaysdk.utility;

public final class R {

    private R() {
    }

}
