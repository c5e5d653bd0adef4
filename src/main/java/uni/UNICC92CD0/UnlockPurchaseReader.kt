/*
 * Returns the unlock entry of unlock_sign_obj, cast to Boolean.
 */
package uni.UNICC92CD0

object UnlockPurchaseReader : () -> Boolean {
  override fun invoke(): Boolean {
    return unlock_sign_obj.get("unlock") as Boolean
  }
}
