/*
 * Writes a single file or a whole directory tree into one zip archive. zip checks the source,
 * creates the archive's parent folders and opens the output stream. addEntry then walks the tree
 * recursively, adding each file's bytes under a path that starts with the source's own name.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 把文件或目录压成 zip（崩溃日志打包发邮件）。
 */
public class ZipUtil {

    private static final int BUFFER_SIZE = 8 * 1024;

    private ZipUtil() {
    }

    /**
     * 压缩 srcPath（文件或目录）到 zipPath。目录时 zip 里的路径以目录名开头，如 "log/crash1.txt"。
     */
    public static void zip(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            // Thrown before the archive file is opened, so a missing source leaves no empty zip
            // behind.
            throw new FileNotFoundException(srcPath);
        }
        File zipFile = new File(zipPath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            addEntry(zos, src, src.getName());
        } finally {
            // Closing in finally also finishes and releases the archive when an entry fails
            // midway.
            zos.close();
        }
    }

    private static void addEntry(ZipOutputStream zos, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // An empty directory, or one whose listing returns null, is kept as an entry ending in
            // "/", so an empty "log" yields "log/".
            if (children == null || children.length == 0) {
                zos.putNextEntry(new ZipEntry(entryName + "/"));
                zos.closeEntry();
                return;
            }
            for (File child : children) {
                // Example: zipping "/sdcard/log" that holds crash1.txt gives the entry
                // "log/crash1.txt"; zipping the single file "a.txt" gives "a.txt".
                addEntry(zos, child, entryName + "/" + child.getName());
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(entryName));
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        zos.closeEntry();
    }
}
