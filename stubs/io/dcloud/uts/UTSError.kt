// Stand-in for the framework's UTS standard library: errors, the per-thread error slot, and small runtime types (written from the callers).
package io.dcloud.uts

import java.util.Collections

/** JS Error. */
open class UTSError(message: String? = null) : Exception(message)

/** Last error caught per thread name, as the generated code stores it. */
val globalError: MutableMap<String, Throwable?> = Collections.synchronizedMap(HashMap())

/** Enum whose JS value is an Int. */
interface UTSEnumInt { val value: Int }

/** Where a generated class came from in the UTS source. */
open class UTSSourceMapPosition(open var name: String, open var fileName: String, open var line: Number, open var column: Number)

interface IUTSSourceMap {
    fun `__$getOriginalPosition`(): UTSSourceMapPosition?
}

/** Handle returned when a callback is registered, used to remove it again. */
open class UniCallbackWrapper(open val callback: Any?)
