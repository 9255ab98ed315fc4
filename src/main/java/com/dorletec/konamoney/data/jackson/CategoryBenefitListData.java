package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.BenefitItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The benefits of one category, grouped for the benefit list: the category code and name, its
 * benefits and their count (kept separately so the list can be sorted by it).
 */
public class CategoryBenefitListData implements Serializable {
    String category;
    String categoryNm;
    List<BenefitItem> categoryList = new ArrayList<>();
    int itemCount;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryNm() {
        return categoryNm;
    }

    public void setCategoryNm(String categoryNm) {
        this.categoryNm = categoryNm;
    }

    public List<BenefitItem> getCategoryList() {
        return categoryList;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
