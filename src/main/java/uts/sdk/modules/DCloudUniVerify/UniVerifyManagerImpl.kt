/*
 * Implements the one-tap phone verification manager on top of GYManager. Construction initializes
 * the SDK and runs a permission check, preLogin fetches a masked number and operator details and
 * caches them, and login or customLogin use that cached data to obtain an authorization token.
 * preLogin and customLogin call checkPermission again and read permissionCheckResult before any
 * SDK request, so a failed check ends the call early. Every result they report goes to success or
 * fail and then to complete with the same object. login and close hand their work to
 * uniVerifyLogin and uniVerifyClose.
 */
package uts.sdk.modules.DCloudUniVerify

import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

open class UniVerifyManagerImpl: UniverifyManager {

    /**
     * Runs once per instance. baseFlag is set only for the two listed package names and is left
     * unchanged for any other package; customLogin later puts it at the front of the openid.
     */
    init {
        val activity = UTSAndroid.getAppContext();
        val phoneContext = activity
        val packageName = phoneContext?.getPackageName()
        if (packageName == "io.dcloud.HBuilder") {
            baseFlag = 1;
        } else if (packageName == "io.dcloud.uniappx") {
            baseFlag = 2;
        }
        // The init callbacks are empty, so an SDK init failure is not reported from here.
        GYManager.getInstance().init(phoneContext, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
            }

            override fun onFailed(response: GYResponse) {
            }
        })

        appId = UTSAndroid.getAppId()
        // GYAppId is looked up by getMetaValue under the key GY_APP_ID for the current package.
        GYAppId = getMetaValue(phoneContext, packageName, "GY_APP_ID");

        // preLogin and customLogin repeat this check before they read permissionCheckResult.
        checkPermission(appId, GYAppId);
    }

    override fun preLogin(options: UniVerifyManagerPreLoginOptions) {
        checkPermission(appId, GYAppId);
        if (permissionCheckResult.valid) {
            GYManager.getInstance().ePreLogin(
                TIMEOUT,
                object : GyCallBack {
                    override fun onSuccess(response: GYResponse) {
                        if (response.isSuccess()) {
                            val preLoginResult = GYManager.getInstance().getPreLoginResult();
                            var operator = "";

                            // Maps the SDK operator code to the slogan placed in the success
                            // result; any other code gives an empty slogan.
                            when (preLoginResult.getOperator()) {
                                "CT" -> {
                                    operator = "天翼账号提供认证服务"
                                }
                                "CM" -> {
                                    operator = "中国移动提供认证服务"
                                }
                                "CU" -> {
                                    operator = "认证服务由联通统一认证提供"
                                }
                                else -> operator = ""
                            }
                            // msg 为 JSON，其中 number 为脱敏后的手机号
                            val msgStr = response.getMsg();
                            // A null parse result or a missing number field gives an empty number
                            // instead of a failure.
                            val msgJSON = JSON.parseObject(msgStr);
                            val number = msgJSON?.getString("number") ?: "";
                            val nop: UniVerifyManagerPreLoginSuccess = UniVerifyManagerPreLoginSuccess(
                                number,
                                operator,
                                preLoginResult.getPrivacyName(),
                                preLoginResult.getPrivacyUrl()
                            );
                            // Cached so that login can pass the number, slogan and privacy fields
                            // to the auth page and customLogin can verify against them; the
                            // failure branches leave any earlier value in place.
                            preLoginData = nop;
                            options.success?.invoke(nop);
                            options.complete?.invoke(nop);
                        } else {
                            // The callback succeeded but the response did not, so errMsg stays
                            // null and the message comes from uniErrors, or is empty.
                            val errorCode: Number = response.getCode();
                            val sourceError = buildSourceError(response);
                            val errorMsg: String? = null;
                            val fail: UniVerifyManagerPreLoginFail = UniVerifyManagerPreLoginFailImpl(
                                errorCode, errorMsg, sourceError
                            );
                            options.fail?.invoke(fail);
                            options.complete?.invoke(fail);
                        }
                    }

                    override fun onFailed(response: GYResponse) {
                        val sourceError = buildSourceError(response);
                        val fail: UniVerifyManagerPreLoginFail = UniVerifyManagerPreLoginFailImpl(
                            response.getCode(), null, sourceError
                        );
                        options.fail?.invoke(fail);
                        options.complete?.invoke(fail);
                    }
                }
            );
        } else {
            // Permission failure: the check's code and desc go straight into the error, and no SDK
            // call is made.
            val fail: UniVerifyManagerPreLoginFail = UniVerifyManagerPreLoginFailImpl(
                permissionCheckResult.code,
                permissionCheckResult.desc
            );
            options.fail?.invoke(fail);
            options.complete?.invoke(fail);
        }
    }

    /**
     * Unlike preLogin and customLogin, this does not call checkPermission itself. It copies the
     * current ids, pre-login validity and preLoginData fields into an anonymous UTSJSONObject,
     * using empty strings when no preLogin has succeeded.
     */
    override fun login(options: UniVerifyManagerLoginOptions) {
        // 将预取号结果等数据交给授权页登录流程
        val uniAppId = appId;
        uniVerifyLogin(options, object: UTSJSONObject() {
            var appId = uniAppId;
            var gyAppId = GYAppId;
            var isPreLogin = isPreLoginValid();
            var number = preLoginData?.number ?: "";
            var slogan = preLoginData?.slogan ?: "";
            var privacyName = preLoginData?.privacyName ?: "";
            var privacyUrl = preLoginData?.privacyUrl ?: "";
        });
    }

    /**
     * Passes three checks in order: permission, then verificationPassed on the options and the
     * cached preLoginData, then the privacy checkbox. Each failed check reports its own code (the
     * permission code, 40002 or 40001) without calling the SDK.
     */
    override fun customLogin(options: UniVerifyManagerCustomLoginOptions) {
        checkPermission(appId, GYAppId);

        if (permissionCheckResult.valid) {
            // 校验登录参数与预取号数据
            if(verificationPassed(options, preLoginData)) {
                // 判断是否勾选隐私协议
                val privacyCheckBoxElement = options.privacyCheckBoxElement
                val privacyChecked = privacyChecked(privacyCheckBoxElement)
                if (privacyChecked ) {
                    GYManager.getInstance().login(
                        TIMEOUT,
                        null,
                        object : GyCallBack {
                            override fun onSuccess(response: GYResponse) {
                                if (response.isSuccess()) {
                                    // 授权码取自 msg 中的 data.token
                                    val msgStr = response.getMsg();
                                    val msgJSON = JSON.parseObject(msgStr);
                                    val data = msgJSON?.getJSON("data");
                                    val token = data?.getString("token") ?: "";
                                    // The openid joins baseFlag, "00" and the SDK gyuid; for
                                    // example, baseFlag 2 and gyuid "g1" give "200g1". A missing
                                    // data.token gives an empty token, not a failure.
                                    val uniResult: UniVerifyManagerLoginSuccess = UniVerifyManagerLoginSuccess(
                                        baseFlag + "00" + response.getGyuid(),
                                        token
                                    );
                                    options.success?.invoke(uniResult);
                                    options.complete?.invoke(uniResult);
                                } else {
                                    val uniRet: UniVerifyManagerLoginFail = UniVerifyManagerLoginFailImpl(
                                        response.getCode(), null, buildSourceError(response)
                                    );
                                    options.fail?.invoke(uniRet);
                                    options.complete?.invoke(uniRet);
                                }
                            }

                            override fun onFailed(response: GYResponse) {
                                val uniRet: UniVerifyManagerLoginFail = UniVerifyManagerLoginFailImpl(
                                    response.getCode(), null, buildSourceError(response)
                                );
                                options.fail?.invoke(uniRet);
                                options.complete?.invoke(uniRet);
                            }
                        }
                    );
                } else {
                    val uniRet: UniVerifyManagerLoginFail = UniVerifyManagerLoginFailImpl(40001);
                    options.fail?.invoke(uniRet);
                    options.complete?.invoke(uniRet);
                }
            } else {
                val uniRet: UniVerifyManagerLoginFail = UniVerifyManagerLoginFailImpl(40002);
                options.fail?.invoke(uniRet);
                options.complete?.invoke(uniRet);
            }
        } else {
            val uniRet: UniVerifyManagerLoginFail = UniVerifyManagerLoginFailImpl(
                permissionCheckResult.code,
                permissionCheckResult.desc
            );
            options.fail?.invoke(uniRet);
            options.complete?.invoke(uniRet);
        }
    }

    /**
     * Passes the SDK's pre-login validity to uniVerifyClose as the onlyCloseAuthPage flag.
     */
    override fun close() {
        val onlyCloseAuthPage = isPreLoginValid();
        uniVerifyClose(onlyCloseAuthPage);
    }

    /**
     * Validity comes from the SDK, not from preLoginData, which is never cleared here.
     */
    override fun isPreLoginValid(): Boolean {
        return GYManager.getInstance().isPreLoginResultValid();
    }

    companion object {
        /**
         * 获取单例
         * @return 单例
         */
        var instance = UniVerifyManagerImpl()
    }
}
