/*
 * Holds paging counters: total pages, the page number, the element count on the page, the page
 * size and the total element count. Each is an int with a getter and a setter, and no check ties
 * the values together.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PageInfo implements Serializable {

    private int totalPages;
    private int number;
    private int numberOfElements;
    private int size;
    /**
     * totalPages is stored, not derived: nothing here keeps it equal to totalElements divided by
     * size and rounded up (3 for 45 elements at size 20).
     */
    private int totalElements;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
