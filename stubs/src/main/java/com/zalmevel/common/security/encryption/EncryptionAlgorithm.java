// Stand-in for the platform's encryption algorithm: encrypts and decrypts text for a tenant.
package com.zalmevel.common.security.encryption;

public interface EncryptionAlgorithm<T> {

    void setTenantKey(String tenantKey);

    String encrypt(String plainText) throws Exception;

    String decrypt(String cipherText);
}
