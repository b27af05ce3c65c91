// Stand-in for the platform's registry of encryption algorithms. Only "symmetric" is known here:
// AES with a key derived from the setting intcenter.encryption.symmetric-key (a system property or
// the program's configuration) and the tenant, so each tenant has its own key.
package com.zalmevel.common.security.util;

import com.zalmevel.common.security.encryption.EncryptionAlgorithm;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.teams.security.context.TenantContext;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

public class EncryptionAlgorithmManager {

    public static final String SYMMETRIC = "symmetric";
    public static final String KEY_SETTING = "intcenter.encryption.symmetric-key";

    public static EncryptionAlgorithm<String> getInstance(String name) {
        if (!SYMMETRIC.equals(name)) {
            throw new IllegalArgumentException("unknown encryption algorithm: " + name);
        }
        // without the key setting there is no symmetric algorithm to hand out
        keySetting();
        return new SymmetricAlgorithm();
    }

    private static String keySetting() {
        String key = System.getProperty(KEY_SETTING);
        if (key == null && CustomizeSpringContextHolder.getApplicationContext() != null) {
            key = CustomizeSpringContextHolder.getApplicationContext().getEnvironment().getProperty(KEY_SETTING);
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("setting " + KEY_SETTING + " is not set");
        }
        return key;
    }

    private static class SymmetricAlgorithm implements EncryptionAlgorithm<String> {

        private static final int IV_LENGTH = 16;
        private String tenantKey;

        @Override
        public void setTenantKey(String tenantKey) {
            this.tenantKey = tenantKey;
        }

        private SecretKeySpec key() throws Exception {
            String tenant = tenantKey != null ? tenantKey : TenantContext.getCurrentTenantKey();
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((keySetting() + ":" + (tenant == null ? "" : tenant)).getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest, "AES");
        }

        @Override
        public String encrypt(String plainText) throws Exception {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        }

        @Override
        public String decrypt(String cipherText) {
            try {
                byte[] in = Base64.getDecoder().decode(cipherText);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
                return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("decryption failed", e);
            }
        }
    }
}
