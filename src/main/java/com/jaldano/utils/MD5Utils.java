/*
 * Hashes a string's UTF-8 bytes with MD5 into hex text.
 */
package com.jaldano.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

    /**
     * Lowercase hex MD5 of the string's UTF-8 bytes, 32 characters.
     */
    public static String getMD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // Sign 1 keeps the number non-negative; %032x restores the leading zeros it drops, so
            // a digest starting 0x0a still starts 0a.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
