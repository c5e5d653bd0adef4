/*
 * Builds a fresh style map from the list props on every call, then passes it through xStyle along
 * with the margin and padding props.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal class StyleComputation(private val props: GenUniModulesUxFrameComponentsUxListUxList): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        // Only "horizontal" adds flex-direction: row, and any other direction leaves that key
        // unset.
        if (props.direction == "horizontal") {
            style.set("flex-direction", "row")
        }
        style.set("background-color", props.background)
        return `$ux`.util.xStyle(style, props.margin, props.mt, props.mr, props.mb, props.ml, props.padding, props.pt, props.pr, props.pb, props.pl)
    }
}
