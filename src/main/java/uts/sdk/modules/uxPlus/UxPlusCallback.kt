/*
 * Result type handed to the module's callbacks, carrying the IUniError fields.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.IUniError

interface UxPlusCallback : IUniError
