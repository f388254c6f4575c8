/*
 * Concatenates byte arrays in argument order into one buffer; no arguments give an empty array,
 * and a null part throws.
 */
package com.obvirio.jdulifemerch.printer;

import java.io.ByteArrayOutputStream;

/**
 * Joins byte arrays in their order into one.
 */
public class ByteMerger {

    public static byte[] merge(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
