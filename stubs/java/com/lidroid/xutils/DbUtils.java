/*
 * Stand-in for xUtils 2's DbUtils (xUtils is not served by any registry here), over Android's
 * SQLite: one table per class, named after it, with a column per public instance field and "id"
 * as the auto-increment key. Only the calls the app makes are here.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {
    private final SQLiteDatabase db;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static DbUtils create(Context context) {
        return new DbUtils(context.openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null));
    }

    public void save(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            ContentValues values = new ContentValues();
            // Only public instance fields, the class's own and inherited, become columns in this
            // stub; xUtils also maps private and protected fields it declares.
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (!field.getName().equals("id") && value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
            db.insertOrThrow(table(entity.getClass()), null, values);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = query(selector, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return query(selector, null);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, String limit) throws DbException {
        Class<?> type = selector.getEntityType();
        List<T> result = new ArrayList<T>();
        try {
            // This stub creates a missing table, so findAll gives an empty list and findFirst
            // gives null; xUtils returns null from both when the table does not exist.
            createTableIfNotExist(type);
            Cursor cursor = db.query(table(type), null, selector.getWhere(), selector.getArgs(), null, null, "id", limit);
            try {
                while (cursor.moveToNext()) {
                    Object entity = type.newInstance();
                    for (Field field : columns(type)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (cursor.isNull(index)) {
                            continue;
                        }
                        Class<?> fieldType = field.getType();
                        if (fieldType == int.class) {
                            field.setInt(entity, cursor.getInt(index));
                        } else if (fieldType == float.class) {
                            field.setFloat(entity, cursor.getFloat(index));
                        } else {
                            // Any field type besides int and float gets a String here, so a long,
                            // boolean or Integer field fails; xUtils converts each column type it
                            // supports.
                            field.set(entity, cursor.getString(index));
                        }
                    }
                    result.add((T) entity);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return result;
    }

    private void createTableIfNotExist(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            if (!field.getName().equals("id")) {
                Class<?> t = field.getType();
                sql.append(", ").append(field.getName()).append(t == int.class ? " INTEGER"
                        : t == float.class ? " REAL" : " TEXT");
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    private static String table(Class<?> type) {
        return type.getName().replace('.', '_').replace('$', '_');
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }
}
