/*
 * Returns the "_id" entry of state1.userInfo, unchanged and possibly null.
 */
package uni.UNICC92CD0

val UidGetter = getter@ fun (): Any? {

    return state1.userInfo.get("_id");
}
