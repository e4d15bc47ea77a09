/*
 * Checks, under Robolectric, where HostConfig places its host and named cache files: in an
 * external cache directory only while the shadowed storage state allows it, and in the app's
 * private files directory when given a context. The external directory is captured once in a
 * shared static field, so every test compares against the same path.
 */
package com.fennelin.androidsdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostConfigTest {

    /**
     * Null until the first cacheDir() call, then shared by all tests in this class.
     */
    private static File cacheDir;

    /** StorageDirs is resolved once, so the external dir is taken before its first use. */
    private static File cacheDir() {
        if (cacheDir == null) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), ".FennelinSDK/cache");
        }
        return cacheDir;
    }

    @Test
    public void externalHostFileOnlyWhenMounted() {
        File dir = cacheDir();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(new File(dir, ".host"), HostConfig.getHostFile());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Removed storage must give null rather than a path.
        assertNull(HostConfig.getHostFile());
    }

    @Test
    public void namedCacheFileOnlyWhenMountedWritable() {
        File dir = cacheDir();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The name gains a .txt suffix, so "token" maps to token.txt.
        assertEquals(new File(dir, "token.txt"), HostConfig.getNamedCacheFile("token"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        // Being mounted read-only is not enough, so the named cache file must be null.
        assertNull(HostConfig.getNamedCacheFile("token"));
    }

    @Test
    public void appPrivateHostFile() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new File(context.getFilesDir(), ".host"), HostConfig.getHostFile(context));
        // A null context must give null.
        assertNull(HostConfig.getHostFile(null));
    }
}
