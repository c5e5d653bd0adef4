/*
 * Builds the reactive state for a cell component and hands it to UxCellRender. Each computed value
 * picks between a normal prop and its disabled counterpart. Style maps then combine those choices
 * for the container, body, title, summary, label and extra label. The click handler navigates and
 * then emits. Because every value is computed from __props, the styles follow prop changes without
 * further calls.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsJSONObjectOf
import io.dcloud.uts.utsMapOf

internal object UxCellSetup: Function1<GenUniModulesUxFrameComponentsUxCellUxCell, Any> {
    override fun invoke(__props: GenUniModulesUxFrameComponentsUxCellUxCell): Any {
        // Setup has to run while a component instance is current, since the `!!` throws if
        // getCurrentInstance returns null.
        val __temp = getCurrentInstance()!!;val _this = __temp.proxy as GenUniModulesUxFrameComponentsUxCellUxCell;val _cache = __temp.renderCache;
        fun emit(event: String, vararg do_not_transform_spread: Any?) {
            __temp.emit(event, *do_not_transform_spread)
        }
        val padding = computed(fun(): Any? {
            // Padding is the window width divided by pageMargin, so a 375-wide window with
            // pageMargin 25 yields 15, which bodyStyle turns into pixels.
            return uni_getSystemInfoSync().windowWidth.toFloat() / __props.pageMargin.toFloat();
        }
        )
        val backgroundColor = computed(fun():String{
            // A disabled cell uses disabledColor for the border and every text color, and keeps
            // its background color so the text stays visible.
            return __props.backgroundColor;
        })
        val borderColor = computed(fun():String{
            if (__props.disabled)
                return __props.disabledColor;
            else
                return __props.borderColor;
        })
        // fontSize feeds titleStyle while labelSize feeds labelStyle, yet both resolve to the same
        // pair of props.
        val fontSize = computed(fun():String{
            if (__props.disabled)
                return __props.disabledSize;
            else
                return __props.labelSize;
        })
        val fontColor = computed(fun():String{
            if (__props.disabled)
                return __props.disabledColor;
            else
                return __props.labelColor;
        })
        val summarySize = computed(fun():String{
            if (__props.disabled)
                return __props.disabledSize;
            else
                return __props.summarySize;
        })
        val summaryColor = computed(fun():String{
            if (__props.disabled)
                return __props.disabledColor;
            else
                return __props.summaryColor;
        })
        val labelSize = computed(fun():String{
            if (__props.disabled)
                return __props.disabledSize;
            else
                return __props.labelSize;
        })
        val labelColor = computed(fun():String{
            if (__props.disabled)
                return __props.disabledColor;
            else
                return __props.labelColor;
        })
        val placeholderSize = computed(fun():String{
            if (__props.disabled)
                return __props.disabledSize;
            else
                return __props.placeholderSize;
        })
        val placeholderColor = computed(fun():String{
            if (__props.disabled)
                return __props.disabledColor;
            else
                return __props.placeholderColor;
        })
        val style = computed(fun(): MutableMap<String, String> {
            return utsMapOf("borderRadius" to __props.radius, "backgroundColor" to backgroundColor.value);
        }
        )
        val bodyStyle = computed(fun(): MutableMap<String, String> {
            // The float goes through toString, so 15 becomes "15.0px", and the bottom border
            // always stays one rpx wide, whatever its color.
            return utsMapOf("padding" to padding.value.toString() + "px", "borderBottom" to "1rpx solid " + borderColor.value);
        }
        )
        val titleStyle = computed(fun(): MutableMap<String, String> {
            return utsMapOf("fontSize" to fontSize.value, "color" to fontColor.value, "marginRight" to __props.margin);
        }
        )
        val summaryStyle = computed(fun(): MutableMap<String, String> {
            return utsMapOf("fontSize" to summarySize.value, "color" to summaryColor.value);
        }
        )
        // An empty label switches to the placeholder size and color, so the placeholder text is
        // styled apart from a filled-in value. The margin applies in both cases.
        val labelStyle = computed(fun(): UTSJSONObject {
            if ((__props.label.length > 0)) {
                return utsJSONObjectOf("fontSize" to labelSize.value!!, "color" to labelColor.value!!, "marginRight" to __props.margin);
            }
            return utsJSONObjectOf("fontSize" to placeholderSize.value!!, "color" to placeholderColor.value!!, "marginRight" to __props.margin);
        }
        )
        val xlabelStyle = computed(fun(): MutableMap<String, String> {
            return utsMapOf("fontSize" to __props.uxsize, "color" to __props.xlabel);
        }
        )
        // The built-in "more" icon replaces the icon prop only on an enabled cell, so a disabled
        // cell with more set shows the icon prop instead.
        val rightIcon = computed(fun(): String {
            if (__props.more && !__props.disabled) {
                return GenUniModulesUxFrameComponentsUxCellUxCell.ICON_MORE;
            }
            return __props.icon;
        }
        )
        // When hover is off or the cell is disabled, the result is an empty string rather than
        // null, which leaves no hover class applied.
        val hoverClass = computed(fun(): String? {
            if ((__props.hover && !__props.disabled)) {
                return "ux-cell-hover";
            }
            return "";
        }
        )
        val click = fun(__event: UniPointerEvent){
            // The disabled check comes first, so a disabled cell neither navigates nor emits
            // click.
            if (__props.disabled) {
                return
            }
            // An empty path skips navigation, but the click is still emitted. When a path is set,
            // navigation starts before listeners receive the event.
            if (__props.path != "") {
                uni_navigateTo(NavigateToOptions(
                    url = __props.path
                ))
            }
            emit("click", __event)
        }
        // The values go to UxCellRender by position, so this order has to match its parameter
        // list.
        return UxCellRender(_this, style, hoverClass, click, bodyStyle, titleStyle, summaryStyle, labelStyle, xlabelStyle, rightIcon);
    }
    
}
