package uni.UNICC92CD0

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.getUniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/**
 * Setup function for the "my" page component; builds its reactive state and handlers and returns
 * them as one SetupResult that the template binds to.
 */
internal object GenPagesIndexComponentMySetup : (GenPagesIndexComponentMy) -> Any {
    override fun invoke(__props: GenPagesIndexComponentMy): Any {
        // Setup only runs while a component instance is current, so the non-null assertion fails
        // fast if it is invoked outside that context.
        var __ins = getCurrentInstance()!!;
        var _ctx = __ins.proxy as GenPagesIndexComponentMy;
        var _cache = __ins.renderCache;
        // Cloud object proxy for "chatMasks"; it is created once per setup and handed to
        // ClearStorageInfo.
        var chatMaskIndex = getUniCloud().importObject("chatMasks", GenCloudObjChatMasks::class.java);
        var activeBot = ref<Any?>(null);
        var guideArray = arrayOf<UxGuideItem>(UxGuideItem("step1", "1. 创建一个虚拟角色or剧本"), UxGuideItem("step2", "2. 创建后可以在灵体簿中找到"), UxGuideItem("step3", "3. 聊天对话会消耗次数/灵能，可在补给商店购买"), UxGuideItem("step4", "4. 创作的角色可以通过投稿发布到广场哦"));
        // Spreads the fixed guide array into a UTSArray so the template receives a
        // reactive-compatible list in step order.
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
        var signInLoading = ref<Any?>(null);
        var storageList = ref(UTSArray<String?>());
        // Storage keys that GetStorageInfo reads when it measures the cache.
        var storageKeyNames = ref<UTSArray<String>>(utsArrayOf("skinTheme", "uni-id-pages-x-userInfo", "uni_id_token", "uni_id_token_expired", "uni-proxy-info", "uni-chuanjia-info", "moments-background-image"));
        // Display string; it starts at "0KB" until GetStorageInfo fills it on load.
        var cacheSize = ref("0KB");
        var cdkEnabled = ref<Boolean?>(true);
        // Unused state refs
        ref<Any?>(null);
        ref(true);
        var settingsPopup = ref<Any?>(null);
        // The computed wrappers below expose shared values to the template as read-only refs.
        var version = computed(fun(): String {
            return Version;
        }
        );
        var versionCode = computed(fun(): Number {
            return VersionCode;
        }
        );
        var UNLockPurchase = computed(fun(): Boolean {
            return UnlockPurchase;
        }
        );
        var validModels = ref(UTSArray<String>());
        var cdkTypeValue = ref<String?>("1");
        var cdkInput = ref<String?>("");
        var proxyHost = ref("");
        var proxyPort = ref("");
        var proxyPassword = ref("");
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
        var cdkValid = ref(false);
        var bujiPopupVisible = ref(false);
        var testInput = ref<String?>("");
        // Unused banner list
        ref(utsArrayOf(MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner1.jpg", "https://portal.example/"), MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner2.jpg", "https://portal.example/"), MY_IMG("https://assets.example/Appstatic/qsbk/demo/banner3.jpg", "https://portal.example/")));
        var scrollValue = ref<Number>(0);
        var loginState = computed(fun(): Boolean {
            return LoginState;
        }
        );
        var userName = computed(fun(): String {
            return Name;
        }
        );
        var id = computed(fun(): String {
            return Id;
        }
        );
        var avatarSrc = computed(fun(): String {
            return AvatarSrc;
        }
        );
        var userLevel = computed(fun(): String {
            return UserLevel;
        }
        );
        var startTime = computed(fun(): Number {
            return StartTime;
        }
        );
        var endTime = computed(fun(): Number {
            return EndTime;
        }
        );
        var tokens = computed(fun(): Number {
            return Tokens;
        }
        );
        var gpt4Times = computed(fun(): Number {
            return Gpt4Times;
        }
        );
        var isChecker = computed(fun(): Boolean {
            return IsChecker;
        }
        );
        // signInLoading is shared with SubmitCdk, so a sign-in and a CDK submit both drive the
        // same loading state.
        var signIn = SignIn(signInLoading);
        var scroll = fun(e: Number) {
            invokeGenScrollFn(scrollValue, e);
        };
        var end = fun(e: Number) {
            // The event value is ignored; any end event closes popupOpen.
            invokeGenEndFn(popupOpen, e);
        };
        var changeTimeFormat = ChangeTimeFormat;
        var moneyFormat = MoneyFormat;
        // Shared proxy-check helper; HandleSettingOk and TestOne both receive this same instance.
        var jiaoyanLanjie = JiaoyanLanjie(proxyHost, proxyPort, proxyPassword);
        var softVersion = SoftVersion;
        var inviteFriends = InviteFriends(loginState);
        var aboutUs = AboutUs;
        var jumpAgreement = JumpAgreement;
        var makeCard = MakeCard;
        var showDoc = ShowDoc;
        var handleChange = HandleChange(cdkValid);
        var changeProxy = fun(res: UxSwitchEvent) {
            invokeGenChangeProxyFn(useProxy, res);
        };
        var handleCancelPopup = HandleCancelPopup(cdkInput, cdkValid, popupVisible);
        var submitCdk = SubmitCdk(cdkEnabled, cdkInput, cdkValid, cdkTypeValue, signInLoading, popupVisible);
        var handleCancelBujiPopup = HandleCancelBujiPopup(bujiPopupVisible);
        var chongzhi = Chongzhi(bujiPopupVisible);
        var jumpMarket = JumpMarket;
        var popupShow = PopupShow(loginState, popupVisible);
        var createBot = CreateBot(loginState);
        var ghostChecks = GhostChecks(loginState);
        var ghostVerify = GhostVerify(loginState);
        var botList = BotList(loginState);
        var openAim = OpenAim;
        var open = Open;
        var openFriends = OpenFriends(loginState);
        var openSettings = OpenSettings(settingsPopup);
        // Receives every proxy and model ref so that saving settings writes them in one place.
        var handleSettingOk = HandleSettingOk(jiaoyanLanjie, settingsPopup, proxyHost, proxyPort, proxyPassword, temperature, maxTokens, modelName, useProxy);
        var closePopup = ClosePopup(settingsPopup);
        var changing4 = fun(event: UxSliderEvent) {
            invokeGenChanging4Fn(maxTokens, event);
        };
        var getStorageInfo = GetStorageInfo(cacheSize, storageList, storageKeyNames);
        var clearStorageInfo = ClearStorageInfo(chatMaskIndex, cacheSize, storageList);
        var checkUpdate = CheckUpdate;
        // Fills the proxy and model refs from storage; it runs on load through OnLoadHook.
        var syncProxyInfo = SyncProxyInfo(proxyHost, proxyPort, proxyPassword, temperature, maxTokens, streamEnabled, modelName, useProxy);
        var clickOption = ClickOption(optionSelected, proxyPassword);
        var getValidModels = GetValidModels(proxyHost, proxyPort, validating, validModels, optionSelected);
        var testOne = TestOne(jiaoyanLanjie, testing, testInput, modelName, proxyHost, proxyPort, proxyPassword, temperature, maxTokens);
        var initNortedex = InitNortedex;
        // On load, storage size, update check, proxy sync, popup state and Nortedex init are
        // handed to one hook. The refs above must already exist at this point.
        onLoad(OnLoadHook(getStorageInfo, checkUpdate, syncProxyInfo, popupOpen, initNortedex));
        // Argument order must match the SetupResult constructor. Only these members are visible to
        // the template, so streamEnabled and the unused refs are not exposed.
        val __returned__ = SetupResult(loginState, openSettings, avatarSrc, userName, openFriends, userLevel, startTime, endTime, changeTimeFormat, gpt4Times, tokens, moneyFormat, signIn, createBot, botList, chongzhi, ghostChecks, isChecker, ghostVerify, inviteFriends, softVersion, aboutUs, settingsPopup, signInLoading, popupVisible, handleCancelPopup, submitCdk, bujiPopupVisible, handleCancelBujiPopup, popupOpen, activeBot, navigationNames, scroll, end, open, openAim, popupShow, makeCard, showDoc, jumpAgreement, closePopup, proxyHost, proxyPort, proxyPassword, validating, getValidModels, modelName, testOne, testing, testInput, useProxy, changeProxy, temperature, maxTokens, cacheSize, clearStorageInfo, handleSettingOk, optionSelected, validModels, clickOption, cdkTypeValue, cdkInput, handleChange, cdkValid, jumpMarket);
        return __returned__;
    }
    fun invokeGenScrollFn(scroll: Ref<Number>, e: Number) {
        // Stores the raw scroll offset; it is not clamped.
        scroll.value = e;
    }
    fun invokeGenEndFn(scrolling: Ref<Boolean>, e: Number) {
        scrolling.value = false;
    }
    fun invokeGenChangeProxyFn(useProxy: Ref<Boolean>, res: UxSwitchEvent) {
        useProxy.value = res.value;
    }
    fun invokeGenChanging4Fn(maxTokens: Ref<Number>, event: UxSliderEvent) {
        // Slider value is written directly to maxTokens, which starts at 4096.
        maxTokens.value = event.value;
    }
}
