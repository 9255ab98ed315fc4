/*
 * Read-only Serializable category data held in two flat lists, lv1 and lv2, each made of Category
 * entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DonationCategoryListData implements Serializable {
    private List<DonationCategoryListData.Category> lv1;
    private List<DonationCategoryListData.Category> lv2;

    @Getter
    public static class Category implements Serializable {
        private String id;
        private String name;
        /**
         * Plain int priority; no ordering is applied here, so callers must sort if they need
         * order.
         */
        private int priority;
    }
}
