/*
 * Implements standard Base64 with the A–Z, a–z, 0–9, '+', '/' alphabet and '=' padding, turning
 * bytes into characters or line-wrapped text and back. The static block fills ALPHABET and its
 * reverse DECODE_TABLE once. Every encode path ends in encodeToChars(byte[],int,int), and every
 * decode path ends in decodeToBytes(char[],int,int). The String helpers convert with the platform
 * default charset, and decodeLenient strips whitespace and restores padding before the strict
 * decode.
 */
package com.obvirio.jdulifemerch.util;

public class Base64 {

    private static char[] ALPHABET = new char[64];
    /**
     * Indexed by character code 0..127, it holds the 6-bit value of each alphabet character and -1
     * for every other code, '=' included.
     */
    private static byte[] DECODE_TABLE;
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private Base64() {
    }

    static {
        char ch;
        int i;
        // i carries on across the four loops, so the letters fill 0–51, the digits 52–61, then '+'
        // takes 62 and '/' takes 63.
        for (ch = 'A', i = 0; ch <= 'Z'; i++) {
            ALPHABET[i] = ch;
            ch = (char) (ch + 1);
        }

        for (ch = 'a'; ch <= 'z'; i++) {
            ALPHABET[i] = ch;
            ch = (char) (ch + 1);
        }

        for (ch = '0'; ch <= '9'; i++) {
            ALPHABET[i] = ch;
            ch = (char) (ch + 1);
        }

        ALPHABET[i++] = '+';
        ALPHABET[i] = '/';
        DECODE_TABLE = new byte[128];

        for (i = 0; i < DECODE_TABLE.length; ++i) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 0; i < 64; ++i) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        }

    }

    public static String encodeString(String input) {
        return new String(encodeToChars(input.getBytes()));
    }

    public static String encodeLines(byte[] input) {
        // 76 characters per line means 57 input bytes per line, and a separator follows every
        // line, the last one included.
        return encodeChunked(input, 0, input.length, 76, LINE_SEPARATOR);
    }

    public static String encodeChunked(byte[] input, int offset, int length, int lineLen, String lineSeparator) {
        // This is the number of input bytes per line, and a lineLen of 1 or less gives no bytes
        // and is rejected.
        int blockLen = lineLen * 3 / 4;
        if (blockLen <= 0) {
            throw new IllegalArgumentException();
        } else {
            // The ceiling line count is used only to presize the buffer; for example, 100 bytes at
            // 57 per line gives 2 lines and 136 characters plus two separators.
            int lines = (length + blockLen - 1) / blockLen;
            int bufLen = (length + 2) / 3 * 4 + lines * lineSeparator.length();
            StringBuilder buf = new StringBuilder(bufLen);

            for (int i = 0; i < length; i += blockLen) {
                // Each block is encoded separately, so '=' padding stays at the very end only when
                // blockLen is a multiple of 3, as 57 is.
                int l = Math.min(length - i, blockLen);
                buf.append(encodeToChars(input, offset + i, l));
                buf.append(lineSeparator);
            }

            return buf.toString();
        }
    }

    public static char[] encodeToChars(byte[] input) {
        return encodeToChars(input, 0, input.length);
    }

    public static char[] encodeToChars(byte[] input, int length) {
        return encodeToChars(input, 0, length);
    }

    public static char[] encodeToChars(byte[] input, int offset, int length) {
        // byteCount is the number of data characters, ceil(length*4/3). The output rounds up to
        // whole 4-character groups, and every slot from byteCount on gets '='; for 4 bytes,
        // byteCount is 6, the output is 8 long and it ends in "==".
        int byteCount = (length * 4 + 2) / 3;
        char[] output = new char[(length + 2) / 3 * 4];
        int inPos = offset;
        int outPos = 0;

        for (int finish = offset + length; inPos < finish; ++outPos) {
            int i0 = input[inPos++] & 255;
            // Missing bytes count as 0, so the last group's leftover bits are zero-filled.
            int i1 = inPos < finish ? input[inPos++] & 255 : 0;
            int i2 = inPos < finish ? input[inPos++] & 255 : 0;
            int i3 = i0 >>> 2;
            int i4 = (i0 & 3) << 4 | i1 >>> 4;
            int i5 = (i1 & 15) << 2 | i2 >>> 6;
            int i6 = i2 & 63;
            output[outPos++] = ALPHABET[i3];
            output[outPos++] = ALPHABET[i4];
            output[outPos] = outPos < byteCount ? ALPHABET[i5] : '=';
            ++outPos;
            output[outPos] = outPos < byteCount ? ALPHABET[i6] : '=';
        }

        return output;
    }

    public static String decodeString(String pArray) {
        return new String(decodeToBytes(pArray));
    }

    public static byte[] decodeLenient(String pArray) {
        char[] inArray = new char[pArray.length() + 3];
        int i = 0;

        for (int j = 0; j < pArray.length(); ++j) {
            char c = pArray.charAt(j);
            // Only space, CR, LF and tab are dropped, and any other stray character still fails in
            // decodeToBytes.
            if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                inArray[i++] = c;
            }
        }

        // Padding is restored to a multiple of 4, so 6 kept characters get "=="; the 3 extra array
        // slots cover the most this loop can add.
        while (i % 4 != 0) {
            inArray[i++] = '=';
        }

        return decodeToBytes(inArray, 0, i);
    }

    public static byte[] decodeToBytes(String pArray) {
        return decodeToBytes(pArray.toCharArray());
    }

    public static byte[] decodeToBytes(char[] inArray) {
        return decodeToBytes(inArray, 0, inArray.length);
    }

    public static byte[] decodeToBytes(char[] inArray, int offset, int len) {
        if (len % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        } else {
            // Trailing '=' are dropped so that len counts only data characters, and outLen =
            // len*3/4; for example, 8 characters ending in "==" leave len 6 and 4 bytes.
            while (len > 0 && inArray[offset + len - 1] == '=') {
                --len;
            }

            int outLen = len * 3 / 4;
            byte[] outBuf = new byte[outLen];
            int inPos = offset;
            int outPos = 0;

            for (int finish = offset + len; inPos < finish; ) {
                char i0 = inArray[inPos++];
                char i1 = inArray[inPos++];
                // A short last group is filled with 'A', whose value 0 leaves the bit arithmetic
                // unchanged.
                char i2 = inPos < finish ? inArray[inPos++] : 'A';
                char i3 = inPos < finish ? inArray[inPos++] : 'A';
                // This is checked first because DECODE_TABLE has only 128 entries.
                if (i0 <= 127 && i1 <= 127 && i2 <= 127 && i3 <= 127) {
                    byte b0 = DECODE_TABLE[i0];
                    byte b1 = DECODE_TABLE[i1];
                    byte b2 = DECODE_TABLE[i2];
                    byte b3 = DECODE_TABLE[i3];
                    if (b0 >= 0 && b1 >= 0 && b2 >= 0 && b3 >= 0) {
                        int c0 = (b1 & 15) << 4 | b2 >>> 2;
                        int c1 = (b2 & 3) << 6 | b3;
                        outBuf[outPos++] = (byte) (b0 << 2 | b1 >>> 4);
                        // These checks drop the filler bytes that a short last group would
                        // otherwise add.
                        if (outPos < outBuf.length) {
                            outBuf[outPos++] = (byte) c0;
                        }

                        if (outPos < outBuf.length) {
                            outBuf[outPos++] = (byte) c1;
                        }
                    } else {
                        throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                    }
                } else {
                    throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                }
            }

            return outBuf;
        }
    }
}
