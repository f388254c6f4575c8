/*
 * Base presenter. view is non-null only between attachView and detach, so code running after the
 * screen is destroyed reads null. The encode and decode helpers pass values through DataCodec.
 */
package com.obvirio.jdulifemerch.base;

import com.obvirio.jdulifemerch.util.DataCodec;

/**
 * Holds the attached view between attachView and detach, and encodes request parameters the way
 * the server expects them (DataCodec: DES, then hex).
 */
public class ViewBoundPresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public String encode(String value) {
        return DataCodec.encryptString(value);
    }

    /**
     * The int overload gives an encoded string too, so numeric parameters are sent in the same
     * form as text ones.
     */
    public String encode(int value) {
        return DataCodec.encryptInt(value);
    }

    public String decode(String value) {
        return DataCodec.decryptString(value);
    }
}
