/*
 * Sets up the invite-friends page: reactive refs for the entered code, the validation flag and
 * message, a submit throttle, and the invited-user lists, backed by the godboatUsers cloud object.
 * The user's own invite code comes from the last six characters of their id. When the page is
 * ready, the loader runs; it is handed the cloud object and the userUids, invitedBy and
 * invitedUids refs. Submitting validates the code, refuses self-invites and rapid repeats, calls
 * inviteUser, and passes the response handler the refs it updates. Everything the template needs
 * is returned in InviteFriendsContent.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenPagesInviteFriendsInviteFriendsCompanionSetup1 : Function1<GenPagesInviteFriendsInviteFriends, Any?> {
    override fun invoke(__props: GenPagesInviteFriendsInviteFriends): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesInviteFriendsInviteFriends
        val _cache = __ins.renderCache
        val inputRef = ref<Any?>(null)
        val cdkey = ref("")
        val validateReject = ref(false)
        val canSubmit = ref(true)
        val invitedUids = ref<UTSArray<String>>(utsArrayOf())
        val userUids = ref<UTSArray<UserUids>>(utsArrayOf())
        val invitedBy = ref("")
        val users = uniCloud.importObject("godboatUsers", UniCloudImportObjectOptions(true), GenCloudObjGodboatUsers::class.java)
        // Fallback display form of a uid: an id ending in "a1b2c3" becomes "A1B2C3", the same rule
        // that derives ownUid.
        val formatter = fun(uid: String): String = uid.slice(-6).toUpperCase()
        val rejectMsg = ref("请输入正确的邀请码")
        // The last six characters of the user id, upper-cased, form the user's own invite code
        val ownUid = computed(fun(): String {
            return (state1.userInfo.get("_id")!! as String).slice(-6).toUpperCase()
        }
        )
        val copyAction = InviteCopyAction(ownUid)
        // Returns the matching entry's nickname when it is set and non-empty; otherwise it returns
        // the formatted six-character code, including when no entry matches.
        fun uidToNickname(uid: String): String {
            val user = userUids.value.find(fun(user: UserUids): Boolean {
                return user.id == uid
            }
            )
            var nickname = ""
            if (user?.get("nickname") != null) {
                val user = userUids.value.find(fun(user: UserUids): Boolean {
                    return user.id == uid
                }
                )
                nickname = user?.get("nickname") as String
                console.log(nickname)
            }
            if (nickname != "") {
                return nickname
            } else if (nickname == "") {
                return formatter(uid)
            }
            return nickname
        }
        val loadInvitedUids = InviteLoader(users, userUids, invitedBy, invitedUids)
        // Requires exactly six characters, each an uppercase ASCII letter or digit: "AB12CD"
        // passes, while "ab12cd" and "AB12C" fail.
        fun validateCode(code: String): Boolean {
            if (code.length != 6) {
                return false
            }
            if (!UTSRegExp("^[A-Z0-9]+$", "").test(code)) {
                return false
            }
            return true
        }
        val onInputChange = ValidateRejectReset(validateReject)
        fun submitInvite() {
            if (!validateCode(cdkey.value)) {
                validateReject.value = true
                rejectMsg.value = "请输入正确的邀请码"
                return
            }
            // canSubmit is cleared on each sent request and restored five seconds later, so at
            // most one request goes out per five seconds.
            if (!canSubmit.value) {
                showToast(ShowToastOptions(title = "请求频率过快，请稍后再试", icon = "none"))
                return
            }
            // Both strings are six characters long here, so includes amounts to an equality check
            // on the code.
            if (ownUid.value.includes(cdkey.value.trim())) {
                showToast(ShowToastOptions(title = "不能邀请自己", icon = "none"))
                return
            }
            canSubmit.value = false
            val data = object : UTSJSONObject() {
                var userId = state1.userInfo.get("_id")
                // A missing level is sent as the string "null", not as a JSON null.
                var userLevel = if (userInfoState.userLevel == null) {
                    "null"
                } else {
                    userInfoState.userLevel
                }
                var inviteCode = cdkey.value.trim()
            }
            console.log(data)
            inviteUser(data).then(SubmitResponseHandler(validateReject, rejectMsg, invitedBy, cdkey)).`catch`(SubmitErrorToast)
            // The re-enable timer starts when the request is sent, whether or not a response has
            // arrived.
            setTimeout(EnableSubmitAction(canSubmit), 5000)
        }
        onReady(GetInvitedUidsListLambda(loadInvitedUids))
        return InviteFriendsContent(copyAction, ownUid, invitedBy, cdkey, onInputChange, validateReject, rejectMsg, ::submitInvite, formatter, invitedUids, ::uidToNickname)
    }
}
