/*
 * Maps a dashboard response: BaseRoot fields plus a DashBoardItem from "data" holding the
 * DashBoard and a resource URL string.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.DashBoard;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A linked dashboard: its view cards, and the base URL their image paths are relative to. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashBoardItemRoot extends BaseRoot implements Serializable {
    /**
     * Pre-built, so getData never returns null even when "data" is absent.
     */
    DashBoardItem data = new DashBoardItem();

    public DashBoardItem getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DashBoardItem implements Serializable {
        DashBoard dashboard;
        String resourceUrl;

        public DashBoard getDashboard() {
            return dashboard;
        }

        /**
         * Returns "" in place of null, while dashboard itself may still be null.
         */
        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }
    }
}
