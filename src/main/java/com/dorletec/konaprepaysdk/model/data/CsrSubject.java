package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The subject of the wallet's CSR (SoftSeCsrGeneratorServiceImpl): toString is the distinguished
 * name X500Principal reads, the common name always, the e-mail address when one was set.
 */
@Getter
@Setter
public class CsrSubject implements Serializable {
    private static final String COMMON_NAME = "mobile wallet";

    private String emailAddress;

    @Override
    public String toString() {
        String name = "CN=" + COMMON_NAME;
        return emailAddress == null || emailAddress.isEmpty() ? name : name + ", EMAILADDRESS=" + escape(emailAddress);
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (",+\"\\<>;=".indexOf(c) >= 0 || (c == '#' && i == 0) || (c == ' ' && (i == 0 || i == value.length() - 1))) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
