// Missing from the first commit: the static picture that empty lists show (an asset import named default1).
package uni.UNICC92CD0

val default1 = "/static/default.png"
