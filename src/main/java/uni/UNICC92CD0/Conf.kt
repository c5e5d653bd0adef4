/*
 * Holds the app-wide theme settings as reactive refs and color or size wrappers. It seeds them
 * from defConf, overlays whatever was last persisted to local storage, and keeps them in step with
 * the platform theme. Every public setter updates its value and then rewrites the whole snapshot
 * under one storage key, so the stored copy is refreshed after each change. Dark mode flows
 * through setAppTheme callbacks into darkMode and from there into the global page, navigation bar
 * and tab bar colors. When followSys is on, the OS theme at construction and every later OS theme
 * change drive setDarkMode.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.onOsThemeChange
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setAppTheme
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setTabBarStyle
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions
import uts.sdk.modules.uxPlus.setGray

open class Conf {
    /**
     * Each flag is a Ref so views reading it react to changes; the literal passed to ref() is
     * replaced from defConf a few lines below in init.
     */
    lateinit var debugLog: Ref<Boolean>
    lateinit var darkMode: Ref<Boolean>
    lateinit var grayMode: Ref<Boolean>
    lateinit var followSys: Ref<Boolean>
    /**
     * Accent colors such as this one carry only a light value (the dark part is reset to ""),
     * while the colors from backgroundColor to lineColor carry a light and a dark value.
     */
    lateinit var primaryColor: ColorBase
    lateinit var secondaryColor: ColorBase
    lateinit var successColor: ColorBase
    lateinit var errorColor: ColorBase
    lateinit var warningColor: ColorBase
    lateinit var infoColor: ColorBase
    lateinit var backgroundColor: ColorBase
    lateinit var foregroundColor: ColorBase
    lateinit var fontColor: ColorBase
    lateinit var placeholderColor: ColorBase
    lateinit var cancelColor: ColorBase
    lateinit var hoverColor: ColorBase
    lateinit var borderColor: ColorBase
    lateinit var titleColor: ColorBase
    lateinit var subtitleColor: ColorBase
    lateinit var paragraphColor: ColorBase
    lateinit var lineColor: ColorBase
    /**
     * Overlay opacity; setMaskAlpha maps 0 to 0.6 and otherwise stores the number as given, with
     * no range check.
     */
    lateinit var maskAlpha: Ref<Number>
    /**
     * Size-like settings are wrappers whose normal ref is the only part written to storage by
     * setCache.
     */
    lateinit var fontSize: SizeBase
    lateinit var radius: RadiusBase
    lateinit var hmargin: SpacingBase
    lateinit var vmargin: SpacingBase
    lateinit var hpadding: SpacingBase
    lateinit var vpadding: SpacingBase
    /**
     * Held and persisted here only; nothing in this class applies the font or family.
     */
    lateinit var customFont: Ref<String>
    lateinit var customFamily: Ref<String>
    lateinit var uptSystemStyle: Ref<Boolean>
    /**
     * Single storage key shared by loadCached, setCache and clearCache.
     */
    private lateinit var cacheKey: String
    /**
     * Order matters: defaults from defConf first, then the cached snapshot overrides them, then
     * the OS theme is applied and the listener registered. Any null field in defConf makes the
     * matching !! throw during construction.
     */
    init {
        this.debugLog = ref<Boolean>(true)
        this.darkMode = ref<Boolean>(false)
        this.grayMode = ref<Boolean>(false)
        this.followSys = ref<Boolean>(false)
        this.maskAlpha = ref<Number>(0.6)
        this.customFont = ref<String>("")
        this.customFamily = ref<String>("")
        this.uptSystemStyle = ref<Boolean>(true)
        // Changing this key orphans snapshots saved under the old one.
        this.cacheKey = "UxFrameConf"
        this.debugLog.value = defConf.debugLog!!
        this.darkMode.value = defConf.darkMode!!
        this.grayMode.value = defConf.grayMode!!
        this.followSys.value = defConf.followSys!!
        this.primaryColor = ColorBase(defConf.primaryColor!!, "")
        this.secondaryColor = ColorBase(defConf.secondaryColor!!, "")
        this.successColor = ColorBase(defConf.successColor!!, "")
        this.errorColor = ColorBase(defConf.errorColor!!, "")
        this.warningColor = ColorBase(defConf.warningColor!!, "")
        this.infoColor = ColorBase(defConf.infoColor!!, "")
        this.backgroundColor = ColorBase(defConf.backgroundColor!!, defConf.backgroundColorDark!!)
        this.foregroundColor = ColorBase(defConf.foregroundColor!!, defConf.foregroundColorDark!!)
        this.fontColor = ColorBase(defConf.fontColor!!, defConf.fontColorDark!!)
        this.placeholderColor = ColorBase(defConf.placeholderColor!!, defConf.placeholderColorDark!!)
        this.cancelColor = ColorBase(defConf.cancelColor!!, defConf.cancelColorDark!!)
        this.hoverColor = ColorBase(defConf.hoverColor!!, defConf.hoverColorDark!!)
        this.borderColor = ColorBase(defConf.borderColor!!, defConf.borderColorDark!!)
        this.titleColor = ColorBase(defConf.titleColor!!, defConf.titleColorDark!!)
        this.subtitleColor = ColorBase(defConf.subtitleColor!!, defConf.subtitleColorDark!!)
        this.paragraphColor = ColorBase(defConf.paragraphColor!!, defConf.paragraphColorDark!!)
        this.lineColor = ColorBase(defConf.lineColor!!, defConf.lineColorDark!!)
        this.maskAlpha.value = defConf.maskAlpha!!
        this.fontSize = SizeBase(defConf.fontSize!!)
        this.radius = RadiusBase(defConf.radius!!)
        this.hmargin = SpacingBase(defConf.hmargin!!)
        this.vmargin = SpacingBase(defConf.vmargin!!)
        this.hpadding = SpacingBase(defConf.hpadding!!)
        this.vpadding = SpacingBase(defConf.vpadding!!)
        this.customFont.value = defConf.customFont!!
        this.customFamily.value = defConf.customFamily!!
        this.uptSystemStyle.value = defConf.uptSystemStyle!!
        // Restores the last saved settings through setConf, which also writes the snapshot
        // straight back.
        this.loadCached()
        // Only has an effect when followSys is already true after loading the cache.
        this.setSysDarkMode()
        // Registers the OS theme listener and applies the global styles once, even when followSys
        // is off.
        this.onDarkModeListener()
    }
    /**
     * Applies optional overrides on top of defaults and cache; a null options leaves the
     * constructed state untouched.
     */
    open fun init(options: UxConf?) {
        if (options != null) {
            this.setConf(options)
        }
        // Checked after the overrides, so passing debugLog = false in options suppresses the
        // greeting on this same call.
        if (this.debugLog.value) {
            console.log(
                "[UxFrame] 感谢使用UxFrameUI框架！如有任何问题可以加我们QQ群[100000001]或者访问我们的官网[https://www.docs-site.example]进行反馈！配置[debugLog=false]可关闭此日志。"
            )
        }
    }
    /**
     * Anything that is not a JSON object under the key, including a missing entry, is ignored and
     * the defaults stay.
     */
    private fun loadCached() {
        val cache = getStorageSync(this.cacheKey)
        if (cache is UTSJSONObject) {
            val jsonStr = JSON.stringify(cache)
            // The stringify and parse round trip turns the untyped stored object into a typed
            // UxConf; a failed parse yields null and skips the update.
            val cacheConf = JSON.parse<UxConf>(jsonStr)
            if (cacheConf != null) {
                this.setConf(cacheConf)
            }
        }
    }
    /**
     * Writes a full snapshot rather than the changed field, so each setter call costs one complete
     * storage write.
     */
    private fun setCache() {
        // Property names mirror the UxConf fields that setConf reads, which is what lets
        // loadCached parse this object back.
        setStorageSync(this.cacheKey, object : UTSJSONObject() {
            var debugLog = this@Conf.debugLog.value
            var darkMode = this@Conf.darkMode.value
            var grayMode = this@Conf.grayMode.value
            var followSys = this@Conf.followSys.value
            var primaryColor = this@Conf.primaryColor.color.value
            var secondaryColor = this@Conf.secondaryColor.color.value
            var successColor = this@Conf.successColor.color.value
            var errorColor = this@Conf.errorColor.color.value
            var warningColor = this@Conf.warningColor.color.value
            var infoColor = this@Conf.infoColor.color.value
            var backgroundColor = this@Conf.backgroundColor.color.value
            var backgroundColorDark = this@Conf.backgroundColor.darkColor.value
            var foregroundColor = this@Conf.foregroundColor.color.value
            var foregroundColorDark = this@Conf.foregroundColor.darkColor.value
            var fontColor = this@Conf.fontColor.color.value
            var fontColorDark = this@Conf.fontColor.darkColor.value
            var placeholderColor = this@Conf.placeholderColor.color.value
            var placeholderColorDark = this@Conf.placeholderColor.darkColor.value
            var cancelColor = this@Conf.cancelColor.color.value
            var cancelColorDark = this@Conf.cancelColor.darkColor.value
            var hoverColor = this@Conf.hoverColor.color.value
            var hoverColorDark = this@Conf.hoverColor.darkColor.value
            var borderColor = this@Conf.borderColor.color.value
            var borderColorDark = this@Conf.borderColor.darkColor.value
            var titleColor = this@Conf.titleColor.color.value
            var titleColorDark = this@Conf.titleColor.darkColor.value
            var subtitleColor = this@Conf.subtitleColor.color.value
            var subtitleColorDark = this@Conf.subtitleColor.darkColor.value
            var paragraphColor = this@Conf.paragraphColor.color.value
            var paragraphColorDark = this@Conf.paragraphColor.darkColor.value
            var lineColor = this@Conf.lineColor.color.value
            var lineColorDark = this@Conf.lineColor.darkColor.value
            var maskAlpha = this@Conf.maskAlpha.value
            // Only the normal value of each size wrapper is saved; other sizes are rebuilt from it
            // when reset is called on load.
            var fontSize = this@Conf.fontSize.normal.value
            var radius = this@Conf.radius.normal.value
            var hmargin = this@Conf.hmargin.normal.value
            var vmargin = this@Conf.vmargin.normal.value
            var hpadding = this@Conf.hpadding.normal.value
            var vpadding = this@Conf.vpadding.normal.value
            var customFont = this@Conf.customFont.value
            var customFamily = this@Conf.customFamily.value
            var uptSystemStyle = this@Conf.uptSystemStyle.value
        })
    }
    /**
     * Removes only the stored copy; the in-memory values stay until the next construction, which
     * then starts from defConf.
     */
    open fun clearCache() {
        removeStorageSync(this.cacheKey)
    }
    /**
     * Only non-null fields are applied, so a partial UxConf changes just those settings. Each
     * setter saves on its own, and the final setCache saves once more after the last one.
     */
    open fun setConf(conf: UxConf) {
        if (conf.debugLog != null) {
            this.setDebugLog(conf.debugLog!!)
        }
        // darkMode is applied before followSys. For example, with darkMode = true and followSys =
        // true on a light OS, setDarkMode(true) runs first, then setFollowSys calls
        // setSysDarkMode, which reads osTheme "light" and calls setDarkMode(false).
        if (conf.darkMode != null) {
            this.setDarkMode(conf.darkMode!!)
        }
        if (conf.grayMode != null) {
            this.setGrayMode(conf.grayMode!!)
        }
        if (conf.followSys != null) {
            this.setFollowSys(conf.followSys!!)
        }
        if (conf.primaryColor != null) {
            this.setPrimaryColor(conf.primaryColor!!)
        }
        if (conf.secondaryColor != null) {
            this.setSecondaryColor(conf.secondaryColor!!)
        }
        if (conf.successColor != null) {
            this.setSuccessColor(conf.successColor!!)
        }
        if (conf.errorColor != null) {
            this.setErrorColor(conf.errorColor!!)
        }
        if (conf.warningColor != null) {
            this.setWarningColor(conf.warningColor!!)
        }
        if (conf.infoColor != null) {
            this.setInfoColor(conf.infoColor!!)
        }
        // A dark variant is used only when its light color is also given; a lone
        // backgroundColorDark is ignored.
        if (conf.backgroundColor != null) {
            this.setBackgroundColor(conf.backgroundColor!!, conf.backgroundColorDark)
        }
        if (conf.foregroundColor != null) {
            this.setForegroundColor(conf.foregroundColor!!, conf.foregroundColorDark)
        }
        if (conf.fontColor != null) {
            this.setFontColor(conf.fontColor!!, conf.fontColorDark)
        }
        if (conf.placeholderColor != null) {
            this.setPlaceholderColor(conf.placeholderColor!!, conf.placeholderColorDark)
        }
        if (conf.cancelColor != null) {
            this.setCancelColor(conf.cancelColor!!, conf.cancelColorDark)
        }
        if (conf.hoverColor != null) {
            this.setHoverColor(conf.hoverColor!!, conf.hoverColorDark)
        }
        if (conf.borderColor != null) {
            this.setBorderColor(conf.borderColor!!, conf.borderColorDark)
        }
        if (conf.titleColor != null) {
            this.setTitleColor(conf.titleColor!!, conf.titleColorDark)
        }
        if (conf.subtitleColor != null) {
            this.setSubtitleColor(conf.subtitleColor!!, conf.subtitleColorDark)
        }
        if (conf.paragraphColor != null) {
            this.setParagraphColor(conf.paragraphColor!!, conf.paragraphColorDark)
        }
        if (conf.lineColor != null) {
            this.setLineColor(conf.lineColor!!, conf.lineColorDark)
        }
        if (conf.maskAlpha != null) {
            this.setMaskAlpha(conf.maskAlpha!!)
        }
        if (conf.fontSize != null) {
            this.setFontSize(conf.fontSize!!)
        }
        if (conf.radius != null) {
            this.setRadius(conf.radius!!)
        }
        if (conf.hmargin != null) {
            this.setHmargin(conf.hmargin!!)
        }
        if (conf.vmargin != null) {
            this.setVmargin(conf.vmargin!!)
        }
        if (conf.hpadding != null) {
            this.setHpadding(conf.hpadding!!)
        }
        if (conf.vpadding != null) {
            this.setVpadding(conf.vpadding!!)
        }
        if (conf.customFont != null) {
            this.setCustomFont(conf.customFont!!)
        }
        if (conf.customFamily != null) {
            this.setCustomFamily(conf.customFamily!!)
        }
        if (conf.uptSystemStyle != null) {
            this.setUptSystemStyle(conf.uptSystemStyle!!)
        }
        // Saves once more after all fields are applied, so the snapshot is written even when conf
        // has every field null.
        this.setCache()
    }
    /**
     * Only toggles the flag; the greeting is printed by init, not here.
     */
    open fun setDebugLog(debugLog: Boolean) {
        this.debugLog.value = debugLog
        this.setCache()
    }
    /**
     * darkMode is assigned only inside the callbacks handed to setAppTheme, not directly in this
     * method body, and the global colors and the cache follow that assignment.
     */
    open fun setDarkMode(dark: Boolean) {
        // Shared by both callbacks so that success and failure take the same path.
        val fn = fun(){
            this.darkMode.value = dark
            this.setGlobalBackgroundColor()
            this.setCache()
        }
        // the mode is applied whether or not the system theme call succeeds
        setAppTheme(SetAppThemeOptions(if (dark) "dark" else "light", fun(_){
            fn()
        }, fun(e){
            console.log("[ux-frame]设置主题失败", e.errMsg)
            fn()
        }));
    }
    /**
     * Passes 1 or 0 to setGray, derived from the value just stored.
     */
    open fun setGrayMode(gray: Boolean) {
        this.grayMode.value = gray
        setGray(if (this.grayMode.value) 1 else 0)
        this.setCache()
    }
    /**
     * When the flag turns on, fn calls setSysDarkMode, which pulls darkMode into line with the
     * current OS theme; when it turns off, darkMode keeps its last value.
     */
    open fun setFollowSys(followSys: Boolean) {
        val fn = fun(){
            this.followSys.value = followSys
            this.setSysDarkMode()
            this.setCache()
        }
        // The app theme is set to auto when followSys is turned on, and to the current darkMode when it is turned off.
        setAppTheme(SetAppThemeOptions(if (followSys) "auto" else if (this.darkMode.value) "dark" else "light", fun(_){
            fn()
        }, fun(e){
            console.log("[ux-frame]设置主题失败", e.errMsg)
            fn()
        }));
    }
    /**
     * An accent color is reset with an empty dark part, so any earlier dark value is not kept.
     */
    open fun setPrimaryColor(color: String) {
        this.primaryColor.reset(color, "")
        this.setCache()
    }
    open fun setSecondaryColor(color: String) {
        this.secondaryColor.reset(color, "")
        this.setCache()
    }
    open fun setSuccessColor(color: String) {
        this.successColor.reset(color, "")
        this.setCache()
    }
    open fun setErrorColor(color: String) {
        this.errorColor.reset(color, "")
        this.setCache()
    }
    open fun setWarningColor(color: String) {
        this.warningColor.reset(color, "")
        this.setCache()
    }
    open fun setInfoColor(color: String) {
        this.infoColor.reset(color, "")
        this.setCache()
    }
    /**
     * A null darkColor is passed on as "", replacing any dark value set earlier rather than
     * keeping it.
     */
    open fun setBackgroundColor(color: String, darkColor: String?) {
        this.backgroundColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setForegroundColor(color: String, darkColor: String?) {
        this.foregroundColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setFontColor(color: String, darkColor: String?) {
        this.fontColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setPlaceholderColor(color: String, darkColor: String?) {
        this.placeholderColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setCancelColor(color: String, darkColor: String?) {
        this.cancelColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setHoverColor(color: String, darkColor: String?) {
        this.hoverColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setBorderColor(color: String, darkColor: String?) {
        this.borderColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setTitleColor(color: String, darkColor: String?) {
        this.titleColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setSubtitleColor(color: String, darkColor: String?) {
        this.subtitleColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setParagraphColor(color: String, darkColor: String?) {
        this.paragraphColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    open fun setLineColor(color: String, darkColor: String?) {
        this.lineColor.reset(color, darkColor ?: "")
        this.setCache()
    }
    /**
     * Values such as 1.5 or -0.2 are stored unchanged.
     */
    open fun setMaskAlpha(alpha: Number) {
        // an alpha of 0 falls back to the default of 0.6
        this.maskAlpha.value = if (numberEquals(alpha, 0)) 0.6 as Number else alpha
        this.setCache()
    }
    /**
     * Delegates to the wrapper's reset, which rebuilds it from this one base number, the same
     * value setCache later stores as normal.
     */
    open fun setFontSize(fontSize: Number) {
        this.fontSize.reset(fontSize)
        this.setCache()
    }
    open fun setRadius(radius: Number) {
        this.radius.reset(radius)
        this.setCache()
    }
    open fun setHmargin(margin: Number) {
        this.hmargin.reset(margin)
        this.setCache()
    }
    open fun setVmargin(margin: Number) {
        this.vmargin.reset(margin)
        this.setCache()
    }
    open fun setHpadding(padding: Number) {
        this.hpadding.reset(padding)
        this.setCache()
    }
    open fun setVpadding(padding: Number) {
        this.vpadding.reset(padding)
        this.setCache()
    }
    /**
     * Stored and cached only; nothing here loads or applies the font.
     */
    open fun setCustomFont(font: String) {
        this.customFont.value = font
        this.setCache()
    }
    open fun setCustomFamily(family: String) {
        this.customFamily.value = family
        this.setCache()
    }
    /**
     * Does not reapply the system colors itself; the flag is checked on the next
     * setGlobalBackgroundColor call.
     */
    open fun setUptSystemStyle(uptSystemStyle: Boolean) {
        this.uptSystemStyle.value = uptSystemStyle
        this.setCache()
    }
    /**
     * Reads the OS theme once; a null osTheme, like any value other than "dark", counts as light.
     */
    open fun setSysDarkMode() {
        val setOsTheme = fun(dark: Boolean){
            if (this.followSys.value) {
                this.setDarkMode(dark)
            }
        }
        // Synchronous read, so the result is available during construction.
        val osTheme = getSystemInfoSync().osTheme
        // Has no effect unless followSys is true at the moment of this call.
        setOsTheme(osTheme != null && osTheme == "dark")
    }
    /**
     * Registers a new OS theme handler on each call.
     */
    open fun onDarkModeListener() {
        // followSys is checked when each event arrives, not when the handler is registered, so
        // turning followSys on later starts following without registering again.
        val fn = fun(dark: Boolean){
            if (this.followSys.value) {
                this.setDarkMode(dark)
            }
        }
        // Any reported theme other than "dark" is treated as light.
        onOsThemeChange(fun(res){
            fn(res.osTheme == "dark")
        })
        // Gives the pages, navigation bar and tab bar the current colors at startup, before any
        // theme change happens.
        this.setGlobalBackgroundColor()
    }
    /**
     * Called after every dark mode change, so the system chrome follows the background color of
     * the current mode.
     */
    open fun setGlobalBackgroundColor() {
        // With uptSystemStyle false the global config and bars are left as they are.
        if (!this.uptSystemStyle.value) {
            return
        }
        // Black text on the light background and white text on the dark one.
        val contentColor = if (this.darkMode.value) "#ffffff" else "#000000"
        // For example, in dark mode the dark value of backgroundColor is used for both the pages
        // and the bars.
        val backgroundColor = if (this.darkMode.value) this.backgroundColor.dark.value else this.backgroundColor.color.value
        // Both global style keys get the same color, so the window background and the content
        // background match.
        __uniConfig.globalStyle["backgroundColor"] = backgroundColor
        __uniConfig.globalStyle["backgroundColorContent"] = backgroundColor
        // Empty fail callbacks make a failed bar update pass silently, and the tab bar update
        // below is still attempted.
        setNavigationBarColor(SetNavigationBarColorOptions(frontColor = contentColor, backgroundColor = backgroundColor, fail = fun(_){}))
        setTabBarStyle(SetTabBarStyleOptions(color = contentColor, backgroundColor = backgroundColor, fail = fun(_){}))
    }
}
