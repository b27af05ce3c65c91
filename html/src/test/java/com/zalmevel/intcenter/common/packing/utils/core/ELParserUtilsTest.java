/*
 * Checks ELParserUtils against a map holding a number, a string and a nested map. It covers
 * literals with odd case and spaces, SpEL comparisons, nested map access, absent keys reading as
 * null, and the default for blank, non-Boolean and unparsable expressions.
 */
package com.zalmevel.intcenter.common.packing.utils.core;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ELParserUtilsTest {

    @Test
    void evaluatesLiteralsAndExpressionsOverData() {
        ELParserUtils parser = ELParserUtils.getInstance();
        // Each getInstance call yields a separate parser.
        assertNotSame(parser, ELParserUtils.getInstance());
        parser.setData(Map.of("status", 1, "name", "甲", "user", Map.of("admin", true)));

        assertTrue(parser.getBoolean(" TRUE "));
        assertFalse(parser.getBoolean("false", true));
        assertTrue(parser.getBoolean("status == 1 and name == '甲'"));
        assertTrue(parser.getBoolean("user.admin"));
        assertTrue(parser.getBoolean("missing == null"));
        // 空表达式、非布尔结果和无法计算的表达式取默认值
        assertFalse(parser.getBoolean(null));
        assertTrue(parser.getBoolean("", true));
        // 'name' evaluates to the String '甲', not a Boolean, so the default true is returned.
        assertTrue(parser.getBoolean("name", true));
        // Both defaults come back for the unparsable 'status ==', so the failure path does not
        // force false.
        assertFalse(parser.getBoolean("status ==", false));
        assertTrue(parser.getBoolean("status ==", true));
    }
}
