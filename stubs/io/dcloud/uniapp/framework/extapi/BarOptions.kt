// Stand-in for the framework's navigation bar / tab bar style options (written from the callers).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError

class SetNavigationBarColorOptions(
    var frontColor: String,
    var backgroundColor: String,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
)

class SetTabBarStyleOptions(
    var color: String? = null,
    var backgroundColor: String? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
)
