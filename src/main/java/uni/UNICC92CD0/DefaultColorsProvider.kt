/*
 * Builds a list of twenty preset RGBA colours on each call: eighteen with alpha 1, then black at
 * alpha 0.5 and black at alpha 0.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class GenDefaultColorsProvider: () -> UTSArray<RGBA> {
  override fun invoke(): UTSArray<RGBA> {
    // The array is built anew on every call, so callers can change it without affecting later
    // calls.
    return utsArrayOf<RGBA>(
      RGBA(60, 156, 255, 1),
      RGBA(249, 174, 61, 1),
      RGBA(90, 199, 37, 1),
      RGBA(233, 30, 99, 1),
      RGBA(156, 39, 176, 1),
      RGBA(103, 58, 183, 1),
      RGBA(63, 81, 181, 1),
      RGBA(0, 188, 212, 1),
      RGBA(0, 150, 136, 1),
      RGBA(139, 195, 74, 1),
      RGBA(205, 220, 57, 1),
      RGBA(255, 235, 59, 1),
      RGBA(255, 193, 7, 1),
      RGBA(255, 152, 0, 1),
      RGBA(255, 87, 34, 1),
      RGBA(121, 85, 72, 1),
      RGBA(48, 49, 51, 1),
      RGBA(158, 158, 158, 1),
      RGBA(0, 0, 0, 0.5),
      RGBA(0, 0, 0, 0)
    )
  }
}
