/*
 * Builds a check that reports whether src contains an inline <svg tag. It searches a lowercased
 * copy of src, so the match ignores case.
 */
package uni.UNICC92CD0

import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toLocaleLowerCase

/**
 * @description 传入的 src 是否 svg
 * @returns boolean
 */
internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1IsSvg(props: GenUniModulesUxFrameComponentsUxImageUxImage): () -> Boolean = fun(): Boolean {
    return !numberEquals(props.src?.toLocaleLowerCase()?.indexOf("<svg"), -1)
}
