/*
 * Callback that receives data through onData and a completion signal through onComplete.
 */
package com.obvirio.jdulifemerch.base;

public interface ViewCallback<V> {
    void onComplete();

    void onData(V v);

}
