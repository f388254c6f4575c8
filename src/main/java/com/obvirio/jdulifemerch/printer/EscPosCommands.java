/*
 * Each method returns a fresh three-byte ESC/POS command, so callers may merge or change the
 * arrays without affecting later calls.
 */
package com.obvirio.jdulifemerch.printer;

/**
 * The ESC/POS commands ReceiptFormatter puts between its text lines.
 */
public class EscPosCommands {

    /**
     * ESC d n: prints what is buffered and feeds n lines.
     */
    public static byte[] feedLines(int lines) {
        // The cast keeps only the low eight bits, so 3 feeds three lines while 256 becomes 0.
        return new byte[]{0x1B, 0x64, (byte) lines};
    }

    /**
     * ESC a n: 0 left, 1 centre, 2 right.
     */
    public static byte[] alignLeft() {
        return new byte[]{0x1B, 0x61, 0x00};
    }

    public static byte[] alignCenter() {
        return new byte[]{0x1B, 0x61, 0x01};
    }

    public static byte[] alignRight() {
        return new byte[]{0x1B, 0x61, 0x02};
    }

    /**
     * ESC E n: bold on (1) or off (0).
     */
    public static byte[] boldOn() {
        return new byte[]{0x1B, 0x45, 0x01};
    }

    public static byte[] boldOff() {
        return new byte[]{0x1B, 0x45, 0x00};
    }
}
