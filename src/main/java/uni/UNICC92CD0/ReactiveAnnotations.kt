// Markers that the app's @Reactive data classes carry (Bot, ChuanjiaInfo and their reactive views); they have no
// effect at run time.
package uni.UNICC92CD0

annotation class Reactive

annotation class Ignore
