/*
 * Reports whether external storage is currently mounted with read and write access.
 */
package com.fennelin.androidsdk.util;

import android.os.Environment;

public class SdCardUtil {

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
