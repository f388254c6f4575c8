/*
 * Encrypts text with DES under the fixed KEY and carries the ciphertext as lowercase hex, then
 * reverses both steps to decrypt. encryptString and encryptInt pass encryptDes output to
 * toHexString, while decryptString and decryptInt pass fromHexString output to decryptDes and read
 * the result as UTF-8. The DES helpers rebuild the key and cipher on every call, and on any
 * failure they print the stack trace and return null.
 */
package com.obvirio.jdulifemerch.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 数据的加密解密
 */
public class DataCodec {
    /**
     * DESKeySpec needs at least 8 bytes of this key's UTF-8 form and uses only the first 8.
     */
    private static String KEY = "YOUR_DES_KEY";

    private static int version = 1;

    /**
     * Writes two lowercase digits per byte, zero-padded, so {10, -1} gives "0aff"; an empty array
     * gives "".
     */
    public static String toHexString(byte[] b) {
        String hexString = "";
        for (int i = 0; i < b.length; i++) {
            String s = Integer.toHexString(b[i] & 0xff);
            if (s.length() < 2) {
                hexString = hexString + "0";
            }
            hexString = hexString + s;
        }

        return hexString;
    }

    public static byte[] fromHexString(String hexString) {
        byte[] rest = null;
        if (hexString != null) {
            if (hexString.equals("")) {
                return null;
            }
            // Upper-casing lets the lowercase output of toHexString parse, and since len halves
            // the length, an odd final character is ignored.
            hexString = hexString.toUpperCase();
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            rest = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                rest[i] = (byte) (hexCharToByte(hexChars[pos]) << 4
                        | hexCharToByte(hexChars[pos + 1]));
            }
        }
        return rest;
    }

    private static byte hexCharToByte(char c) {

        // The digit value is its position in the string, so 'F' is 15.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Encrypts the UTF-8 bytes of str with the provider's default mode and padding for "DES",
     * which decryptDes must match by using the same transformation name. Any exception, such as a
     * key shorter than 8 bytes, yields null.
     */
    public static byte[] encryptDes(String str) {
        // DES算法要求有一个可信任的随机数源
        try {
            SecureRandom sr = new SecureRandom();
            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(KEY.getBytes("UTF-8"));
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成
            // 一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, key, sr);
            // 现在，获取数据并加密
            // 正式执行加密操作
            return cipher.doFinal(str.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Does the inverse of encryptDes, and a wrong key or damaged or non-block-sized data ends in
     * the catch and returns null.
     */
    public static byte[] decryptDes(byte[] b) {
        try {
            SecureRandom sr = new SecureRandom();
            // 从原始密匙数据创建一个DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(KEY.getBytes("UTF-8"));

            // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成
            // 一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);

            // Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DES");

            // 用密匙初始化Cipher对象

            cipher.init(Cipher.DECRYPT_MODE, key, sr);

            // 现在，获取数据并解密
            // 正式执行解密操作
            return cipher.doFinal(b);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptString(String content) {
        // A null content is encrypted as "".
        return toHexString(encryptDes(content == null ? "" : content));
    }

    public static String encryptInt(int value) {
        // The int is encrypted as its decimal text, so 42 becomes "42", and decryptInt returns
        // that text for the caller to parse.
        String content = String.valueOf(value);
        return toHexString(encryptDes(content == null ? "" : content));
    }

    public static String decryptString(String content) {
        // null and "" return "" without touching the cipher.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            // A null from decryptDes falls through to return null, while an encoding failure
            // returns the input unchanged.
            byte[] bytes = decryptDes(fromHexString(content));
            if (bytes != null)
                return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return content;
        }
        return null;
    }

    /**
     * Follows the same steps as decryptString, and the result is the decimal string rather than an
     * int.
     */
    public static String decryptInt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            byte[] bytes = decryptDes(fromHexString(content));
            if (bytes != null)
                return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return content;
        }
        return null;
    }
}
