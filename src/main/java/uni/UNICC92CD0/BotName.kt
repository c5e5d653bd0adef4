/*
 * Returns the current session's name; a null name throws through the !! assertion.
 */
package uni.UNICC92CD0

val BotName = {
	currentSession.name!!
}
