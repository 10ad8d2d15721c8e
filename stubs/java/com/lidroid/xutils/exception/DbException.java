/*
 * Stand-in for xUtils 2's DbException (xUtils is not served by any registry here): a failed
 * database call of the stand-in DbUtils.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
