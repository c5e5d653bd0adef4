/*
 * Starts two independent loads when invoked: the uid list from the cloud object goes into
 * userUids, and the result of getInvitedUids goes into invitedBy and uidsList.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

class InviteLoader(
    private val usersObj: GenCloudObjGodboatUsers,
    
    private val userUids: Ref<UTSArray<UserUids>>, private val invitedBy: Ref<String>,
    private val uidsList: Ref<UTSArray<String>>,
) : () -> Unit {
    override fun invoke() {
        val userInfo = LoginUserData()
        console.log(userInfo)
        
        // 调用云函数获取用户ID列表
        usersObj.getUserUids().then(
            UserUidsResponseHandler(userUids)
        )
        
        // This call is not chained to getUserUids, so the two may finish in either order. A
        // rejection here shows UidsLoadErrorToast.
        getInvitedUids(userInfo)
            .then(InvitedByHandler(invitedBy, uidsList))
            .catch(UidsLoadErrorToast)
        
    }
}
