// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.emv.merchant.qr.code;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An EMV merchant-presented QR code (EMVCo MPM: two-digit id, two-digit length, value), parsed
 * and CRC-checked (id 63, CRC-16/CCITT-FALSE). Elements are looked up by name, templates joined
 * with a dot ("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_NAME_IN_LOCAL_LANGUAGE").
 * DBBL_MERCHANT_ACCOUNT_INFORMATION is taken here as the first merchant account template
 * (ids 26-51) in the code, and its MERCHANT_ID as sub-id 01 of that template.
 */
public class MerchantQrCode {
    private static final Map<String, String> TOP = new LinkedHashMap<>();
    private static final Map<String, String> LANGUAGE_TEMPLATE = new LinkedHashMap<>();

    static {
        TOP.put("PAYLOAD_FORMAT_INDICATOR", "00");
        TOP.put("POINT_OF_INITIATION_METHOD", "01");
        TOP.put("MERCHANT_CATEGORY_CODE", "52");
        TOP.put("TRANSACTION_CURRENCY", "53");
        TOP.put("TRANSACTION_AMOUNT", "54");
        TOP.put("COUNTRY_CODE", "58");
        TOP.put("MERCHANT_NAME", "59");
        TOP.put("MERCHANT_CITY", "60");
        TOP.put("POSTAL_CODE", "61");
        TOP.put("ADDITIONAL_DATA_FIELD_TEMPLATE", "62");
        TOP.put("CRC", "63");
        TOP.put("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE", "64");
        LANGUAGE_TEMPLATE.put("LANGUAGE_PREFERENCE", "00");
        LANGUAGE_TEMPLATE.put("MERCHANT_NAME_IN_LOCAL_LANGUAGE", "01");
        LANGUAGE_TEMPLATE.put("MERCHANT_CITY_IN_LOCAL_LANGUAGE", "02");
    }

    private final Map<String, String> elements;

    private MerchantQrCode(Map<String, String> elements) {
        this.elements = elements;
    }

    /** The named element; IllegalArgumentException when the code does not hold it. */
    public DataElement getDataElement(String name) {
        String[] path = name.split("\\.");
        String id;
        Map<String, String> level = elements;
        String value;
        if (path.length == 1) {
            id = TOP.get(path[0]);
            value = id == null ? null : level.get(id);
        } else if (path.length == 2) {
            String templateId;
            Map<String, String> names;
            if ("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE".equals(path[0])) {
                templateId = "64";
                names = LANGUAGE_TEMPLATE;
            } else if ("DBBL_MERCHANT_ACCOUNT_INFORMATION".equals(path[0])) {
                templateId = null;
                for (int i = 26; i <= 51 && templateId == null; i++) {
                    if (elements.containsKey(String.valueOf(i))) {
                        templateId = String.valueOf(i);
                    }
                }
                names = new LinkedHashMap<>();
                names.put("GLOBALLY_UNIQUE_IDENTIFIER", "00");
                names.put("MERCHANT_ID", "01");
            } else {
                throw new IllegalArgumentException("unknown template: " + path[0]);
            }
            String template = templateId == null ? null : elements.get(templateId);
            id = names.get(path[1]);
            value = template == null || id == null ? null : parseElements(template).get(id);
        } else {
            throw new IllegalArgumentException("bad element name: " + name);
        }
        if (value == null) {
            throw new IllegalArgumentException("no data element " + name);
        }
        String encoded = id + String.format(Locale.ROOT, "%02d", value.length()) + value;
        return new DataElement(name, encoded, value);
    }

    static Map<String, String> parseElements(String data) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = 0;
        while (i < data.length()) {
            if (i + 4 > data.length()) {
                throw new IllegalArgumentException("truncated element at " + i);
            }
            String id = data.substring(i, i + 2);
            int length;
            try {
                length = Integer.parseInt(data.substring(i + 2, i + 4));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad length at " + i);
            }
            if (!id.chars().allMatch(Character::isDigit) || i + 4 + length > data.length()) {
                throw new IllegalArgumentException("bad element at " + i);
            }
            out.put(id, data.substring(i + 4, i + 4 + length));
            i += 4 + length;
        }
        return out;
    }

    static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    public static class Parser {
        /** Parses and checks the code; IllegalArgumentException when it is not a valid EMV QR. */
        public MerchantQrCode parse(String qr) {
            if (qr == null) {
                throw new IllegalArgumentException("no QR data");
            }
            Map<String, String> elements = parseElements(qr);
            if (!"01".equals(elements.get("00"))) {
                throw new IllegalArgumentException("not an EMV merchant QR (payload format)");
            }
            String crc = elements.get("63");
            if (crc == null || crc.length() != 4 || !qr.endsWith("6304" + crc)) {
                throw new IllegalArgumentException("CRC missing or not last");
            }
            String covered = qr.substring(0, qr.length() - 4);
            String expected = String.format(Locale.ROOT, "%04X", crc16(covered.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equalsIgnoreCase(crc)) {
                throw new IllegalArgumentException("CRC mismatch");
            }
            return new MerchantQrCode(elements);
        }
    }

    public static class DataElement {
        private final String dataElementName;
        private final String encodedValue;
        private final String value;

        DataElement(String dataElementName, String encodedValue, String value) {
            this.dataElementName = dataElementName;
            this.encodedValue = encodedValue;
            this.value = value;
        }

        public String getDataElementName() {
            return dataElementName;
        }

        public String getEncodedValue() {
            return encodedValue;
        }

        public String getValue() {
            return value;
        }
    }
}
