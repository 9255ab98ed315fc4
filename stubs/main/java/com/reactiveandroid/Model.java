// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid;

/**
 * A row of the table named after the model class (simple name). The columns are the model's
 * instance fields (see TableInfo); the primary key column is "Id".
 */
public abstract class Model {
    private Long modelId;

    public Long getId() {
        return modelId;
    }

    void setModelId(Long id) {
        this.modelId = id;
    }

    /** Inserts the row, or updates it when it has an id; returns the id. */
    public Long save() {
        return TableInfo.of(getClass()).save(this);
    }

    /** Deletes the row with this model's id. */
    public void delete() {
        TableInfo.of(getClass()).delete(this);
    }
}
