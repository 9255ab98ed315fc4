/*
 * Wraps a list of delivery images, each holding a raw type string and a URL. The type is exposed
 * as DeliveryImageType by matching constant names without regard to case.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryImageType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryImageOfData implements Serializable {

    private List<ImageData> imageList;

    public List<ImageData> getImageList() {
        // A missing list reads as a fresh empty ArrayList, so callers can iterate without a null
        // check. Items added to that list are not stored back into the field.
        return imageList != null ? imageList : new ArrayList<>();
    }

    public static class ImageData implements Serializable {

        private String imageType;
        private String url;

        public String getImageType() {
            return imageType;
        }

        /**
         * The image type as an enum; null when the server sends a type this app does not know.
         */
        public DeliveryImageType getImageTypeEnum() {
            // Short-circuits a missing type; equalsIgnoreCase(null) would also just return false,
            // so the result is the same null either way.
            if (imageType == null) {
                return null;
            }
            for (DeliveryImageType type : DeliveryImageType.values()) {
                // Compares against the constant's name, ignoring case, so a server value that
                // differs only in case still maps to that constant.
                if (type.name().equalsIgnoreCase(imageType)) {
                    return type;
                }
            }
            return null;
        }

        public String getUrl() {
            return url;
        }
    }
}
