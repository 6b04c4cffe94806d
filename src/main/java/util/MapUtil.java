/*
 * Puts two entries in order; an equal key keeps the second value.
 */
package util;

import java.util.Map;

public final class MapUtil {

    public static <K, V> void putTwo(K key1, Map<K, V> map, V value1, K key2, V value2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
