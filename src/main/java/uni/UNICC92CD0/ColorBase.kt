/*
 * Derives related shades from one base colour and keeps each one in a Ref. The constructor and
 * reset run the same steps: they store the inputs, then compute the light, dark, disabled and
 * disabled-dark variants as TinyColor values obtained through colorful.newColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ColorBase {
    open var color: Ref<String> = ref("");
    open var darkColor: Ref<String> = ref("");
    open var light: Ref<String> = ref("");
    open var dark: Ref<String> = ref("");
    open var disabled: Ref<String> = ref("");
    open var disabledDark: Ref<String> = ref("");
    /**
     * Picks a contrasting shade: a colour judged dark is lightened by 80, and any other colour is
     * darkened by 80.
     */
    open fun getDarkColor(color: String): String {
        val curColor = newColor(color);
        if (curColor.isDark()) {
            return curColor.lighten(80).toString();
        }
        return curColor.darken(80).toString();
    }
    constructor(color: String, darkColor: String) {
        this.color.setValue(color);
        this.darkColor.setValue(darkColor);
        this.light.setValue(this.getLightColor(color));
        // An empty darkColor means the dark shade is derived from color. Otherwise the given value
        // is used unchanged.
        this.dark.setValue(if (darkColor == "") this.getDarkColor(color) else darkColor);
        this.disabled.setValue(this.getDisabledColor(color));
        // disabledDark is computed from the already-set disabled value, so disabled must be set
        // first.
        this.disabledDark.setValue(this.getDarkColor(this.disabled.getValue()));
    }
    open fun newColor(color: String = ""): TinyColor {
        // An empty argument falls back to the stored color Ref's value.
        return colorful.newColor(if (color == "") this.color.getValue() else color);
    }
    /**
     * Repeats the constructor's steps so that every Ref is refreshed for a new base colour. Keep
     * the two in step when changing either one.
     */
    open fun reset(color: String, darkColor: String) {
        this.color.setValue(color);
        this.darkColor.setValue(darkColor);
        this.light.setValue(this.getLightColor(color));
        this.dark.setValue(if (darkColor == "") this.getDarkColor(color) else darkColor);
        this.disabled.setValue(this.getDisabledColor(color));
        this.disabledDark.setValue(this.getDarkColor(this.disabled.getValue()));
    }

    open fun getLightColor(color: String): String {
        return newColor(color).lighten(20).toString();
    }

    open fun getDisabledColor(color: String): String {
        // The disabled shade is the base colour with its alpha set to 0.6.
        return newColor(color).setAlpha(0.6).toString();
    }
}
