/*
 * Declares a read-write text property that implementers return and replace.
 */
package com.obvirio.jdulifemerch.printer;

public interface TextSource {

    String getText();
    void setText(String text);
}
