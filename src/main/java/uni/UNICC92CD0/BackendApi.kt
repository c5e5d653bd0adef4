// The app's client calls to its own backend under basePath (map.md §5.2), written from their callers. Each resolves
// with the reply body {code, message, data} whatever its code (412 = a refusal the caller shows), and rejects when
// the request itself fails.
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsJSONObjectOf
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * A reply with no body resolves as an empty object, so callers always get an object. The 60000 ms
 * timeout is 60 s.
 */
private fun backend(path: String, data: Any?, method: String = "POST"): UTSPromise<Any> = UTSPromise { resolve, reject ->
    request<Any>(RequestOptions(url = basePath + path, data = data, method = method, timeout = 60000,
        success = { res: RequestSuccess<Any> -> resolve(res.data ?: UTSJSONObject()) }, fail = { err -> reject(err) }))
}

/** Reloads userInfoState (level, validity, quotas, checker flag) for the signed-in user. */
fun initUserInfo() {
    val uid = state1.userInfo["_id"]
    // Signed out (no _id): the response handler gets an empty reply and no request is made.
    if (uid == null) {
        InitUserInfoResponse(UTSJSONObject())
        return
    }
    backend("/v1/user/info", utsJSONObjectOf("userId" to uid)).then(InitUserInfoResponse).`catch`(InitUserInfoFailure)
}

/** Redeems a card code {userId, type "1" 灵能 / "2" 会员, cardCode}; the server decides. */
fun purchasePower(data: Any): UTSPromise<Any> = backend("/v1/user/purchase", data)

/** Daily sign-in {userId, type: userLevel} -> data {sign, msg}. */
fun postSignIn(data: Any): UTSPromise<Any> = backend("/v1/user/signin", data)

/** Enters an invite code {userId, userLevel, inviteCode}. */
fun inviteUser(data: Any): UTSPromise<Any> = backend("/v1/user/invite", data)

/** {userId} -> data {data: [uids invited], invitedBy}. */
fun getInvitedUids(data: Any): UTSPromise<Any> = backend("/v1/user/invited", data)

/** -> data {version, version_code, contents, url}. */
fun getNewVersion(data: Any): UTSPromise<Any> = backend("/v1/app/version", data, "GET")

/** {userId, userName}: the user's chat character writes to the friends feed. */
fun postFriend(data: Any): UTSPromise<Any> = backend("/v1/friend/post", data)

/** {baseUrl, apiKey, modelName} of an endpoint that passed the connection test. */
fun collectProxy(data: Any): UTSPromise<Any> = backend("/v1/proxy/collect", data)

/** The challengeSeed sent with each chat frame: a 31-bit FNV-1a hash of the JSON of {messages} (no secret). */
fun generateChallenge(data: Any): Number {
    var h = 0x811c9dc5.toInt()
    // FNV-1a: each byte is xored in, then multiplied. Int arithmetic wraps, which the hash relies
    // on. Different key order in the JSON gives a different seed.
    for (b in JSON.stringify(data).toByteArray(Charsets.UTF_8)) h = (h xor (b.toInt() and 0xff)) * 0x01000193
    // Clearing the sign bit keeps the seed in 0..2147483647; e.g. a hash of -5 (0xFFFFFFFB)
    // becomes 2147483643.
    return h and 0x7fffffff
}
