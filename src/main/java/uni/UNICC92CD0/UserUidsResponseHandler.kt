/*
 * Replaces userUids with the response's data array, typed as UserUids by turning it into JSON text
 * and parsing it back.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

class UserUidsResponseHandler(private val userUids: Ref<UTSArray<UserUids>>) : (UTSJSONObject) -> Unit {
    override fun invoke(userRes: UTSJSONObject) {
        // Each response replaces the whole list rather than merging into it.
        userUids.value = (JSON.parseType<UTSArray<UserUids>>(JSON.stringify(userRes.getArray("data"))))!!
        console.log(userUids.value)
    }
}
