// Stand-in for the app's mail helper library (com.shidian.mail), a mail service host: a plain
// stand-in that writes each message to an outbox folder instead of sending it.
package com.shidian.mail;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mails a file (a crash log) to an address, the app's version name as the subject. The message,
 * with the file attached, is written as a MIME (.eml) file to the outbox folder: the folder named
 * by the system property "mail.outbox.dir", else "mail-outbox" under java.io.tmpdir.
 */
public final class SendMailUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final AtomicInteger sCounter = new AtomicInteger();

    private SendMailUtil() {
    }

    public static void send(File file, String toAddress, String versionName) {
        File outbox = outbox();
        if (!outbox.exists() && !outbox.mkdirs()) {
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        File message = new File(outbox, stamp + "-" + sCounter.incrementAndGet() + ".eml");
        String boundary = "----=_Part_" + System.nanoTime();
        Writer writer = null;
        try {
            OutputStream out = new FileOutputStream(message);
            writer = new OutputStreamWriter(out, UTF8);
            writer.write("To: " + toAddress + "\r\n");
            writer.write("Subject: =?UTF-8?B?" + base64(String.valueOf(versionName).getBytes(UTF8)) + "?=\r\n");
            writer.write("Date: " + new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(new Date()) + "\r\n");
            writer.write("MIME-Version: 1.0\r\n");
            writer.write("Content-Type: multipart/mixed; boundary=\"" + boundary + "\"\r\n\r\n");
            writer.write("--" + boundary + "\r\n");
            writer.write("Content-Type: text/plain; charset=UTF-8\r\n\r\n");
            writer.write("版本: " + versionName + "\r\n");
            if (file != null && file.isFile()) {
                writer.write("附件: " + file.getName() + "\r\n\r\n");
                writer.write("--" + boundary + "\r\n");
                writer.write("Content-Type: application/octet-stream; name=\"" + file.getName() + "\"\r\n");
                writer.write("Content-Transfer-Encoding: base64\r\n");
                writer.write("Content-Disposition: attachment; filename=\"" + file.getName() + "\"\r\n\r\n");
                String encoded = base64(readAll(file));
                for (int i = 0; i < encoded.length(); i += 76) {
                    writer.write(encoded, i, Math.min(76, encoded.length() - i));
                    writer.write("\r\n");
                }
            } else {
                writer.write("\r\n");
            }
            writer.write("--" + boundary + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static File outbox() {
        String dir = System.getProperty("mail.outbox.dir");
        if (dir == null || dir.isEmpty()) {
            dir = new File(System.getProperty("java.io.tmpdir"), "mail-outbox").getPath();
        }
        return new File(dir);
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) > 0) {
                offset += read;
            }
            return data;
        } finally {
            in.close();
        }
    }

    private static String base64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
