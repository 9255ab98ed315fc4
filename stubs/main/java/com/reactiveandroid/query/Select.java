// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid.query;

import android.database.Cursor;

import com.reactiveandroid.Model;
import com.reactiveandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/** SELECT [columns] FROM model table [WHERE ...] [ORDER BY ...]. */
public final class Select {
    private Select() {
    }

    public static <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table, null);
    }

    /** Only these columns are read; the model's other fields keep their defaults. */
    public static Columns columns(String... columns) {
        return new Columns(columns);
    }

    public static final class Columns {
        private final String[] columns;

        Columns(String[] columns) {
            this.columns = columns;
        }

        public <T extends Model> From<T> from(Class<T> table) {
            return new From<>(table, columns);
        }
    }

    public static final class From<T extends Model> {
        private final TableInfo info;
        private final String[] columns;
        private String where;
        private Object[] args;
        private String orderBy;

        From(Class<T> table, String[] columns) {
            this.info = TableInfo.of(table);
            this.columns = columns;
        }

        public From<T> where(String where, Object... args) {
            this.where = where;
            this.args = args;
            return this;
        }

        public From<T> orderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public List<T> fetch() {
            return run(null);
        }

        public T fetchSingle() {
            List<T> rows = run("1");
            return rows.isEmpty() ? null : rows.get(0);
        }

        private List<T> run(String limit) {
            List<T> out = new ArrayList<>();
            try (Cursor c = info.holder().getWritableDatabase().query("\"" + info.getTableName() + "\"", columns,
                    where, TableInfo.args(args), null, null, orderBy, limit)) {
                while (c.moveToNext()) {
                    out.add(info.<T>read(c));
                }
            }
            return out;
        }
    }
}
