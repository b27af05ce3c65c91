/*
 * Checks that ProxyConvert resolves a converter by its fully qualified class name to the Spring
 * bean registered under that name, and runs it. getConverter returns the very bean held by the
 * application context. A ProxyConvert named through setName passes its input to that bean; for
 * CommonConvert the text cn=ann comes back unchanged.
 */
package com.zalmevel.intcenter.framework.converter;

import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class ProxyConvertTest {

    private static final String COMMON = "com.zalmevel.intcenter.framework.converter.common.CommonConvert";

    @Autowired
    private ApplicationContext context;

    @Test
    void runsTheConverterBeanRegisteredUnderItsClassName() {
        assertSame(context.getBean(COMMON), ProxyConvert.getConverter(COMMON));
        // setName returns the ProxyConvert itself, which lets convert be chained on the new
        // instance.
        assertEquals("cn=ann", new ProxyConvert().setName(COMMON).convert("cn=ann"));
    }
}
