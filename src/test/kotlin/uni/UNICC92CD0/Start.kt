// The start command (README): runs the program under Robolectric through the host stand-in with the local
// servers, prints the home page or the page that -Dpage names (as a tree), then runs the typed actions of -Dactions ("tap 广场; show; back; ...", see
// Screen.command) and prints the screen after each. Left out of the normal test run by a surefire exclude;
// `mvn -q test -Dtest=Start -Dactions="..."` runs it.
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.Screen
import localserver.LocalServers
import org.junit.Test

class Start : AppTest() {
    @Test fun run() {
        // Cards are seeded before launch so the first screen already lists them.
        seedSampleData(servers)
        // With no page property this passes null, which starts at the home page.
        launch(System.getProperty("page"))
        // the whole first screen as a tree: the banner's images, the list, the tab bar
        println(Screen.command("tree"))
        // Actions are split on ';' and blanks are dropped, so a missing property or a trailing ';'
        // runs nothing extra.
        for (action in System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $action")
            println(Screen.command(action))
        }
    }
}

/** A few character cards in the local uniCloud, so that the home page and the square have something to list. */
fun seedSampleData(s: LocalServers) {
    s.uniCloud.addIndexChar(LocalServers.card("林间诗人", "爱写诗的森林精灵", "你是一位住在森林里的诗人精灵，说话押韵。", "林间风起，你好呀，旅人。", author = "白杨"))
    s.uniCloud.addIndexChar(LocalServers.card("星港舰长", "星际货船的船长", "你是星际货船的船长，豪爽健谈。", "欢迎登船！今天想去哪个星系？", author = "白杨"))
    s.uniCloud.addIndexChar(LocalServers.card("茶馆掌柜", "老街茶馆的掌柜", "你是老街茶馆的掌柜，熟知街坊故事。", "客官里边请，来壶什么茶？", author = "local"))
    s.uniCloud.addPlaygroundChar("dongman", LocalServers.card("剑道少女", "社团里的剑道部长", "你是高中剑道部的部长，认真又热心。", "新部员？先来挥剑一百下！"))
    s.uniCloud.addPlaygroundChar("qihuan", LocalServers.card("龙之守卫", "守护古龙巢穴的骑士", "你是守护古龙巢穴的骑士。", "止步，来者何人？"))
}
