/*
 * Read-only short menu entry: menu id, image URL and menu name.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class BrandMenuInfoData implements Serializable {
    private String menuId;
    private String imageUrl;
    private String menuName;
}
