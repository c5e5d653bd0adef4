/*
 * Packages the float button's setup state (offsets, window size, button size, current position,
 * element ref and component instance) into a two-argument callable, so a caller can request a move
 * to (x, y) without holding that state itself. Each call hands all of it, plus the new
 * coordinates, to gen_updatePos_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class UxFloatbuttonUpdatePos: Function2<Number, Number, Unit> {
   
   /**
    * These fields keep the same Ref and ComputedRefImpl objects the constructor received, so their
    * contents stay shared with the component that created this callable.
    */
   private val offsetX: ComputedRefImpl<Number>;
   private val winWidth: Ref<Number>;
   private val width: ComputedRefImpl<Number>;
   private val offsetY: ComputedRefImpl<Number>;
   private val winHeight: Ref<Number>;
   private val height: ComputedRefImpl<Number>;
   private val nowPos: Ref<Position?>;
   private val uxFloatbuttonRef: Ref<UniElement?>;
   private val instance: ComponentInternalInstance;
   
   constructor(offsetX: ComputedRefImpl<Number>, winWidth: Ref<Number>, width: ComputedRefImpl<Number>, offsetY: ComputedRefImpl<Number>, winHeight: Ref<Number>, height: ComputedRefImpl<Number>, nowPos: Ref<Position?>, uxFloatbuttonRef: Ref<UniElement?>, instance: ComponentInternalInstance) {
      this.offsetX = offsetX
      this.winWidth = winWidth
      this.width = width
      this.offsetY = offsetY
      this.winHeight = winHeight
      this.height = height
      this.nowPos = nowPos
      this.uxFloatbuttonRef = uxFloatbuttonRef
      this.instance = instance
   }
   
   // Forwards the new position together with the captured setup state to the position update routine
   override fun invoke(x: Number, y: Number) {
      // The captured state goes first and x and y last, matching gen_updatePos_fn's parameter
      // order.
      gen_updatePos_fn(offsetX, winWidth, width, offsetY, winHeight, height, nowPos, uxFloatbuttonRef, instance, x, y)
   }
}
