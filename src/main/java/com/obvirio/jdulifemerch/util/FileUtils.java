/*
 * File-system checks on path strings.
 */
package com.obvirio.jdulifemerch.util;

import java.io.File;

public class FileUtils {

    public static boolean exists(String path) {
        // A null path returns false before any File is created.
        return path != null && new File(path).exists();
    }

    /**
     * Creates the folders above the file at path (not the file itself).
     */
    public static boolean createDirs(String path) {
        File parent = new File(path).getParentFile();
        // True if there is no parent (a bare file name), if the parent already exists, or if
        // mkdirs creates it.
        return parent == null || parent.exists() || parent.mkdirs();
    }
}
