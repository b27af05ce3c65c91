/*
 * Checks three encrypt helpers: the Output codecs and their lookup by code, that every PbeMode
 * name is known to an installed JCA provider, and the StandardSymmeric round trip with its
 * fall-backs. The symmetric test sets the key property only inside try and clears it in finally,
 * so its last two calls run without a key.
 */
package com.zalmevel.intcenter.encrypt;

import com.zalmevel.common.security.util.EncryptionAlgorithmManager;
import com.zalmevel.intcenter.encrypt.enums.Output;
import com.zalmevel.intcenter.encrypt.enums.PbeMode;
import com.zalmevel.intcenter.encrypt.utils.StandardSymmeric;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EncryptTest {

    @Test
    void outputEncodesAndDecodesHexAndBase64() {
        byte[] content = "密码 pw".getBytes(StandardCharsets.UTF_8);
        // The text is 9 UTF-8 bytes (3 for each Chinese character plus 3 ASCII), so hex has 18
        // digits, of which the first 17 are compared.
        assertEquals("e5af86e7a08120707", Output.getInstance("0").encode(content).substring(0, 17));
        assertArrayEquals(content, Output.HEX.decode(Output.HEX.encode(content)));
        // 9 bytes make exactly 12 Base64 characters with no padding, and an unknown code such as
        // "2" gives null, not an exception.
        assertEquals("5a+G56CBIHB3", Output.getInstance("1").encode(content));
        assertArrayEquals(content, Output.BASE64.decode("5a+G56CBIHB3"));
        assertNull(Output.getInstance("2"));
    }

    @Test
    void pbeModesNameAlgorithmsTheProviderKnows() throws Exception {
        for (PbeMode mode : PbeMode.values()) {
            assertEquals(mode, PbeMode.getInstance(mode.getName()));
            // Neither call is asserted: an unknown name makes getInstance throw, and that alone
            // fails the test.
            SecretKeyFactory.getInstance(mode.getName());
            Cipher.getInstance(mode.getName());
        }
    }

    @Test
    void symmetricEncodeDecodeAndFallbacks() {
        System.setProperty(EncryptionAlgorithmManager.KEY_SETTING, "test-key");
        try {
            String cipher = StandardSymmeric.encode("secret");
            assertNotEquals("secret", cipher);
            assertEquals("secret", StandardSymmeric.decode(cipher));
            // what is no cipher text comes back as it is
            assertEquals("plain", StandardSymmeric.decode("plain"));
            assertEquals("", StandardSymmeric.encode(""));
        } finally {
            System.clearProperty(EncryptionAlgorithmManager.KEY_SETTING);
        }
        // without a key the algorithm lookup fails: the input comes back, not ""
        assertEquals("secret", StandardSymmeric.encode("secret"));
        assertEquals("secret", StandardSymmeric.decode("secret"));
    }
}
