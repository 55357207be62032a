/*
 * Process-wide handler for uncaught exceptions. It is a lazy singleton: init must supply a context
 * first, because the mail step reads the app version from it, and the handler is then set as the
 * default handler. On a crash it writes a timestamped stack trace under the external log folder,
 * mails that file, calls uploadToServer and then kills its own process. sendFileMail follows the
 * same mail path with a fixed text file.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.mellania.mvpbase.utils.DeviceUtils;
import com.shidian.mail.SendMailUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashCatchHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Computed once when the class loads. It ends in a slash, so file names are appended directly.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().getPath() + "/hema/log/";

    private static CrashCatchHandler INSTANCE;

    private Context mContext;

    private CrashCatchHandler() {

    }

    public static CrashCatchHandler getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (INSTANCE == null) {
            synchronized (CrashCatchHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashCatchHandler();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null context is rejected with a console message and leaves mContext as it was, which is
     * null if init never succeeded.
     */
    public void init(Context pContext) {
        if (pContext == null) {
            System.out.println("the context cann't be empty ");
            return;
        }
        mContext = pContext;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The log is written and mailed before the process is killed. killProcess ends the
        // process, so nothing runs after this handler.
        writeToFile(e);
        uploadToServer();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void writeToFile(Throwable e) {
        // Without mounted external storage the method returns before both the write and the mail.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        PrintWriter writer;
        File fileDir = new File(PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The same timestamp is the first line of the log and its file name, so names contain
        // spaces and colons. Two crashes in the same second map to one file.
        String fileTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        File logFile = new File(PATH + fileTime + ".txt");
        try {
            // FileWriter truncates an existing file of that name. Any failure while writing is
            // swallowed by the empty catch below.
            writer = new PrintWriter(new BufferedWriter(new FileWriter(logFile)));
            writer.println(fileTime);
            writer.println();
            e.printStackTrace(writer);
            Log.e("error",String.valueOf(e.getMessage()));
            writer.close();
        } catch (Exception e2) {

        }
        // Runs even if the write failed, so the file passed may be partial or may not exist.
        SendMailUtil.send(logFile,"crash-report@mail.example", DeviceUtils.getVersionName(mContext));
    }

    /**
     * Overwrites test.txt at the root of external storage with "hello world", then mails it the
     * same way crash logs are mailed.
     */
    public void sendFileMail(View view) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "test.txt");
        OutputStream os = null;

        try {
            os = new FileOutputStream(file);

            // process the file, write data to it'

            os.write("hello world".getBytes());

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        } catch (IOException ioe){

            ioe.printStackTrace();

        } finally {

            // Closes the stream in finally so it is released whether or not the write threw. An
            // error on close is ignored.
            if (os != null) {

                try {

                    os.close();

                } catch (IOException e) {

                }

            }

        }
        // Runs after the finally block, so the mail is attempted even when opening or writing the
        // file failed.
        SendMailUtil.send(file,"crash-report@mail.example",DeviceUtils.getVersionName(mContext));
    }

    private void uploadToServer() {
        //待补充
    }
}
