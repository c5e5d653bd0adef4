/*
 * Carries theme and layout settings: mode flags, named colours, numeric sizes, spacings and font
 * choices. Every field is nullable with a null default, so a caller can set any subset. What a
 * null means is left to the code that reads this object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

/**
 * Dark variants exist for background, foreground, font, placeholder, cancel, border, hover, title,
 * subtitle, paragraph and line colours. Primary, secondary, success, error, warning and info have
 * one value only. Number fields accept integers or decimals.
 */
open class UxConf (
    open var debugLog: Boolean? = null,
    open var darkMode: Boolean? = null,
    open var grayMode: Boolean? = null,
    open var followSys: Boolean? = null,
    open var primaryColor: String? = null,
    open var secondaryColor: String? = null,
    open var successColor: String? = null,
    open var errorColor: String? = null,
    open var warningColor: String? = null,
    open var infoColor: String? = null,
    open var backgroundColor: String? = null,
    open var backgroundColorDark: String? = null,
    open var foregroundColor: String? = null,
    open var foregroundColorDark: String? = null,
    open var fontColor: String? = null,
    open var fontColorDark: String? = null,
    open var placeholderColor: String? = null,
    open var placeholderColorDark: String? = null,
    open var cancelColor: String? = null,
    open var cancelColorDark: String? = null,
    open var borderColor: String? = null,
    open var borderColorDark: String? = null,
    open var hoverColor: String? = null,
    open var hoverColorDark: String? = null,
    open var titleColor: String? = null,
    open var titleColorDark: String? = null,
    open var subtitleColor: String? = null,
    open var subtitleColorDark: String? = null,
    open var paragraphColor: String? = null,
    open var paragraphColorDark: String? = null,
    open var lineColor: String? = null,
    open var lineColorDark: String? = null,
    open var maskAlpha: Number? = null,
    open var fontSize: Number? = null,
    open var radius: Number? = null,
    open var hmargin: Number? = null,
    open var vmargin: Number? = null,
    open var hpadding: Number? = null,
    open var vpadding: Number? = null,
    open var customFont: String? = null,
    open var customFamily: String? = null,
    open var uptSystemStyle: Boolean? = null,
) : UTSObject()
