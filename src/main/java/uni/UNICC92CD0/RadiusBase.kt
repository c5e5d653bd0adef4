/*
 * Holds three reactive radius refs derived from one base value: small is the base minus 2 and
 * large is the base plus 2, so 8 gives 6, 8 and 10.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class RadiusBase {
    var normal: Ref<Number> = ref(0)
    var small: Ref<Number> = ref(0)
    var large: Ref<Number> = ref(0)
    
    constructor(radius: Number) {
      this.normal.value = radius
      this.small.value = radius - 2
      this.large.value = radius + 2
    }
    
    /**
     * Rewrites the values of the existing refs rather than replacing them, so holders of these
     * refs see the new radii.
     */
    fun reset(radius: Number) {
      this.normal.value = radius
      this.small.value = radius - 2
      this.large.value = radius + 2
    }
  }
