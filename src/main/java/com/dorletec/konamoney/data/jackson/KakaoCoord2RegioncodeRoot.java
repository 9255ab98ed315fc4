/*
 * Maps a region-code lookup answer. The top-level "documents" array becomes a list of
 * KakaoCoord2RegioncodeDocument, each holding region_type, code and the third- and fourth-level
 * names. The class does not extend BaseRoot, so it has no header fields.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Kakao's region codes of a point (/v2/local/geo/coord2regioncode.json): one document with
 * region_type "B" (legal dong) and one with "H" (administrative dong).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KakaoCoord2RegioncodeRoot implements Serializable {
    @JsonProperty("documents")
    List<KakaoCoord2RegioncodeDocument> kakaoCoord2RegioncodeDocument = new ArrayList<>();

    /**
     * Returns a fresh empty list when the field is null. Because the field starts as an empty
     * list, that happens only when the JSON gives "documents": null. The fresh list is not stored,
     * so adding to it changes nothing.
     */
    public List<KakaoCoord2RegioncodeDocument> getKakaoCoord2RegioncodeDocument() {
        return kakaoCoord2RegioncodeDocument == null ? new ArrayList<KakaoCoord2RegioncodeDocument>() : kakaoCoord2RegioncodeDocument;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KakaoCoord2RegioncodeDocument implements Serializable {
        /**
         * These annotations map the snake-case JSON keys onto the camel-case fields.
         */
        @JsonProperty("region_type")
        String regionType;
        @JsonProperty("code")
        String code;
        @JsonProperty("region_3depth_name")
        String region3depthName;
        @JsonProperty("region_4depth_name")
        String region4depthName;

        public String getRegionType() {
            return regionType;
        }

        public String getCode() {
            return code;
        }

        public String getRegion3depthName() {
            return region3depthName;
        }

        public String getRegion4depthName() {
            return region4depthName;
        }
    }
}
