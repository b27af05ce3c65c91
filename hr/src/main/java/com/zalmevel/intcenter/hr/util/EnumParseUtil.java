/*
 * Finds an enum constant by its IParseKey key with a linear scan, returning the first match.
 */
package com.zalmevel.intcenter.hr.util;

import com.zalmevel.intcenter.hr.Enum.IParseKey;

public class EnumParseUtil {
    public static <K, T extends Enum & IParseKey> T parseEnumByKey(K key, Class<T> clazz) {
        for (T t : clazz.getEnumConstants()) {
            if (t.key().equals(key)) {
                return t;
            }
        }
        // Reached when no constant's key equals the argument, including when the argument is null.
        return null;
    }
}
