/*
 * Request payload pairing a cnvgAspId with a par string, both set and read as given; unlike its
 * neighbours this class is not Serializable.
 */
package com.dorletec.konaprepaysdk.model.data;

public class SimpleCnvgCardReqData {

    private String cnvgAspId;
    private String par;

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public String getPar() {
        return par;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
