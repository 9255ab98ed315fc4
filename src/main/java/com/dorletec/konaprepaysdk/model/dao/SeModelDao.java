package com.dorletec.konaprepaysdk.model.dao;

/**
 * Storage of the secure-element model (the default card).
 */
public interface SeModelDao {
    String getDefaultCardId();
}
