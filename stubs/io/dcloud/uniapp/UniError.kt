// Stand-in for the framework's API error types: IUniError, UniError, SourceError, UniAggregateError (written from the callers).
package io.dcloud.uniapp

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
}

/** An API error: subject (the API), code and message, and an optional cause. */
open class UniError() : UTSError(), IUniError {
    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.errSubject = errSubject; this.errCode = errCode; this.errMsg = errMsg
    }
    override var errSubject: String = ""
    override var errCode: Number = 0
    override var errMsg: String = ""
    override var cause: Throwable? = null
    override val message: String get() = errMsg

    @JvmName("setErrSubjectFn") fun setErrSubject(subject: String) { errSubject = subject }
    @JvmName("setErrMsgFn") fun setErrMsg(msg: String) { errMsg = msg }
    @JvmName("setCauseFn") fun setCause(cause: UTSError?) { this.cause = cause }

    open fun toJSON(): Any = UTSJSONObject(linkedMapOf("errSubject" to errSubject, "errCode" to errCode, "errMsg" to errMsg,
        "cause" to (cause as? SourceError)?.toJSON()))
    override fun toString(): String = "UniError($errSubject, $errCode, $errMsg)"
}

/** An error from a source below the API (an SDK, a server), kept as a UniError's cause. */
open class SourceError(message: String = "") : UTSError(message) {
    private var code: Number = 0
    private var subject: String? = null
    override var cause: Throwable? = null

    fun getCode(): Number = code
    fun setCode(code: Number) { this.code = code }
    fun getSubject(): String? = subject
    fun setSubject(subject: String?) { this.subject = subject }
    @JvmName("setCauseFn") fun setCause(cause: UTSError?) { this.cause = cause }

    open fun toJSON(): Any = UTSJSONObject(linkedMapOf("subject" to subject, "message" to (message ?: ""), "code" to code))
}

/** Several source errors reported together. */
open class UniAggregateError(var errors: UTSArray<out UTSError>) : SourceError("") {
    override fun toJSON(): Any = (super.toJSON() as UTSJSONObject).also { it["errors"] = errors.map { e -> (e as? SourceError)?.toJSON() ?: e.message } }
}
