// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.reactiveandroid.internal.database.DatabaseHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How a Model class maps to its table: one column per non-static, non-transient field of the
 * class and its superclasses below Model (a field named "id" is left to the "Id" key). Strings,
 * numbers, booleans (0/1) and byte[] are stored as they are, enums by name, a Model field by the
 * other row's Id, anything else as Gson JSON.
 */
public final class TableInfo {
    public static final String ID = "Id";
    private static final Map<Class<?>, TableInfo> CACHE = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private final Class<? extends Model> type;
    private final String tableName;
    private final List<Field> fields;

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        this.tableName = type.getSimpleName();
        List<Field> list = new ArrayList<>();
        // Every non-static, non-transient field becomes a column here whether it is annotated or
        // not, unlike ReActiveAndroid, which maps only fields marked @Column.
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase(ID)) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        this.fields = Collections.unmodifiableList(list);
    }

    public static TableInfo of(Class<? extends Model> type) {
        return CACHE.computeIfAbsent(type, t -> new TableInfo(type));
    }

    public String getTableName() {
        return tableName;
    }

    public Class<? extends Model> getType() {
        return type;
    }

    private SQLiteDatabase db() {
        return ReActiveAndroid.getDatabaseForModel(type).getWritableDatabase();
    }

    public DatabaseHolder holder() {
        return ReActiveAndroid.getDatabaseForModel(type);
    }

    /** Creates the table, or adds the columns it lacks. */
    public void createOrUpdate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName)
                .append("\" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(")").toString());
        List<String> present = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null)) {
            while (c.moveToNext()) {
                present.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field f : fields) {
            if (!present.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + tableName + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == byte[].class) {
            return "BLOB";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class
                || Model.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        return "TEXT";
    }

    Long save(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                put(values, f.getName(), f.getType(), f.get(model), f);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = db();
        Long id = model.getId();
        if (id != null && db.update("\"" + tableName + "\"", values, ID + "=?", new String[]{id.toString()}) > 0) {
            return id;
        }
        if (id != null) {
            values.put(ID, id);
        }
        long rowId = db.insertOrThrow("\"" + tableName + "\"", null, values);
        model.setModelId(rowId);
        return rowId;
    }

    void delete(Model model) {
        if (model.getId() != null) {
            db().delete("\"" + tableName + "\"", ID + "=?", new String[]{model.getId().toString()});
        }
    }

    private static void put(ContentValues v, String col, Class<?> t, Object value, Field f) {
        if (value == null) {
            v.putNull(col);
        } else if (value instanceof String) {
            v.put(col, (String) value);
        } else if (value instanceof Boolean) {
            v.put(col, (Boolean) value ? 1 : 0);
        } else if (value instanceof Character) {
            v.put(col, value.toString());
        } else if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            v.put(col, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            v.put(col, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            v.put(col, (byte[]) value);
        } else if (value instanceof Enum) {
            v.put(col, ((Enum<?>) value).name());
        } else if (value instanceof Model) {
            Long id = ((Model) value).getId();
            if (id == null) {
                v.putNull(col);
            } else {
                v.put(col, id);
            }
        } else {
            v.put(col, GSON.toJson(value, f.getGenericType()));
        }
    }

    /** Fills a new model from the current cursor row (only the columns the cursor has). */
    public <T extends Model> T read(Cursor c) {
        try {
            @SuppressWarnings("unchecked") T model = (T) newInstance(type);
            int idIndex = c.getColumnIndex(ID);
            if (idIndex >= 0 && !c.isNull(idIndex)) {
                model.setModelId(c.getLong(idIndex));
            }
            for (Field f : fields) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) {
                    continue;
                }
                Object value = c.isNull(i) ? null : get(c, i, f);
                if (value != null || !f.getType().isPrimitive()) {
                    f.set(model, value);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + tableName, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object get(Cursor c, int i, Field f) throws ReflectiveOperationException {
        Class<?> t = f.getType();
        if (t == String.class) return c.getString(i);
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == byte[].class) return c.getBlob(i);
        if (t.isEnum()) return Enum.valueOf((Class<? extends Enum>) t, c.getString(i));
        if (Model.class.isAssignableFrom(t)) {
            TableInfo other = of((Class<? extends Model>) t);
            try (Cursor o = other.db().query("\"" + other.tableName + "\"", null, ID + "=?",
                    new String[]{String.valueOf(c.getLong(i))}, null, null, null)) {
                return o.moveToFirst() ? other.read(o) : null;
            }
        }
        return GSON.fromJson(c.getString(i), f.getGenericType());
    }

    private static Object newInstance(Class<?> t) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> k = t.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    /** Query arguments as SQLite compares them (booleans as 1/0). */
    public static String[] args(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            out[i] = a == null ? null : a instanceof Boolean ? ((Boolean) a ? "1" : "0")
                    : a instanceof Enum ? ((Enum<?>) a).name()
                    : a instanceof Model ? String.valueOf(((Model) a).getId()) : a.toString();
        }
        return out;
    }
}
