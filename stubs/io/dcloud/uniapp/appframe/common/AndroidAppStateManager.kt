// Stand-in for the framework's app state broadcaster (io.dcloud.uniapp.appframe.common), written from the splash callers.
package io.dcloud.uniapp.appframe.common

/** Tells listeners when the app comes to the front, goes to the back or ends; the host calls dispatchState. */
object AndroidAppStateManager {
    enum class AndroidAppState { onAppResume, onAppPause, onAppDestroy }
    interface IAndroidAppStateListener { fun onStateChanged(state: AndroidAppState, vararg params: Any?) }
    private val listeners = mutableListOf<IAndroidAppStateListener>()
    fun registerAndroidAppStateListener(listener: IAndroidAppStateListener) { listeners.add(listener) }
    fun unregisterAndroidAppStateListener(listener: IAndroidAppStateListener) { listeners.remove(listener) }
    fun dispatchState(state: AndroidAppState, vararg params: Any?) = listeners.toList().forEach { it.onStateChanged(state, *params) }
}
