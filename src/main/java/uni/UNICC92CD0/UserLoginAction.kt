/*
 * A callable that passes the fixed name 'user-login' to the given open function on each call.
 */
package uni.UNICC92CD0

class UserLoginAction(private val open: (name: String) -> Unit) : () -> Unit {
    override fun invoke() {
        open("user-login");
    }
}
