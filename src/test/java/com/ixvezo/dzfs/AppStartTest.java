/*
 * Checks what starting the game does. The started activity becomes
 * CustomPlayerActivity.getActivity(). A toast warns when the expansion file under Android/obb is
 * absent, and no toast appears once that file exists.
 */
package com.ixvezo.dzfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppStartTest extends AppTestBase {
    private static File obb() {
        return new File(Environment.getExternalStorageDirectory(), "Android/obb/com.ixvezo.dzfs/main.1.com.ixvezo.dzfs.obb");
    }

    @Test
    public void startSetsActivityAndWarnsOfMissingObb() {
        CustomPlayerActivity activity = start();

        assertSame(activity, CustomPlayerActivity.getActivity());
        assertEquals(obb().getPath() + "擴展文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presentObbShowsNoToast() throws Exception {
        File obb = obb();
        // Both calls must return true, so the folders and the file must not exist before this test
        // creates them.
        assertTrue(obb.getParentFile().mkdirs() && obb.createNewFile());

        start();

        assertNull(ShadowToast.getLatestToast());
    }
}
