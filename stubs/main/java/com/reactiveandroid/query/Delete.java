// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid.query;

import com.reactiveandroid.Model;
import com.reactiveandroid.TableInfo;

/** DELETE FROM model table [WHERE ...]. */
public final class Delete {
    private Delete() {
    }

    public static <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table);
    }

    public static final class From<T extends Model> {
        private final TableInfo info;
        private String where;
        private Object[] args;

        From(Class<T> table) {
            this.info = TableInfo.of(table);
        }

        public From<T> where(String where, Object... args) {
            this.where = where;
            this.args = args;
            return this;
        }

        /** Returns the number of rows deleted. */
        public int execute() {
            return info.holder().getWritableDatabase().delete("\"" + info.getTableName() + "\"", where, TableInfo.args(args));
        }
    }
}
