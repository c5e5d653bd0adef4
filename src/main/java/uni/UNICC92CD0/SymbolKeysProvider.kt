/*
 * Builds the rows of key labels for the symbol layout, as a new array on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class SymbolKeysProvider(
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
) : () -> UTSArray<UTSArray<String>> {
    override fun invoke(): UTSArray<UTSArray<String>> {
        val keys = UTSArray<UTSArray<String>>()
        // The digit row is added only when showNum is set, so the result has five rows with it and
        // four without.
        if (props.showNum) {
            keys.push(utsArrayOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "0"
            ))
        }
        keys.push(utsArrayOf(
            "+",
            "-",
            "*",
            "/",
            "%",
            "=",
            ".",
            "?"
        ))
        keys.push(utsArrayOf(
            "!",
            "@",
            "#",
            "$",
            "^",
            "&",
            "(",
            ")"
        ))
        // This row ends with the del label, so it has seven entries instead of eight.
        keys.push(utsArrayOf(
            ":",
            ",",
            ";",
            "|",
            "~",
            "`",
            "del"
        ))
        // The bottom row starts with abc and ends with confirm, word labels rather than single
        // characters.
        keys.push(utsArrayOf(
            "abc",
            "_",
            "[",
            "]",
            "{",
            "}",
            "confirm"
        ))
        return keys
    }
}
