/*
 * A computed ref that caches its getter's result and recomputes only after a dependency change
 * marks it dirty. The effect's scheduler sets the dirty flag and notifies this ref's own
 * subscribers. The next read reruns the getter, while writes go straight to the supplied setter.
 */
package io.dcloud.uniapp.vue

internal open class ComputedRefImpl<T> : Ref<T>, IUTSReactiveReadonly {
    override var __v_isReadonly: Boolean = false;
    open var _cacheable: Boolean = false
    private var _value: T? = null
    override var dep: TrackedMarkers<ReactiveEffect<T>>? = null
    open val __v_isRef: Boolean = true
    open var _dirty: Boolean = true
    private val _setter: ((T) -> Unit)
    open val effect: ReactiveEffect<T>;
    
    constructor(getter: () -> T, setter: (T) -> Unit, isReadonly: Boolean = false) {
        this._setter = setter

        // The scheduler triggers only on the change from clean to dirty, so several dependency
        // changes before the next read notify subscribers once.
        this.effect = ReactiveEffect(getter, {
            if (!this._dirty) {
                this._dirty = true;
                triggerRefValue(this as RefBase<Any?>)
            }
        })
        this.effect.computed = this
        this._cacheable = true;
        this.effect.active = this._cacheable;
        this.__v_isReadonly = isReadonly;
    }
    override var value: T
        get() {
            // the computed ref may get wrapped by other proxies e.g. readonly()
            val self = toRaw(this) as ComputedRefImpl<T>;
            trackRefValue(self as RefBase<Any?>)
            if (self._dirty || !self._cacheable) {
                self._dirty = false;
                self._value = self.effect.run();
            }
            return self._value as T;
        }
        set(newValue) {
            this._setter(newValue)
        }
}
