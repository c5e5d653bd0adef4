/*
 * A plain implementation of Availabilities with both flags starting false.
 */
package uni.UNICC92CD0

open class AvailabilitiesImpl : Availabilities {
    override var dateTimeFormat: Boolean = false
    override var numberFormat: Boolean = false
}
