/*
 * Wraps one product so it can be passed between Android components inside a Parcel. writeToParcel
 * and the Parcel constructor must stay in step: one value is written and the same value is read
 * back.
 */
package com.dorletec.konamoney.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;

/**
 * 키머니 상품 데이터
 */
public class ProductDetailProductData implements Parcelable {
    private ProductDetailProduct productDetailProduct;

    public ProductDetailProductData(){}

    public ProductDetailProduct getProductDetailProduct() {
        return productDetailProduct;
    }

    public void setProductDetailProduct(ProductDetailProduct productDetailProduct) {
        this.productDetailProduct = productDetailProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also accepts null, which reads back as null; ProductDetailProduct must be a
        // type Parcel.writeValue supports, or writing throws at runtime.
        dest.writeValue(this.productDetailProduct);
    }

    public ProductDetailProductData(Parcel in) {
        // The product's class loader lets readValue rebuild that class when the parcel is read.
        this.productDetailProduct = (ProductDetailProduct) in.readValue(ProductDetailProduct.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to unmarshal the class.
     */
    public static final Creator<ProductDetailProductData> CREATOR = new Creator<ProductDetailProductData>() {
        @Override
        public ProductDetailProductData createFromParcel(Parcel source) {
            return new ProductDetailProductData(source);
        }

        @Override
        public ProductDetailProductData[] newArray(int size) {
            return new ProductDetailProductData[size];
        }
    };
}
