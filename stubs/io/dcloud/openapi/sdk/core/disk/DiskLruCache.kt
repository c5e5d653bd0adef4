// Stand-in for the disk cache the ad SDK bundles (io.dcloud.openapi.sdk.core.disk.DiskLruCache), written from
// the first-commit AppCacheStore: one file per key and value index in a folder; no size eviction.
package io.dcloud.openapi.sdk.core.disk

import java.io.File
import java.io.IOException
import java.io.OutputStream

class DiskLruCache private constructor(private val dir: File, private val valueCount: Int) {
    private fun file(key: String, i: Int) = File(dir, "$key.$i")

    @Throws(IOException::class) fun edit(key: String): Editor = Editor(key)
    @Throws(IOException::class) fun get(key: String): Snapshot? = if ((0 until valueCount).all { file(key, it).exists() }) Snapshot(key) else null
    @Throws(IOException::class) fun remove(key: String): Boolean = (0 until valueCount).map { file(key, it).delete() }.any { it }
    @Throws(IOException::class) fun flush() {}

    inner class Editor(private val key: String) {
        @Throws(IOException::class) fun newOutputStream(index: Int): OutputStream = file("$key.tmp", index).outputStream()
        @Throws(IOException::class) fun commit() {
            for (i in 0 until valueCount) file("$key.tmp", i).takeIf { it.exists() }?.let { if (!it.renameTo(file(key, i))) throw IOException("rename failed") }
        }
    }

    inner class Snapshot(private val key: String) {
        @Throws(IOException::class) fun getString(index: Int): String = file(key, index).readText()
    }

    companion object {
        /**
         * Ignores appVersion and maxSize, unlike the common DiskLruCache, which clears its entries
         * on a new appVersion and evicts past maxSize.
         */
        @JvmStatic @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("cannot create $directory")
            return DiskLruCache(directory, valueCount)
        }
    }
}
