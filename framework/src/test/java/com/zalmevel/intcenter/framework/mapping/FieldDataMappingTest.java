/*
 * Tests FieldDataMapping with converters named through ProxyConvert. Cases are a test converter
 * that uses its context, the framework's own converter classes, no converter at all, and names
 * that are not converters. The helper maps one source value onto a target preset to "old", asserts
 * that mapping returns true, and returns the target's new value.
 */
package com.zalmevel.intcenter.framework.mapping;

import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.framework.data.FieldData;
import com.zalmevel.intcenter.framework.mapping.impl.FieldDataMapping;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class FieldDataMappingTest {

    /** A converter of the LDAP kind (intcenter's IConvert), using its context. */
    public static class PrefixConvert implements IConvert {
        @Override
        public Object convert(Map<String, Object> context, Object data) {
            // Prefix "ou=" and data "sales" give "ou=sales".
            return context.get("prefix") + String.valueOf(data);
        }
    }

    private static Object map(Object value, ProxyConvert convert) {
        FieldData target = new FieldData("target", "old");
        assertTrue(new FieldDataMapping(new FieldData("source", value), target, convert).mapping());
        return target.getFieldValue();
    }

    @Test
    void mapsThroughTheNamedConverterOrHandsTheValueOn() {
        assertEquals("ou=sales", map("sales", new ProxyConvert()
                .setName(PrefixConvert.class.getName()).setContext("prefix", "ou=")));
        // the framework's own converter interface
        assertEquals("", map("HQ", new ProxyConvert()
                .setName("com.zalmevel.intcenter.framework.converter.hrm.subcompany.input.Code2IdConvert")));
        // CommonConvert passes the value through unchanged.
        assertEquals("sales", map("sales", new ProxyConvert()
                .setName("com.zalmevel.intcenter.framework.converter.common.CommonConvert")));
        // no converter: the default CommonConvert, null included
        assertEquals("sales", map("sales", null));
        // With a null converter, even a null source value maps, and the target's "old" is replaced
        // by null.
        assertEquals(null, map(null, null));
    }

    @Test
    void namesThatAreNoConverterFail() {
        // String can be instantiated but implements neither converter interface. An unknown class
        // name fails inside getConverter. Both cases surface as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> map("x", new ProxyConvert().setName("java.lang.String")));
        assertThrows(IllegalArgumentException.class, () -> map("x", new ProxyConvert().setName("no.such.Convert")));
    }
}
