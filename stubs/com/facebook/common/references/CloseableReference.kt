// Stand-in for Fresco's CloseableReference (com.facebook.common.references), written from io/dcloud/dom/ImageLoader.java,
// which only names it in a callback: a reference to a value that is released on close.
package com.facebook.common.references

import java.io.Closeable

class CloseableReference<T>(private var value: T?) : Closeable {
    /**
     * After close this returns null; Fresco's get throws instead.
     */
    fun get(): T? = value
    override fun close() { value = null }
}
