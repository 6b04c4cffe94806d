package util;

import java.io.File;

public final class PathUtil {

    /**
     * Joins a directory and a name with one separator between them, e.g. ("/a", "b") and
     * ("/a", "/b") both give "/a/b"; the builder is returned so callers can append more.
     */
    public static StringBuilder concat(String dir, String name) {
        StringBuilder sb = new StringBuilder(dir);
        if (!dir.endsWith(File.separator) && !name.startsWith(File.separator)) {
            sb.append(File.separator);
        }
        return sb.append(name);
    }

    /**
     * Scales value about origin by factor: origin + (value - origin) * factor.
     */
    public static float scale(float value, float origin, float factor, float origin2) {
        return origin2 + (value - origin) * factor;
    }
}
