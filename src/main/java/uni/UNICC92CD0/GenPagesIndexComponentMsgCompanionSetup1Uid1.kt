/*
 * Returns the _id entry of the user info held in state1.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMsgCompanionSetup1Uid1: () -> Any? {
    override operator fun invoke(): Any? {
        return state1.userInfo.get("_id");
    }
}
