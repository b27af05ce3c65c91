/*
 * Checks that MessageCode's lookup, in its two- and four-argument forms, returns the text of a
 * known error code and falls back to the given default for an unknown or null code.
 */
package com.zalmevel.intcenter.mail.constant;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MessageCodeTest {

    @Test
    void knownCodeGivesItsLabelTextOtherwiseTheDefault() {
        assertEquals("不合法的UserID", MessageCode.getHtmlLabelNameByErrorCode("40003", "dflt"));
        assertEquals("邮件群组不存在", MessageCode.getHtmlLabelNameByErrorCode("600008", 8, "t1", "dflt"));
        assertEquals("dflt", MessageCode.getHtmlLabelNameByErrorCode("99999", "dflt"));
        assertEquals("dflt", MessageCode.getHtmlLabelNameByErrorCode(null, "dflt"));
        assertEquals("dflt", MessageCode.getHtmlLabelNameByErrorCode(null, 8, "t1", "dflt"));
    }
}
