package uni.UNICC92CD0

/** A colour as hue (0-360), saturation and brightness (0-1), as ux-colorpicker's setup builds and reads it. */
open class HSB(open var h: Number, open var s: Number, open var b: Number)
