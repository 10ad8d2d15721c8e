/*
 * Stand-in for xUtils 2's Selector (xUtils is not served by any registry here): the table class
 * and one condition, whose value is passed to SQLite as a parameter.
 */
package com.lidroid.xutils.db.sqlite;

public class Selector {
    private final Class<?> entityType;
    private String where;
    private String[] args = new String[0];

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        where = columnName + " " + op + " ?";
        // Null becomes the text "null"; xUtils uses IS NULL.
        args = new String[]{String.valueOf(value)};
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return where;
    }

    public String[] getArgs() {
        return args;
    }
}
