package com.dorletec.konawalk.core.data.dao;

import entity.WalkTotal;

public interface WalkTotalDao {
    /**
     * Returns the first walk_total row, or null when the table is empty.
     */
    WalkTotal getTotalCount();
}
