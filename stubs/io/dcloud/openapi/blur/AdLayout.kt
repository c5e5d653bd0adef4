// Stand-in for the ad SDK's ad layout callback type (io.dcloud.openapi.blur.AdLayout.BlurCallback), written from
// the first-commit BlurBackgroundView, which only keeps it.
package io.dcloud.openapi.blur

object AdLayout {
    interface BlurCallback
}
