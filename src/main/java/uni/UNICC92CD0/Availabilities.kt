/*
 * Two mutable flags saying whether date-time and number formatting are available.
 */
package uni.UNICC92CD0

interface Availabilities {
    var dateTimeFormat: Boolean
    var numberFormat: Boolean
}
