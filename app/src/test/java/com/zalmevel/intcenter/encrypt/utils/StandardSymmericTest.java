/*
 * Checks StandardSymmeric against the program's keys. encode and decode use a key tied to the
 * tenant in TenantContext. decryptJs opens content encrypted as a browser would: AES content whose
 * key is wrapped with the RSA public key from WeaverCrypto. The first test sets a tenant and
 * clears it in finally, so later tests see no tenant even when an assertion fails.
 */
package com.zalmevel.intcenter.encrypt.utils;

import com.zalmevel.common.security.transfer.WeaverCrypto;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class StandardSymmericTest {

    @Autowired
    private WeaverCrypto weaverCrypto;

    @Test
    void symmetricEncodeDecodeWithTheProgramsKeyPerTenant() {
        Tenant tenant = new Tenant();
        tenant.setTenantKey("t1");
        TenantContext.setCurrentTenant(tenant);
        try {
            // Under tenant t1 encoding changes the text, and decoding under the same tenant
            // restores it.
            String cipher = StandardSymmeric.encode("secret");
            assertNotEquals("secret", cipher);
            assertEquals("secret", StandardSymmeric.decode(cipher));
            tenant.setTenantKey("t2");
            // another tenant's key does not open it: the input comes back
            assertEquals(cipher, StandardSymmeric.decode(cipher));
        } finally {
            TenantContext.setCurrentTenant(null);
        }
    }

    @Test
    void decryptJsOpensWhatTheBrowserEncrypted() throws Exception {
        // A 16-byte AES key wrapped with RSA PKCS1 padding, using the public key that WeaverCrypto
        // gives as Base64 of the X.509 form.
        byte[] aesKey = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(weaverCrypto.getPublicKey()))));
        String encryptKey = Base64.getEncoder().encodeToString(rsa.doFinal(aesKey));
        // The content is AES in ECB mode with PKCS5 padding, then Base64, so decryptJs must unwrap
        // the key and decrypt the content to get 口令 back.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        String content = Base64.getEncoder().encodeToString(aes.doFinal("口令".getBytes(StandardCharsets.UTF_8)));

        assertEquals("口令", StandardSymmeric.decryptJs(encryptKey, content));
        // Empty content comes back as an empty string.
        assertEquals("", StandardSymmeric.decryptJs(encryptKey, ""));
        // An encryptKey other than the one wrapped above makes decryptJs throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> StandardSymmeric.decryptJs("bm90LWEta2V5", content));
    }
}
