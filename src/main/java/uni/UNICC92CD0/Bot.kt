/*
 * Holds a bot record as a reactive data object, made of an optional _id and non-null user, avatar,
 * name, personality and first-message fields. When the reactive layer asks for a proxy, __v_create
 * wraps this instance in a BotReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
@Reactive
open class Bot (_id: String? = null, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var user_id: String, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var avatar_file: UTSJSONObject, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var bot_name: String, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var personality: String, @JsonNotNull @Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
@Ignore 
open var first_message: String)
: UTSReactiveObject() {
    open var _id: String? = _id
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BotReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
