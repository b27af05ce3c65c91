// Stand-in for the platform's transfer encryption between browser and server: the server holds an
// RSA key pair and hands out the public key; the browser wraps an AES key with it and sends the
// content encrypted with that AES key (AES/ECB/PKCS5Padding, Base64).
package com.zalmevel.common.security.transfer;

import com.zalmevel.common.security.util.SecurityKey;
import org.springframework.stereotype.Component;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

@Component("com.zalmevel.common.security.transfer.WeaverCrypto")
public class WeaverCrypto {

    private final KeyPair keyPair;

    public WeaverCrypto() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.keyPair = generator.generateKeyPair();
    }

    /** The public key (X.509, Base64) that the browser wraps its AES key with. */
    public String getPublicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Unwraps the Base64 RSA-encrypted AES key. */
    public SecurityKey decryptKey(String encryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new SecurityKey(cipher.doFinal(Base64.getDecoder().decode(encryptKey)));
    }

    /** Decrypts the Base64 content with the unwrapped AES key. */
    public String decrypt(String encryptContent, SecurityKey securityKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(securityKey.getKey(), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(encryptContent)), StandardCharsets.UTF_8);
    }
}
