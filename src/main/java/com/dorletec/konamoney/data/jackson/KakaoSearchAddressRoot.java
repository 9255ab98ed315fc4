/*
 * Maps an address search answer. The top-level "documents" array becomes
 * KakaoSearchAddressDocument entries, each with its name, type and coordinates as strings, plus
 * two nested forms: KakaoSearchAddressRegion from address and KakaoSearchAddressRoad from
 * road_address. Callers walk from the root to a document and then to the form they need. Either
 * form is null when its key is absent or null.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Kakao's address search answer (/v2/local/search/address.json): the documents, each with its
 * type (REGION, ROAD, REGION_ADDR, ROAD_ADDR), its point (x = longitude, y = latitude) and its
 * jibun (address) and road-name (road_address) forms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KakaoSearchAddressRoot implements Serializable {
    /**
     * No default list, so this is null when "documents" is absent; callers check it before
     * iterating.
     */
    @JsonProperty("documents")
    List<KakaoSearchAddressDocument> kakaoSearchAddressDocument;

    public List<KakaoSearchAddressDocument> getKakaoSearchAddressDocument() {
        return kakaoSearchAddressDocument;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KakaoSearchAddressDocument implements Serializable {
        @JsonProperty("address_name")
        String addressName;
        @JsonProperty("address_type")
        String addressType;
        /**
         * Coordinates are kept as the strings sent, not as numbers. Turning them into doubles, for
         * example Double.parseDouble("127.0"), is left to whoever reads this object, and that call
         * throws on null or non-numeric text.
         */
        @JsonProperty("x")
        String longitude;
        @JsonProperty("y")
        String latitude;
        @JsonProperty("address")
        KakaoSearchAddressRegion kakaoSearchAddressRegion;
        @JsonProperty("road_address")
        KakaoSearchAddressRoad kakaoSearchAddressRoad;

        public String getAddressName() {
            return addressName;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public KakaoSearchAddressRegion getKakaoSearchAddressRegion() {
            return kakaoSearchAddressRegion;
        }

        public KakaoSearchAddressRoad getKakaoSearchAddressRoad() {
            return kakaoSearchAddressRoad;
        }
    }

    /** The jibun form of an address. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KakaoSearchAddressRegion implements Serializable {
        @JsonProperty("address_name")
        String addressName;
        @JsonProperty("zip_code")
        String zipCode;

        public String getAddressName() {
            return addressName;
        }

        public String getZipCode() {
            return zipCode;
        }
    }

    /** The road-name form of an address; zone_no is its postal code. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KakaoSearchAddressRoad implements Serializable {
        @JsonProperty("address_name")
        String address_name;
        @JsonProperty("zone_no")
        String zone_no;

        public String getAddress_name() {
            return address_name;
        }

        public String getZone_no() {
            return zone_no;
        }
    }
}
