/*
 * Opens an external workspaces web page through the platform's schema-opening module.
 */
package uni.UNICC92CD0

import uts.sdk.modules.utsOpenSchema.openSchema

val GenPagesMyMySetupMakeCard = fun () {
    openSchema("https://cards.example/zh-CN/workspaces")
}
