/*
 * Tests EnumParseUtil.parseEnumByKey, which finds an enum constant by its IParseKey key. A
 * matching key returns that very constant, and an unknown or null key returns null. An enum whose
 * key() is null makes the lookup throw NullPointerException.
 */
package com.zalmevel.intcenter.hr.util;

import com.zalmevel.intcenter.hr.Enum.IParseKey;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EnumParseUtilTest {

    enum SyncStatus implements IParseKey<String> {
        ADD_OK("1"), UPDATE_OK("2");

        private final String key;

        SyncStatus(String key) {
            this.key = key;
        }

        @Override
        public String key() {
            return key;
        }
    }

    /**
     * Its only constant has a null key, to show how the lookup behaves on such a key.
     */
    enum Broken implements IParseKey<String> {
        NO_KEY;

        @Override
        public String key() {
            return null;
        }
    }

    @Test
    void findsTheConstantByKey() {
        assertSame(SyncStatus.UPDATE_OK, EnumParseUtil.parseEnumByKey("2", SyncStatus.class));
        assertNull(EnumParseUtil.parseEnumByKey("9", SyncStatus.class));
        assertNull(EnumParseUtil.parseEnumByKey(null, SyncStatus.class));
        assertThrows(NullPointerException.class, () -> EnumParseUtil.parseEnumByKey("1", Broken.class));
    }
}
