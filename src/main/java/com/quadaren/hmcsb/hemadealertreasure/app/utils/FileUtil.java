/*
 * Deletes a file, or a directory tree depth-first.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * 删除文件或整个目录（含其中所有文件）；不存在时返回 false。
     */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty directory. The result reports
        // only the top-level deletion, so any child that could not be removed makes it false.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
