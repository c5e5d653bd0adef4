// Stand-in for the framework's system-info plug-in (uni-getSystemInfo): its result classes (written from the callers).
package uts.sdk.modules.DCloudUniGetSystemInfo

class SafeAreaInsets(var top: Number, var bottom: Number, var left: Number, var right: Number)

class GetWindowInfoResult(
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var windowTop: Number,
    var windowBottom: Number,
    var safeAreaInsets: SafeAreaInsets,
) {
    /** Some callers write `getWindowInfo().invoke()`: it gives the same result. */
    operator fun invoke(): GetWindowInfoResult = this
}

class GetSystemInfoResult(
    var osTheme: String?,
    var pixelRatio: Number,
    var devicePixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var safeAreaInsets: SafeAreaInsets,
)
