/*
 * Checks the crash handler the app installs at start. With external storage unmounted, a crash
 * writes and mails nothing; with it mounted, one mail file appears in the outbox folder, and its
 * base64 attachment holds the exception. The next start of the main screen adds a mail carrying
 * log.zip. Mails are read back as files from a temporary outbox, in name order.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Base64;

import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** Job 35: a crash is written to the log folder and mailed; the next start mails the zipped logs. */
@RunWith(RobolectricTestRunner.class)
public class Job35CrashMailTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File outbox;

    @Before
    public void setUp() throws Exception {
        AppDriver.resetServer();
        outbox = tmp.newFolder("outbox");
        // Sends mail writing to this test's temporary folder; it is set before the app starts.
        System.setProperty("mail.outbox.dir", outbox.getPath());
    }

    @Test
    public void crashIsLoggedAndMailedThenZippedLogsGoOnNextStart() throws Exception {
        AppDriver.start();
        // The handler installed by the app is called directly, so no thread really dies.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        // No storage mounted: nothing can be logged, so nothing is mailed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first crash"));
        // With no storage there is no log to attach, so the outbox stays empty.
        assertEquals(0, mails().length);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("车源列表崩溃"));
        File[] mails = mails();
        assertEquals(1, mails.length);
        String mail = read(mails[0]);
        assertTrue(mail.contains("To: crash-report@mail.example"));
        assertTrue(attachment(mail).contains("IllegalStateException: 车源列表崩溃"));

        // The next start of the main screen zips the log folder and mails it.
        AppDriver.startLoggedIn("13800000001", "abc123");
        mails = mails();
        // The crash mail is still there, so at least two files are expected, and the second in
        // name order is the log mail.
        assertTrue(mails.length >= 2);
        String second = read(mails[1]);
        assertTrue(second.contains("To: crashlog@mail.example"));
        assertTrue(second.contains("filename=\"log.zip\""));
    }

    private File[] mails() {
        // Sorted by file name, so the indexes follow name order.
        File[] files = outbox.listFiles();
        Arrays.sort(files);
        return files;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static String attachment(String mail) {
        // Takes the first attachment part: its body runs from the first blank line (CRLF CRLF) to
        // the next "--" boundary. Line breaks are stripped before the base64 body is decoded as
        // UTF-8.
        String part = mail.substring(mail.indexOf("Content-Disposition: attachment"));
        String body = part.substring(part.indexOf("\r\n\r\n") + 4, part.indexOf("--", part.indexOf("\r\n\r\n")));
        return new String(Base64.decode(body.replace("\r\n", ""), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

}
