package com.dorletec.konaprepaysdk.model.dao;

import com.reactiveandroid.Model;
import java.util.List;

/**
 * Sets up the SDK database for the given model classes.
 */
public interface DbModelHelper {
    void initDatabase(List<Class<? extends Model>> modelList);
}
