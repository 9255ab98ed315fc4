/*
 * Declares the one read for walk_total; WalkTotalDao_Impl returns the first row as a WalkTotal, or
 * null when the table is empty.
 */
package com.dorletec.konawalk.core.data.dao;

import com.dorletec.konawalk.core.data.database.WalkTotal;

public interface WalkTotalDao {
    WalkTotal getTotalCount();
}
