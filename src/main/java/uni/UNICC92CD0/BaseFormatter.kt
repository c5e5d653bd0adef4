/*
 * Turns a message into a list of parts by parsing it into tokens once per distinct message text,
 * caching them, and compiling them against the given values.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class BaseFormatter {
    private var _caches = Map<String, UTSArray<Token>>();

    open fun interpolate(message: String, values: Any?): UTSArray<Any> {
        if (values == null) {
            // With null values, the message comes back whole and unparsed, and nothing is cached.
            return utsArrayOf(message!!);
        }

        var tokens: UTSArray<Token>? = this._caches.get(message);

        if (tokens == null) {
            tokens = parse(message);
            this._caches.set(message, tokens);
        }

        return compile(tokens!!, values!!);
    }
}
