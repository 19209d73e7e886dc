// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Table name and columns of one model class, read from its @Table and @Column annotations.
 */
final class TableInfo {

    private final Class<?> type;
    private final String tableName;
    private final List<Field> fields = new ArrayList<>();

    TableInfo(Class<?> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.tableName = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    String getTableName() {
        return tableName;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (").append(Model.ID_NAME).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            Column column = field.getAnnotation(Column.class);
            sql.append(", ").append(column.name()).append(' ').append(sqlType(field.getType()));
            if (column.unique()) {
                // A unique column always replaces on conflict here; the library's default action
                // for unique conflicts is FAIL.
                sql.append(" UNIQUE ON CONFLICT REPLACE");
            }
        }
        return sql.append(')').toString();
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        // Enums, dates and references to other models all get INTEGER here; the library makes
        // enums TEXT, serializes dates and keeps a reference's id.
        return "INTEGER";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                String name = field.getAnnotation(Column.class).name();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else {
                    // Any other type is stored as its toString() text; the library stores a
                    // referenced model's id and passes types such as Date through serializers.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    Model fromCursor(Cursor cursor) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Model model = (Model) constructor.newInstance();
            model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(Model.ID_NAME)));
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                // Fields of any other type stay unset here; the library also reads back enums,
                // serialized types and model references.
                Class<?> t = field.getType();
                if (t == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(model, cursor.getFloat(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
