package uni.UNICC92CD0

/** One step of ux-guide, as the 我的 tab builds them: UxGuideItem("step1", "1. 创建一个虚拟角色or剧本") (nothing reads the fields back). */
open class UxGuideItem(open var id: String, open var content: String)
