/*
 * Checks checkClass on four inputs. The test converter class name is accepted, while String, a
 * name with no matching class and null each give false rather than an exception.
 */
package com.zalmevel.intcenter.api.rest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DefaultConvertorCheckRestTest {

    @Test
    void checkClassAcceptsOnlyConverters() {
        DefaultConvertorCheckRest rest = new DefaultConvertorCheckRest();
        assertTrue(rest.checkClass("com.zalmevel.intcenter.TestImplIConvert"));
        assertFalse(rest.checkClass("java.lang.String"));
        assertFalse(rest.checkClass("com.zalmevel.intcenter.NoSuchConvert"));
        assertFalse(rest.checkClass(null));
    }
}
