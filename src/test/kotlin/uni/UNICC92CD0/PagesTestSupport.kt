// Helpers for the tests of the pages reached from 我的 (bot book, bot detail, create bot, submissions, review,
// invite, friends feed, software version): pictures for chooseImage, a PNG character card, and seeding a user's
// existing bots / chats through the app's own cloud object.
package uni.UNICC92CD0

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.DataOutputStream
import java.util.Base64
import java.util.zip.CRC32

/** A folder holding one picture, named by -Dapp.images.dir for chooseImage. */
fun imagesDir(name: String, bytes: ByteArray): File {
    val dir = kotlin.io.path.createTempDirectory("imgs").toFile()
    File(dir, name).writeBytes(bytes)
    // Each call overwrites the property, so the most recent folder is the one chooseImage sees.
    System.setProperty("app.images.dir", dir.absolutePath)
    return dir
}

/** A PNG whose tEXt chunk "chara" holds the base64 JSON of a character card (the format the card import reads). */
fun cardPng(json: String): ByteArray {
    val out = ByteArrayOutputStream()
    val d = DataOutputStream(out)
    // The fixed 8-byte PNG signature.
    d.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        // Each PNG chunk is written as its data length (type excluded), then type and data, then a
        // CRC32 over type and data.
        d.writeInt(data.size); val td = type.toByteArray() + data; d.write(td)
        d.writeInt(CRC32().apply { update(td) }.value.toInt())
    }
    // 13 bytes: width 1, height 1, bit depth 8, colour type 6.
    chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0))
    // A tEXt chunk holds a keyword, a NUL separator, then the text.
    chunk("tEXt", "chara".toByteArray() + byteArrayOf(0) + Base64.getEncoder().encode(json.toByteArray()))
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** Seeds n bots the user already has (as the create page would save them). */
fun AppTest.seedBots(uid: String, n: Int) {
    val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
    // Counting first lets the wait below expect before + n even when bots already exist.
    val before = servers.uniCloud.botsOf(uid).size
    for (i in 1..n) masks.saveBot(UTSJSONObject(utsMapOf("user_id" to uid, "bot_name" to "旧灵体$i", "avatar_file" to UTSJSONObject(utsMapOf("url" to "${servers.uniCloudEndpoint}/files/a$i.png")),
        "personality" to "设定$i", "first_message" to "你好$i")))
    waitFor(10000) { servers.uniCloud.botsOf(uid).size == before + n }
}

/** Seeds n chat sessions the user already has. */
fun AppTest.seedChats(uid: String, n: Int) {
    val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
    val before = servers.uniCloud.masksOf(uid).size
    for (i in 1..n) masks.addChatMask(UTSJSONObject(utsMapOf("uid" to uid, "name" to "会话$i", "personality" to "p", "first_mes" to "f")))
    waitFor(10000) { servers.uniCloud.masksOf(uid).size == before + n }
}

/** Membership as the backend reports it: level (null = none) active for `days` more days (negative = expired). */
fun AppTest.membership(uid: String, level: Int?, days: Int) {
    // For example, days = -1 puts endTime a day in the past, which counts as expired. A Long
    // product avoids overflow for 30 days, since 2,592,000,000 exceeds Int's 2,147,483,647.
    servers.backend.member(uid).apply { this.level = level; endTime = System.currentTimeMillis() + days * 86_400_000L }
    initUserInfo()
    // && binds tighter than ||, so a null level returns at once without waiting for the reload.
    waitFor { userInfoState.userLevel?.toInt() == level && (userInfoState.endTime ?: 0).toLong() != 0L || level == null }
}

/** Opens a page the way the app's menus do (navigateTo), after sign-in. */
fun AppTest.open(url: String) {
    io.dcloud.uniapp.extapi.navigateTo(io.dcloud.uniapp.framework.extapi.NavigateToOptions(url = url))
    idle()
}

/** Goes to a page from the 我的 tab's menu (its label, or the class of an icon); where that tab is not built, opens the url its menu opens. */
fun AppTest.openFromMy(label: String, url: String) {
    // Backs out at most five times, stopping once on the index page or at the last page on the
    // stack.
    repeat(5) { if (route != "pages/index/index" && io.dcloud.uniapp.framework.Framework.pages.size > 1) back() }
    // A failed switch to 我的 is ignored, and the url is opened instead.
    runCatching { tab("我的") }
    // Matches by label text first, then by class name.
    val hit = if (route == "pages/index/index") find(label).firstOrNull() ?: byClass(label).firstOrNull() else null
    if (hit != null) tap(hit) else open(url)
    idle()
}

/** Texts of the toasts shown so far. */
fun toasts(): List<String> = io.dcloud.uniapp.extapi.Overlay.toasts.map { it.title }
