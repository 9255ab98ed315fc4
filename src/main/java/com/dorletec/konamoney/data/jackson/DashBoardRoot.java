/*
 * Response wrapper whose "data" object holds a dashboard list, a resource URL and a total count,
 * next to the BaseRoot header.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.item.DashBoard;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashBoardRoot extends BaseRoot implements Serializable {
    DashBoardData data;

    public DashBoardData getData() {
        return data;
    }

    /**
     * As a non-static inner class, each DashBoardData holds a hidden reference to its
     * DashBoardRoot. Java serialization writes that outer object too, which is why the outer class
     * is Serializable as well.
     */
    public class DashBoardData implements Serializable {
        List<DashBoard> dashboards;
        String resourceUrl;
        /**
         * This count is a long here, while the other list responses use int for totalCnt.
         */
        long totalCnt;

        public List<DashBoard> getDashboards() {
            return dashboards;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public long getTotalCnt() {
            return totalCnt;
        }
    }
}
