package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class BrandMenuData implements Serializable {
    private String menuId;
    private String name;
    private String desc;
    private String imageUrl;
    private boolean soldOut;
    private List<LopMenuSubData> menuSubItemList;
}
