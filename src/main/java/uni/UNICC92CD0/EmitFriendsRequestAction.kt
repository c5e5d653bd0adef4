/*
 * Randomly decides whether to send a post request through postFriend for the logged-in user, with
 * a chance set by the user's level. The request carries the _id and nickname from state1.userInfo.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

open class EmitFriendsRequestAction : () -> Unit {
    override fun invoke() {
        val sendSecret: Number = Math.random();
        console.log(sendSecret);
        // Only levels 0, 1 and 2 can send; any other level, or null, sends nothing.
        val level: Number? = userInfoState.userLevel;
        // higher levels post with a higher chance
        if (numberEquals(level, 0) || numberEquals(level, 1) || numberEquals(level, 2)) {
            // Each level matches one branch, so a call sends at most one request. With Math.random
            // in [0,1), level 2 sends about 70% of the time, level 1 about 60% and level 0 about
            // 50%; a roll of 0.45 sends for levels 2 and 1 but not 0.
            if (numberEquals(level, 2) && sendSecret > 0.3) {
                console.log("发送朋友圈请求");
                postFriend(object : UTSJSONObject() {
                    var userId = state1.userInfo["_id"]
                    var userName = state1.userInfo["nickname"]
                })
            };
            if (numberEquals(level, 1) && sendSecret > 0.4) {
                console.log("发送朋友圈请求");
                postFriend(object : UTSJSONObject() {
                    var userId = state1.userInfo["_id"]
                    var userName = state1.userInfo["nickname"]
                })
            };
            if (numberEquals(level, 0) && sendSecret > 0.5) {
                console.log("发送朋友圈请求");
                postFriend(object : UTSJSONObject() {
                    var userId = state1.userInfo["_id"]
                    var userName = state1.userInfo["nickname"]
                })
            }
        }
    }
}
