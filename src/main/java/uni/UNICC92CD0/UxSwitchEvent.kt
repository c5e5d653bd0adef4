package uni.UNICC92CD0

/** What ux-switch's "change" carries: the switch's new state. */
open class UxSwitchEvent(open var value: Boolean)
