/*
 * Holds SDK-wide host settings as public static fields that any code can read or change, plus
 * helpers that build cache file paths. Paths either sit under a hidden folder on external storage,
 * checked first with SdCardUtil, or under the app's private files directory. The helpers return
 * null when their storage source is unavailable.
 */
package com.fennelin.androidsdk.data;

import android.content.Context;
import android.os.Environment;

import com.fennelin.androidsdk.util.SdCardUtil;

import java.io.File;
import java.util.Map;

public class HostConfig {

    /**
     * Starts null, so getHostFile(appContext) returns null until some caller sets it.
     */
    public static Context appContext = null;

    public static boolean hostUsable = false;

    public static String hostAddress = null;

    public static String hostTag = "";

    public static String hostVersion = "0";

    public static boolean hostSwitched = false;

    public static boolean hostLoaded = false;

    public static Map<String, String> hostCache = null;

    public static boolean hostPinged = false;

    public static int hostIndex = 0;

    public static String lastHostIndex = "0";

    public static int hostFailCount = 0;

    public static boolean hostResolved = false;

    public static String cachedHost = null;

    public static String hostPath = "";

    public static boolean hostEnabled = false;

    /**
     * Not final, unlike gameDomains, so callers can replace the default host at run time.
     */
    public static String defaultDomain = "default-host.example";
    public static final String[] gameDomains = {
        "mirror-one.example",
        "mirror-two.example",
        "mirror-three.example",
    };

    public static class StorageDirs {
        /**
         * Built once when StorageDirs first loads, so later changes to the external storage root
         * are not seen.
         */
        public static final String sdkRoot =
                Environment.getExternalStorageDirectory() + "/.FennelinSDK";
        public static final String cacheDir = sdkRoot + "/cache";

        static {
            String imagesDir = sdkRoot + "/images";
            String updateDir = sdkRoot + "/update";
            String tmpDir = sdkRoot + "/tmp";
            String logDir = sdkRoot + "/log";
        }
    }

    /**
     * Returns null when SdCardUtil reports no external storage, so callers must null-check. The
     * path is the external storage root plus "/.FennelinSDK/cache/.host".
     */
    public static final File getHostFile() {
        return SdCardUtil.isAvailable() ? new File(StorageDirs.cacheDir, ".host") : null;
    }

    /**
     * The key is appended as given, so "token" maps to ".../.FennelinSDK/cache/token.txt". Null when
     * external storage is unavailable.
     */
    public static final File getNamedCacheFile(String key) {
        return SdCardUtil.isAvailable() ? new File(StorageDirs.cacheDir + "/" + key + ".txt") : null;
    }

    /**
     * Unlike the no-argument overload, this one skips the external storage check and uses
     * app-private storage, giving a path like "<filesDir>/.host".
     */
    public static final File getHostFile(Context context) {
        return context == null ? null : new File(context.getFilesDir(), ".host");
    }
}
