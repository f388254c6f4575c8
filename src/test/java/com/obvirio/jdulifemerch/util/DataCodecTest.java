/*
 * Checks DataCodec's string and int round trips, its handling of empty and null input, and
 * Base64.decodeLenient on text without padding; no Android runtime is used, so this is a plain
 * JUnit test.
 */
package com.obvirio.jdulifemerch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Every request parameter goes through DataCodec's DES + hex encoding; the stand-in server decodes it. */
public class DataCodecTest {

    @Test
    public void encodedParameterIsHexOfWholeDesBlocksAndDecodesBack() {
        // Mixes ASCII, a space and non-ASCII characters so multi-byte text is covered.
        String token = "tok-123 店铺";
        String encoded = DataCodec.encryptString(token);
        assertNotEquals(token, encoded);
        // Matches one or more groups of 16 lowercase hex digits, that is, whole 8-byte blocks.
        assertTrue(encoded, encoded.matches("([0-9a-f]{16})+"));
        assertEquals(token, DataCodec.decryptString(encoded));
        // encryptInt(42) decodes to the text "42" with either decrypt method.
        assertEquals("42", DataCodec.decryptString(DataCodec.encryptInt(42)));
        assertEquals("42", DataCodec.decryptInt(DataCodec.encryptInt(42)));
    }

    @Test
    public void emptyAndNullEncodeToTheSameBlockAndEmptyDecodesToEmpty() {
        assertEquals(DataCodec.encryptString(""), DataCodec.encryptString(null));
        assertEquals("", DataCodec.decryptString(""));
    }

    @Test
    public void lenientBase64DecodeTakesTextWithoutItsPadding() {
        // "YWI" has three characters, one short of a padded group, and still decodes to the two
        // bytes of "ab".
        assertEquals("ab", new String(Base64.decodeLenient("YWI")));
    }
}
