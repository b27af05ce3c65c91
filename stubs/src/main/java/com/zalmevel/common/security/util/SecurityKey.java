// Stand-in for the platform's transfer key: the symmetric (AES) key that a client sends, wrapped,
// with the content it encrypted.
package com.zalmevel.common.security.util;

public class SecurityKey {

    private final byte[] key;

    public SecurityKey(byte[] key) {
        this.key = key.clone();
    }

    public byte[] getKey() {
        return key.clone();
    }
}
