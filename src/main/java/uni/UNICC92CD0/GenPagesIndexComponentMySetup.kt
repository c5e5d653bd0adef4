/*
 * Builds the component's setup result. It creates reactive refs for the guide, the CDK and supply
 * modals, the settings drawer and storage info, and it derives user fields through computed
 * wrappers around shared getters. Action factories close over those refs. Many refs go to several
 * factories, so the template, its loaders and its savers all read and write the same objects. The
 * load hook receives the storage, update, proxy-sync and popup pieces, and every template-visible
 * member is packed into one content object in a fixed order.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.unicloud.getUniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/**
 * The object itself is the setup function: the framework calls invoke with the component's props
 * and takes back the content object.
 */
internal object GenPagesIndexComponentMySetup : (GenPagesIndexComponentMy) -> Any {
    override fun invoke(__props: GenPagesIndexComponentMy): Any {
        // The non-null assertion throws if setup runs without a current component instance.
        var __ins = getCurrentInstance()!!;
        var _ctx = __ins.proxy as GenPagesIndexComponentMy;
        var _cache = __ins.renderCache;
        // The cloud object is created once per setup and is handed only to clearStorageInfo.
        var chatMaskIndex = getUniCloud().importObject("chatMasks", GenCloudObjChatMasks::class.java);
        // Holds the ux-guide instance once the template binds it and stays null before that.
        var activeBot = ref<GenUniModulesUxFrameComponentsUxGuideUxGuide?>(null);
        var guideArray = arrayOf<UxGuideItem>(UxGuideItem("step1", "1. 创建一个虚拟角色or剧本"), UxGuideItem("step2", "2. 创建后可以在灵体簿中找到"), UxGuideItem("step3", "3. 聊天对话会消耗次数/灵能，可在补给商店购买"), UxGuideItem("step4", "4. 创作的角色可以通过投稿发布到广场哦"));
        // Spreads the four guide steps into a UTSArray, which is what the template receives as
        // navigationNames.
        var navigationNames = utsArrayOf(*guideArray);
        // Unused state ref
        ref<Number>(0);
        var popupOpen = ref(false);
        var optionSelected = ref(false);
        // Unused state refs
        ref<Any?>(null);
        ref<Any?>(null);
        ref<Any?>(null);
        ref<Any?>(null);
        // The toast ref is shared by signIn and submitCdk, and the template also receives it.
        var signInLoading = ref<GenUniModulesUxFrameComponentsUxToastUxToast?>(null);
        var storageList = ref(UTSArray<String>());
        // These seven storage keys are passed with storageList and cacheSize to the storage-info
        // action.
        var storageKeyNames = ref<UTSArray<String>>(utsArrayOf("skinTheme", "uni-id-pages-x-userInfo", "uni_id_token", "uni_id_token_expired", "uni-proxy-info", "uni-chuanjia-info", "moments-background-image"));
        // Shows "0KB" until an action that received this ref changes it.
        var cacheSize = ref("0KB");
        var cdkEnabled = ref(true);
        // Unused state refs
        ref<Any?>(null);
        ref(true);
        var settingsPopup = ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>(null);
        var version = computed(fun(): String {
            return VersionGetter();
        }
        );
        var versionCode = computed(fun(): Number {
            return VersionCodeGetter();
        }
        );
        var UNLockPurchase = computed(fun(): Boolean {
            return UnlockPurchaseReader();
        }
        );
        var validModels = ref(UTSArray<SelectOptions>());
        // Kept as a string ("1"), not a number, and passed to submitCdk with the CDK input and
        // validity refs.
        var cdkTypeValue = ref("1");
        var cdkInput = ref("");
        var proxyHost = ref("");
        var proxyPort = ref("");
        var proxyPassword = ref("");
        // These are the defaults (temperature 0.8, 4096 tokens, model "1") seen before
        // syncProxyInfo, which receives the same refs, has done anything with them.
        var temperature = ref<Number>(0.8);
        var maxTokens = ref<Number>(4096);
        var streamEnabled = ref(false);
        var modelName = ref("1");
        var useProxy = ref(false);
        var popupVisible = ref(false);
        var validating = ref(false);
        var testing = ref(false);
        // Unused state ref
        ref(false);
        // One flag is shared by handleChange, handleCancelPopup and submitCdk, so every path that
        // touches the CDK modal reads and resets the same validity.
        var cdkValid = ref(false);
        var bujiPopupVisible = ref(false);
        var testInput = ref("");
        // Unused banner list
        ref(utsArrayOf(MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner1.jpg", "https://portal.example/"), MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner2.jpg", "https://portal.example/"), MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner3.jpg", "https://portal.example/")));
        var scrollValue = ref<Number>(0);
        var loginState = computed(fun(): Boolean {
            return LoginStateGetter();
        }
        );
        var userName = computed(fun(): Any {
            // A null name falls back to an empty string, so the template never receives null.
            return NameGetter() ?: "";
        }
        );
        var id = computed(fun(): Any? {
            return UidGetter();
        }
        );
        var avatarSrc = computed(fun(): Any {
            return AvatarSrcGetter() ?: "";
        }
        );
        var userLevel = computed(fun(): Number? {
            return UserLevelGetter();
        }
        );
        var startTime = computed(fun(): Number? {
            // null (no membership ever held) stays null, for the template's "--"; StartTime() would give 0
            return userInfoState.startTime;
        }
        );
        var endTime = computed(fun(): Number? {
            // EndTimeGetter returns a function, and that function is called here to get the value.
            return EndTimeGetter()();
        }
        );
        var tokens = computed(fun(): Number? {
            return TokensGetter();
        }
        );
        var gpt4Times = computed(fun(): Number? {
            return Gpt4TimesProvider();
        }
        );
        var isChecker = computed(fun(): Boolean {
            return IsCheckerGetter();
        }
        );
        var signIn = SignIn(signInLoading);
        // Stores the latest scroll position in scrollValue.
        fun scroll(e: Number) {
            invokeGenScrollFn(scrollValue, e);
        };
        // Any end event clears popupOpen; the number passed in is not read.
        fun end(e: Number) {
            invokeGenEndFn(popupOpen, e);
        };
        var changeTimeFormat = ChangeDateFormat;
        var moneyFormat = MoneyFormat;
        // Built once from the three proxy refs and passed to both handleSettingOk and testOne, so
        // saving and testing share one instance.
        var jiaoyanLanjie = JiaoyanLanjieCheck(proxyHost, proxyPort, proxyPassword);
        var softVersion = SoftVersion;
        var inviteFriends = InviteFriendsAction(loginState);
        var aboutUs = SetupAboutUs;
        var jumpAgreement = JumpAgreement;
        var makeCard = MakeCard;
        var showDoc = ShowDoc;
        var handleChange = HandleChangeAction(cdkValid);
        // Copies the switch's new value into useProxy.
        fun changeProxy(res: UxSwitchEvent) {
            invokeGenChangeProxyFn(useProxy, res);
        };
        var handleCancelPopup = HandleCancelPopup(cdkInput, cdkValid, popupVisible);
        var submitCdk = SubmitCdk(cdkEnabled, cdkInput, cdkValid, cdkTypeValue, signInLoading, popupVisible);
        // The same factory is called here with only the supply-popup visibility ref.
        var handleCancelBujiPopup = HandleCancelPopup(bujiPopupVisible);
        var chongzhi = ChongzhiSetBujiVisible(bujiPopupVisible);
        var jumpMarket = JumpMarket;
        // Receives loginState together with popupVisible, the visibility ref that
        // handleCancelPopup and submitCdk also receive.
        var popupShow = PopupShow(loginState, popupVisible);
        var createBot = CreateBotAction(loginState);
        var ghostChecks = GhostChecksAction(loginState);
        var ghostVerify = GhostVerifyAction(loginState);
        // Builds a navigator from loginState each time it is called and runs it at once, unlike
        // createBot, which is built once during setup.
        var botList = fun() { BotListNavigator(loginState)() };
        var openAim = OpenAim;
        // The URL argument is ignored; each call starts a fresh Univerify verification with true.
        var open = fun(_url: String) { Univerify().verify(true) };
        var openFriends = OpenFriends(loginState);
        // openSettings, handleSettingOk and closePopup all get the same drawer ref, which is null
        // until the template binds the ux-drawer.
        var openSettings = OpenSettings(settingsPopup);
        var handleSettingOk = SaveSettingsAction(jiaoyanLanjie, settingsPopup, proxyHost, proxyPort, proxyPassword, temperature, maxTokens, modelName, useProxy);
        var closePopup = ClosePopupAction(settingsPopup);
        var changing4 = fun(event: UxSliderEvent) {
            invokeGenChanging4Fn(maxTokens, event);
        };
        var getStorageInfo = GetStorageInfoAction(cacheSize, storageList, storageKeyNames);
        // This action receives the cloud object together with cacheSize and storageList.
        var clearStorageInfo = ClearStorageInfoModal(chatMaskIndex, cacheSize, storageList);
        var checkUpdate = SetupCheckUpdate;
        var syncProxyInfo = SyncProxyInfo(proxyHost, proxyPort, proxyPassword, temperature, maxTokens, streamEnabled, modelName, useProxy);
        var clickOption = ClickOptionHandler(optionSelected, proxyPassword);
        // The validating flag, the model list and optionSelected are passed in together;
        // clickOption also receives optionSelected.
        var getValidModels = GetValidModelsAction(proxyHost, proxyPort, validating, validModels, optionSelected);
        var testOne = TestOneAction(jiaoyanLanjie, testing, testInput, modelName, proxyHost, proxyPort, proxyPassword, temperature, maxTokens);
        var initNortedex = NortedexInit;
        // On load, storage size, update check, proxy sync, popup state and Nortedex init are
        // handed to one hook. The refs above must already exist at this point.
        onLoad(OnLoadHook(getStorageInfo, checkUpdate, syncProxyInfo, popupOpen, initNortedex));
        // Argument order must match the SetupResult constructor. Only these members are visible to
        // the template, so streamEnabled and the unused refs are not exposed.
        // The render (GenPagesIndexComponentMyContent.kt) takes the components and these members in this order.
        val __returned__ = GenPagesIndexComponentMyContent(resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass), loginState, resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass), openSettings, avatarSrc, resolveEasyComponent("avatar", GenComponentsAvatarAvatarClass), userName, openFriends, resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass), userLevel, startTime, endTime, changeTimeFormat, gpt4Times, tokens, moneyFormat, signIn, resolveEasyComponent("icon-btn", GenComponentsIconBtnIconBtnClass), createBot, botList, chongzhi, ghostChecks, isChecker, ghostVerify, resolveEasyComponent("ux-cell", GenUniModulesUxFrameComponentsUxCellUxCellClass), inviteFriends, softVersion, aboutUs, resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass), settingsPopup, resolveEasyComponent("ux-toast", GenUniModulesUxFrameComponentsUxToastUxToastClass), signInLoading, resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass), popupVisible, handleCancelPopup, submitCdk, bujiPopupVisible, handleCancelBujiPopup, popupOpen, resolveEasyComponent("ux-guide", GenUniModulesUxFrameComponentsUxGuideUxGuideClass), activeBot, navigationNames, ::scroll, ::end, open, openAim, popupShow, makeCard, showDoc, jumpAgreement, resolveEasyComponent("ux-page", GenUniModulesUxFrameComponentsUxPageUxPageClass), resolveEasyComponent("ux-placeholder", GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholderClass), closePopup, resolveEasyComponent("ux-input", GenUniModulesUxFrameComponentsUxInputUxInputClass), proxyHost, proxyPort, proxyPassword, validating, getValidModels, resolveEasyComponent("ux-radio-group", GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroupClass), modelName, testOne, testing, testInput, resolveEasyComponent("ux-switch", GenUniModulesUxFrameComponentsUxSwitchUxSwitchClass), useProxy, ::changeProxy, resolveEasyComponent("ux-numberbox", GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxClass), temperature, maxTokens, cacheSize, clearStorageInfo, handleSettingOk, optionSelected, validModels, resolveEasyComponent("ux-radio", GenUniModulesUxFrameComponentsUxRadioUxRadioClass), resolveEasyComponent("k-option", GenComponentsKOptionKOptionClass), clickOption, cdkTypeValue, cdkInput, handleChange, cdkValid, jumpMarket);
        // The framework uses this content object as the setup result.
        return __returned__;
    }
    /**
     * Helpers that take refs as parameters, so the local functions above delegate to them.
     */
    fun invokeGenScrollFn(scroll: Ref<Number>, e: Number) {
        scroll.value = e;
    }
    /**
     * The event number is ignored, and the flag is always set to false.
     */
    fun invokeGenEndFn(scrolling: Ref<Boolean>, e: Number) {
        scrolling.value = false;
    }
    /**
     * The switch event's value is copied directly, with no check.
     */
    fun invokeGenChangeProxyFn(useProxy: Ref<Boolean>, res: UxSwitchEvent) {
        useProxy.value = res.value;
    }
    fun invokeGenChanging4Fn(maxTokens: Ref<Number>, event: UxSliderEvent) {
        maxTokens.value = event.value;
    }
}
