/*
 * Bridges an underlying video ad to promise- and listener-based APIs. The ad reports back through
 * the underscore methods because the constructor registers this object as its listener. load and
 * show store their promise's resolve and reject before calling the ad, and the matching event
 * settles the promise and clears that handle. Listeners are kept per event name and run in
 * registration order.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class VideoAdImpl(private val ad: InnerVideoAd) : AdListener {
    /**
     * Handles of the latest load promise; each is nulled after it fires.
     */
    private var loadPromiseResolve: ((result: UTSJSONObject) -> Unit)? = null
    private var loadPromiseReject: ((err: UniAdErrorImpl) -> Unit)? = null
    /**
     * Show counterparts, used by _onShow and _onShowError.
     */
    private var showPromiseResolve: ((result: UTSJSONObject) -> Unit)? = null
    private var showPromiseReject: ((err: UniAdErrorImpl) -> Unit)? = null
    /**
     * Listener lists keyed by event name, such as onLoad, onError, onClose, onVerify or
     * onAdClicked.
     */
    private val adCallbacks = Map<String, UTSArray<Any>>()
    /**
     * Set as the subject of every load and show error; subclasses override it.
     */
    protected open var subject: String = getUniError_CreateRewardedVideoAd()
    init {
        ad.setAdListener(this)
    }

    override fun _onVerify(result: UTSJSONObject) {
        this.invokeCallback("onVerify", result)
    }

    /**
     * Only settles the show promise; no listener is called for a show.
     */
    override fun _onShow() {
        if (showPromiseResolve != null) {
            showPromiseResolve!!(UTSJSONObject())
            showPromiseResolve = null
        }
    }

    /**
     * For example, true becomes VideoAdClose(isEnded = true) for the onClose listeners.
     */
    override fun _onClose(result: Boolean) {
        this.invokeCallback("onClose", VideoAdClose(result))
    }

    override fun _onClick() {
        this.invokeCallback("onAdClicked", UTSJSONObject())
    }

    /**
     * The same error rejects the pending show promise and then reaches every onError listener.
     */
    override fun _onShowError(code: Number, message: String, detail: io.dcloud.uniapp.UniAggregateError?) {
        val error = UniAdErrorImpl(code, message, detail)
        error.setErrSubject(subject)
        if (showPromiseReject != null) {
            showPromiseReject!!(error)
            showPromiseReject = null
        }
        this.invokeCallback("onError", error)
    }

    override fun _onLoadError(code: Number, message: String, detail: io.dcloud.uniapp.UniAggregateError?) {
        val error = UniAdErrorImpl(code, message, detail)
        error.setErrSubject(subject)
        if (loadPromiseReject != null) {
            loadPromiseReject!!(error)
            loadPromiseReject = null
        }
        this.invokeCallback("onError", error)
    }

    /**
     * Resolves the pending load with an empty object, then notifies the onLoad listeners.
     */
    override fun _onLoad() {
        if (loadPromiseResolve != null) {
            loadPromiseResolve!!(UTSJSONObject())
            loadPromiseResolve = null
        }
        this.invokeCallback("onLoad", UTSJSONObject())
    }

    open fun destroy(): Unit {
        ad.destroy()
    }

    open fun offLoad(callback: (result: Any) -> Unit
    ): Unit {
        offCallback("onLoad", callback)
    }

    open fun

    load(): UTSPromise<Any> {
        // Handles are stored before ad.load so that a load callback can find them.
        return UTSPromise<Any>(fun(resolve, reject){
            loadPromiseReject = reject
            // Cast so that _onLoad can pass a UTSJSONObject to the resolve function.
            loadPromiseResolve = resolve as (UTSJSONObject) -> Unit
            ad.load()
        })
    }

    open fun

    show(): UTSPromise<Any> {
        return UTSPromise<Any>(fun(resolve, reject){
            showPromiseReject = reject
            showPromiseResolve = resolve as (UTSJSONObject) -> Unit
            ad.show()
        })
    }

    open fun onAdClicked(callback: (result: Any) -> Unit
    ): Unit {
        onCallback("onAdClicked", callback)
    }

    open fun onLoad(callback: (result: Any) -> Unit
    ): Unit {
        onCallback("onLoad", callback)
    }

    open fun offError(callback: (err: IUniAdError) -> Unit
    ): Unit {
        offCallback("onError", callback)
    }

    open fun onError(callback: (err: IUniAdError) -> Unit
    ): Unit {
        onCallback("onError", callback)
    }

    /**
     * Appends the callback and creates the list on first use; registering a function twice makes
     * it run twice.
     */
    protected fun onCallback(callbackName: String, callback: Any) {
        var callbacks = adCallbacks[callbackName]
        if (callbacks == null) {
            callbacks = UTSArray<Any>()
        }
        callbacks.push(callback)
        adCallbacks[callbackName] = callbacks
    }

    protected fun offCallback(callbackName: String, callback: Any) {
        val callbacks = adCallbacks[callbackName]
        if (callbacks != null) {
            // indexOf matches by equality, so only the same function object that was registered is
            // removed, and only its first entry.
            val index = callbacks.indexOf(callback)
            if (index >= 0) {
                callbacks.splice(index, 1)
                adCallbacks[callbackName] = callbacks
            }
        }
    }

    // Casts each registered callback to the signature expected for its event name
    private fun invokeCallback(callbackName: String, result: Any) {
        val callbacks = adCallbacks[callbackName]
        // A missing list means nothing runs; for example, onLoad and onAdClicked take the else
        // branch.
        callbacks?.forEach { callback ->
            when (callbackName) {
                "onClose" -> {
                    (callback as (result: VideoAdClose) -> Unit)(result as VideoAdClose)
                }
                "onError" -> {
                    (callback as (err: IUniAdError) -> Unit)(result as UniAdErrorImpl)
                }
                "onVerify" -> {
                    (callback as (result: UTSJSONObject) -> Unit)(result as UTSJSONObject)
                }
                else -> {
                    (callback as (result: Any) -> Unit)(result)
                }
            }
        }
    }

}
