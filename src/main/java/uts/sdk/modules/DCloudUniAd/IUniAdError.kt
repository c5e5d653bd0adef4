/*
 * Narrows the uni error type so ad errors expose a mutable numeric error code.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.IUniError

interface IUniAdError : IUniError{
	override var errCode : Number;
}
