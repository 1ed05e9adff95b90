package com.ixvezo.dzfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.ixvezo.biserver.BiLogServer;
import com.ixvezo.phoneInfo.PhoneInfo;
import com.ixvezo.sdk.SdkManager;
import com.sun.net.httpserver.HttpServer;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CrashLogTest extends AppTestBase {
    private final BlockingQueue<Map<String, String>> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void startAppAndLogServer() throws Exception {
        start();
        String logUrl = SdkManager.getAndroidManifestMetaValueByKey("com.ixvezo.dzfs.logUrl", null);
        // received::add runs on the server's thread; the blocking queue hands each record to the
        // test thread.
        server = BiLogServer.start(Uri.parse(logUrl).getPort(), received::add);
    }

    @After
    public void stopLogServer() {
        // Frees the port so the next test's server can bind it.
        server.stop(0);
    }

    @Test
    public void uncaughtExceptionSendsCrashLog() throws Exception {
        // The expected reason below is this message with #, |, & and @ removed, followed by #ram:
        // and PhoneInfo's total memory in MB.
        new Thread(() -> { throw new RuntimeException("a#b|c&d@e"); }).start();

        // The record arrives from background threads, so the test waits up to 30 seconds; null
        // means nothing arrived.
        Map<String, String> record = received.poll(30, TimeUnit.SECONDS);
        assertNotNull(record);
        assertEquals("CrashLog", record.get("logtype"));
        assertEquals("exception_crash", record.get("optype"));
        assertEquals("abcde#ram:" + PhoneInfo.getSingleton().getTotalMemorySize(), record.get("exception_reason"));
    }

    @Test
    public void unityExceptionSendsNothing() throws Exception {
        CrashReport.postException(4, "Exception", "unity", "stack", null); // Bugly's crash type 3, CRASHTYPE_U3D
        CrashReport.postException(5, "Error", "script", "stack", null); // crash type 5, which is sent

        assertEquals("script#ram:" + PhoneInfo.getSingleton().getTotalMemorySize(),
                received.poll(30, TimeUnit.SECONDS).get("exception_reason"));
        // Any second record within 2 seconds would mean the type-4 post was sent as well.
        assertNull(received.poll(2, TimeUnit.SECONDS));
    }
}
