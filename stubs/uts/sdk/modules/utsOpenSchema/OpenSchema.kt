// Stand-in for the uts-openSchema plug-in: records the URL instead of opening a browser (written from the callers).
package uts.sdk.modules.utsOpenSchema

import io.dcloud.uniapp.extapi.Overlay

/** A function value, as callers write both openSchema(url) and openSchema.invoke(url). */
val openSchema: (url: String) -> Unit = { url -> Overlay.openedUrls.add(url) }
