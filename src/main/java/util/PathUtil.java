package util;

import java.io.File;

public final class PathUtil {

    /**
     * Joins a directory and a name with one separator between them, e.g. ("/a", "b") and
     * ("/a", "/b") both give "/a/b"; the builder is returned so callers can append more.
     */
    public static StringBuilder concat(String dir, String name) {
        StringBuilder sb = new StringBuilder(dir);
        // A null dir throws NullPointerException from the builder, and a null name throws one
        // here.
        if (!dir.endsWith(File.separator) && !name.startsWith(File.separator)) {
            sb.append(File.separator);
        }
        return sb.append(name);
    }

    /**
     * Scales value's distance from origin by factor and measures it from newOrigin:
     * newOrigin + (value - origin) * factor. With newOrigin equal to origin this scales about origin.
     */
    public static float scale(float value, float origin, float factor, float newOrigin) {
        // E.g. value 15, origin 10, factor 2 and newOrigin 10 give 10 + 5 * 2 = 20.
        return newOrigin + (value - origin) * factor;
    }
}
