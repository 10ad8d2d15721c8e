/*
 * Static helpers with no shared state; each one stands alone and wraps platform calls for the
 * screens.
 */
package com.ixvafen.bop.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToolsUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 当前app的版本号
     */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to version code 1 if the package manager cannot find this app.
            return 1;
        }
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 1.5 is 37.5,
        // plus 0.5, giving 38 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getNowStr(String pattern) {
        // The pattern is applied with the device's default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * 裁剪图片：从in读取，方形结果写入out
     */
    public static Intent getDefaultIntent(Uri in, Uri out) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        intent.putExtra("crop", "true");
        // The crop uses a 1:1 aspect and a 300×300 output; return-data false means the result is
        // read from out, not from the result intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        return intent;
    }

    /**
     * 图片文件转为Base64字符串，读取失败时为空串
     */
    public static String GetImageStr(String path) {
        try {
            InputStream in = new FileInputStream(path);
            byte[] data = new byte[in.available()];
            in.read(data);
            in.close();
            // NO_WRAP keeps the result on one line, unlike the DEFAULT output of Base64Util.
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
