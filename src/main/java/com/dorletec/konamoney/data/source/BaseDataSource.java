/*
 * Common contract for data sources that can drop the data they hold.
 */
package com.dorletec.konamoney.data.source;

public interface BaseDataSource {

    void clearData();
}
