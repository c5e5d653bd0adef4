/*
 * Returns the refresherTriggered prop as read at call time, with nothing cached.
 */
package uni.UNICC92CD0

class RefresherTriggeredGetter(val props: GenUniModulesUxFrameComponentsUxListUxList) : () -> Boolean {
    override fun invoke(): Boolean {
        return props.refresherTriggered
    }
}
