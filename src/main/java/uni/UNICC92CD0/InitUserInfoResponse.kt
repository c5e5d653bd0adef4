/*
 * Copies the user-info fields from a response's "data" object into the shared userInfoState.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal val InitUserInfoResponse: (res: Any) -> Unit = { res ->
    console.log(res)
    val resData = JSON.parse<UTSJSONObject>(JSON.stringify(res))
    val resData1 = resData?.getJSON("data")
    userInfoState.userLevel = resData1?.getNumber("userLevel")
    userInfoState.startTime = resData1?.getNumber("startTime")
    userInfoState.endTime = resData1?.getNumber("endTime")
    userInfoState.tokens = resData1?.getNumber("tokens")
    userInfoState.gpt4Times = resData1?.getNumber("gpt4Times")
    userInfoState.checker = resData1?.getBoolean("isChecker")
}
