/*
 * Exposes a set of remote cloud-object methods as Kotlin calls, with two functions for each remote
 * method. Both pass the caller's arguments through the inherited _getArgs and hand them, together
 * with the method's name as a string, to the wrapped _obj. The open function of each pair goes
 * through callMethod0 and yields a promise of UTSJSONObject. The inline reified function ending in
 * 1 goes through _callMethod with a runtime Type built from T, then casts the promise to
 * UTSPromise<T>. The class keeps no state of its own, so on this side each call is independent and
 * needs no particular order.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * Inheriting from InternalUniCloudCloudObjectCaller is what supplies _obj and _getArgs to every
 * method below. The class and its open members can be overridden, but the reified variants are not
 * open and so stay final.
 */
open class GenCloudObjChatMasks : InternalUniCloudCloudObjectCaller {
    /**
     * The cloud object goes straight to the superclass constructor and nothing else is initialised
     * here, so all methods rely on state the superclass sets up.
     */
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    /**
     * The vararg arrives as an Array, and the spread operator re-expands it so that _getArgs
     * receives the caller's values as separate arguments rather than one nested array. With zero
     * arguments, _getArgs is called with none. The remote name is a literal, so renaming this
     * Kotlin function leaves the remote call unchanged, and the compiler does not catch a misspelt
     * string.
     */
    open fun getChatMasks(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getChatMasks", this._getArgs(*do_not_transform_spread));
    }
    /**
     * Because T is reified, each call site gets its own copy of this body with T fixed. For
     * example, getChatMasks1<List<String>>() builds a Type naming both List and String, which
     * T::class alone could not express. The final cast is not checked against T at runtime because
     * generics are erased. A mismatch between T and the returned data is therefore not caught by
     * the cast itself.
     */
    inline fun <reified T : Any?> getChatMasks1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        // The object expression must remain an anonymous subclass even with an empty body, because
        // TypeToken reads its type argument from the generic superclass. Creating it any other way
        // would lose T.
        return this._obj.`_callMethod`("getChatMasks", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Same shape as getChatMasks; the string literal alone decides which remote method runs.
     */
    open fun addChatMask(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("addChatMask", this._getArgs(*do_not_transform_spread));
    }
    /**
     * The body is copied into every call site, so edits here reach callers only once they are
     * recompiled.
     */
    inline fun <reified T : Any?> addChatMask1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("addChatMask", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Arguments are typed Any?, so nothing here checks what identifier or payload the remote side
     * expects.
     */
    open fun deleteChatMask(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("deleteChatMask", this._getArgs(*do_not_transform_spread));
    }
    /**
     * Callers pick T; if the remote reply does not fit it, the failure surfaces where the value is
     * used, not at this cast.
     */
    inline fun <reified T : Any?> deleteChatMask1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("deleteChatMask", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Like every open wrapper here, this one always yields UTSJSONObject, so callers read fields
     * from the JSON object themselves.
     */
    open fun unshiftToTopChatMask(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("unshiftToTopChatMask", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> unshiftToTopChatMask1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("unshiftToTopChatMask", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Not to be confused with saveChatMasks below: the two strings differ by one letter and name
     * separate remote methods.
     */
    open fun saveChatMask(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("saveChatMask", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> saveChatMask1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("saveChatMask", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * The plural name is a distinct remote method; passing the arguments of saveChatMask here is
     * not redirected.
     */
    open fun saveChatMasks(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("saveChatMasks", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> saveChatMasks1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("saveChatMasks", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * saveBot and updateBot are separate remote names, and the client does not choose between them
     * based on the arguments.
     */
    open fun saveBot(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("saveBot", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> saveBot1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("saveBot", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Pairs with saveBot above; which one to call is the caller's decision, since both forward
     * arguments unchanged.
     */
    open fun updateBot(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("updateBot", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> updateBot1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("updateBot", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Like the other wrappers, this one returns at once with a promise; the deletion's outcome
     * arrives only through it.
     */
    open fun deleteBot(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("deleteBot", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> deleteBot1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("deleteBot", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Distinct from getBackBotList at the end of the class, which sends a different string.
     */
    open fun getBotList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getBotList", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getBotList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getBotList", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Forwards whatever filters the caller passes; no defaults are added on this side.
     */
    open fun getIndexCharList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getIndexCharList", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getIndexCharList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getIndexCharList", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Each call starts its own remote request; nothing caches a result between calls.
     */
    open fun getPlaygroundChars(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getPlaygroundChars", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getPlaygroundChars1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getPlaygroundChars", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Repeated calls are not merged or debounced here; each one issues a new remote request.
     */
    open fun syncMessages(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("syncMessages", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> syncMessages1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("syncMessages", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * addPlaygroundChar and addWaitPlaygroundChar below are separate remote names; choosing
     * between them is left to the caller.
     */
    open fun addPlaygroundChar(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("addPlaygroundChar", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> addPlaygroundChar1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("addPlaygroundChar", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Results of this call can be read back through getWaitPlaygroundChars only if the remote side
     * links them; this client does not.
     */
    open fun addWaitPlaygroundChar(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("addWaitPlaygroundChar", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> addWaitPlaygroundChar1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("addWaitPlaygroundChar", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * The reply comes back as raw JSON; use getWaitPlaygroundChars1 for a typed result.
     */
    open fun getWaitPlaygroundChars(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getWaitPlaygroundChars", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getWaitPlaygroundChars1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getWaitPlaygroundChars", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * okCheck, rejectCheck and cancelCheck are three independent remote calls, and this class
     * enforces no order or exclusivity among them.
     */
    open fun okCheck(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("okCheck", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> okCheck1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("okCheck", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Calling this after okCheck on the same item is not prevented client-side.
     */
    open fun rejectCheck(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("rejectCheck", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> rejectCheck1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("rejectCheck", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Like the other two check calls, this one passes its arguments through _getArgs unchanged.
     */
    open fun cancelCheck(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("cancelCheck", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> cancelCheck1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("cancelCheck", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * How the keywords are matched is decided remotely; the client only forwards them.
     */
    open fun getPlaygroundCharsByKeyWords(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getPlaygroundCharsByKeyWords", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getPlaygroundCharsByKeyWords1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getPlaygroundCharsByKeyWords", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * The argument count is not validated here, so an empty call still reaches the remote method.
     */
    open fun getFriendsInfo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getFriendsInfo", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getFriendsInfo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getFriendsInfo", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Each invocation sends one request; retries, if any, are up to the caller.
     */
    open fun sendOneFriends(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("sendOneFriends", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> sendOneFriends1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("sendOneFriends", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * The string must match the remote method exactly, including case.
     */
    open fun zanFriends(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("zanFriends", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> zanFriends1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("zanFriends", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Uses the same callMethod0 path as every other open wrapper, so the reply is untyped JSON.
     */
    open fun pinglun(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("pinglun", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> pinglun1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("pinglun", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Forwards the caller's values as given; nothing is merged with earlier calls.
     */
    open fun saveFixedFriendsInfo(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("saveFixedFriendsInfo", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> saveFixedFriendsInfo1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("saveFixedFriendsInfo", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
    /**
     * Last pair in the class; a new remote method needs both an open wrapper and a reified variant
     * written in this same pattern.
     */
    open fun getBackBotList(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return this.`_obj`.callMethod0("getBackBotList", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T : Any?> getBackBotList1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return this._obj.`_callMethod`("getBackBotList", this._getArgs(*do_not_transform_spread), object: TypeToken<T>() {

        }.`getType`()) as UTSPromise<T>;
    }
}
