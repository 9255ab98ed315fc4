package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * Serializable type with no fields or methods, so instances carry no data.
 */
public class TransactionHistoryV3ResData implements Serializable {




}
