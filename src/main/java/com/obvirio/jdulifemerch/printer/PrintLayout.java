/*
 * Holds a print layout as three arrays, texts, sizes and offsets, each starting with three
 * entries; the getters return and the setters store the array references directly.
 */
package com.obvirio.jdulifemerch.printer;

public class PrintLayout {

    private String[] texts = {"test", "test", "test"};

    private int[] sizes = {1, 1, 1};

    private int[] offsets = {0, 0, 0};

    public String[] getTexts() {
        return texts;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public void setOffsets(int[] offsets) {
        this.offsets = offsets;
    }
}
