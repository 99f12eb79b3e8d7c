/*
 * Hashes a string with MD5 and returns the digest as lowercase hex. MD5Encode encodes the string
 * to bytes and digests them, then byteArrayToHexString renders each byte as two characters through
 * byteToHexString.
 */
package com.solnonor.edu;

import java.security.MessageDigest;

public class MD5Util {

    private static final String[] hexDigits = {"0","1","2","3","4","5","6","7",
            "8","9","a","b","c","d","e","f"};

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer stringbuffer = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            stringbuffer.append(byteToHexString(b[i]));
        }
        return stringbuffer.toString();
    }
    private static String byteToHexString(byte b) {
        int n = b;
        // Java bytes are signed, so negatives are shifted into 0..255; for example 0xAB arrives as
        // -85 and becomes 171, giving d1 10 and d2 11, which print as "ab".
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    public static String MD5Encode(String sourceStr,String charSet) {
        String resultStr = null;
        try {
            resultStr = new String(sourceStr);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset falls back to the platform default encoding; otherwise the
            // named charset is used.
            if(charSet == null || "".equals(charSet)){
                resultStr = byteArrayToHexString(
                        md.digest(resultStr.getBytes()));
            }else{
                resultStr = byteArrayToHexString(
                        md.digest(resultStr.getBytes(charSet)));

            }
        } catch (Exception ex) {
        }
        // Any exception is swallowed, so the caller gets whatever resultStr held at that point,
        // possibly the unhashed copy from the line above.
        return resultStr;
    }
}
