/*
 * Stand-in for the SMS verification SDK's resource lookup: finds a string resource of the app by
 * name, 0 when there is none.
 */
package cn.smssdk.framework.utils;

import android.content.Context;

public class R {
    public static int getStringRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
