package com.ixvezo.dzfs;

import static java.util.stream.Collectors.toList;

import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Starts the app as Android does and reads what the stand-ins log.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static {
        // Bugly, once installed, exits the JVM on an uncaught exception unless a default handler was set before it
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
    }

    protected ActivityController<CustomPlayerActivity> controller;

    protected CustomPlayerActivity start() {
        controller = Robolectric.buildActivity(CustomPlayerActivity.class).setup();
        return controller.get();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(toList());
    }
}
