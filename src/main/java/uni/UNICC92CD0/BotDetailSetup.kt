/*
 * Sets up the bot detail page by creating reactive refs for scroll position, chat list, bot
 * fields, category picker and popups, then building handler objects around those refs. Handlers
 * that are given the same ref share that state, so a change made by one is seen by the others and
 * by the template. Some handlers are built from earlier ones, so checkChoice comes before
 * clickOption, getUrlString before startNewChat, and submitCheck before handleConfirmPopup. The
 * load and ready hooks are registered during setup, and everything the page uses is returned in
 * one SetupResult.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

/**
 * A callable object that takes the page props and returns the setup result.
 */
object BotDetailSetup : (GenPagesBotDetailBotDetail) -> Any? {
    override fun invoke(__props: GenPagesBotDetailBotDetail): Any? {
        // The non-null assertion throws if no component instance is active when this runs.
        val __ins = getCurrentInstance()!!;
        val __ctx = __ins.proxy as GenPagesBotDetailBotDetail;
        val renderCache = __ins.renderCache;
        // 导入云函数
        val chatMasks: GenCloudObjChatMasks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java);
        // 消息列表、记录、面具ID
        val showModel = ref<Boolean>(false);
        // Starts at 0 and is overwritten with the device status bar height once systemInfo is
        // read.
        val statusBarHeight = ref<Number?>(0);
        val oldScrollTop = ref<Number?>(0);
        val scrollTop = ref<Number?>(0);
        val scrollTarget = ref<String?>(null);
        val scrollView = ref<String?>(null);
        val chatList = ref<Array<ChatMasks?>?>(null);
        val listHeight = ref<Number?>(null);
        val chatId = ref<String?>(null);
        val avatarRef = ref<String?>(null);
        val nameRef = ref<String?>(null);
        val descriptionRef = ref<String>("");
        val promptRef = ref<String>("");
        val greetingRef = ref<String>("");
        // 获取用户信息
        val binduser = computed(Uid);
        // 获取系统状态栏高度
        val systemInfo = getSystemInfoSync();
        // Read synchronously once, during setup.
        statusBarHeight.value = systemInfo.statusBarHeight;
        // The ref type is non-null, so it starts with empty strings and an empty prompt object,
        // and OnLoad receives this same ref.
        val botRef = ref<Bot>(Bot(
            botname = "",
            characterDescription = "",
            prompt = UTSJSONObject(),
            welcomeMess = "",
            bindUser = "",
            avatar = ""
        ));
        val categoryRef = ref<String>("");
        // Starts at "-1", which matches none of the category option values listed below.
        val checkedOption = ref<String>("-1");
        // Starts as "hidden", and ChangeVisible, ClickOption and HandleCancelPopup all receive
        // this same ref.
        val popupMode = ref<String>("hidden");
        // 错误提示
        val errorRef = ref<String?>(null);
        val errorTest = ref<Any?>(null);
        val errorShow = ref<Any?>(null);
        // 选项
        val options: UTSArray<SelectOptions> = utsArrayOf(SelectOptions("dongman", "动漫游戏"), 
        SelectOptions("juqing", "剧情"), 
        SelectOptions("qihuan", "奇幻"), 
        SelectOptions("nanxingxiang", "男性向"), 
        SelectOptions("nvxingxiang", "女性向"), 
        SelectOptions("qita", "其他"));
        // Holds the six fixed category options in a ref, which LabelShow receives together with
        // checkedOption.
        val categoryOptions = ref<UTSArray<SelectOptions>>(options);
        // 选项显示的label
        val labelShow = computed<String>(LabelShow(checkedOption, categoryOptions));
        // 展示时选中选项
        val checkChoice = CheckChoice(checkedOption);
        // 改变弹出框的状态 hidden|show
        val changeVisible = ChangeVisible(popupMode);
        // 点击选项
        val clickOption = ClickOption(checkChoice, popupMode);
        // 获取图片url
        val getUrlString = GetUrlString;
        // 上传头像
        val uploadAvatar = fun() {
            // Setting count to 1 limits the picker to one image, and the cropped result goes to
            // UploadAvatarSuccess, which holds botRef.
            val options = ChooseImageOptions(
                count = 1,
                crop = ChooseImageCropOptions(600, 600, 100, true),
                success = UploadAvatarSuccess(botRef)
            );
            chooseImage(options);
        };
        // 记录页面滚动位置
        val handleScroll = HandleScroll(scrollTop, scrollTarget);
        // 保存修改的bot数据
        val saveBot = SaveBot(nameRef, avatarRef, botRef, chatMasks, promptRef, descriptionRef);
        // Receives the same name, avatar, description, prompt and bot refs as SaveBot, plus the
        // URL helper.
        val startNewChat = StartNewChat(nameRef, avatarRef, chatMasks, descriptionRef, promptRef, botRef, getUrlString);
        // 发布弹框
        val showPopup = PopupShow(showModel);
        // 提交发布
        val changeDateFormat = ChangeDateFormat;
        // It must exist before handleConfirmPopup is built, because that handler wraps it.
        val submitCheck = SubmitCheck(checkedOption, categoryRef, botRef, chatMasks, showModel, descriptionRef, promptRef, changeDateFormat);
        // 关闭弹框
        val handleCancelPopup = HandleCancelPopup(popupMode, showModel);
        // 确认提交
        val handleConfirmPopup = HandleConfirmPopup(submitCheck);
        // 生命周期钩子
        onLoad(OnLoad(greetingRef, botRef, descriptionRef, promptRef));
        // OnReady gets refs such as chatList, listHeight and chatId, which start as null here.
        onReady(OnReady(scrollTarget, chatList, scrollView, listHeight, scrollTop, chatId));
        // Arguments are positional, so their order must match SetupResult's constructor
        // parameters.
        return SetupResult(handleScroll, chatId, getUrlString, botRef, chatList, uploadAvatar, greetingRef, avatarRef, descriptionRef, nameRef, promptRef, saveBot, startNewChat, showModel, handleCancelPopup, handleConfirmPopup, showPopup, errorRef, checkedOption, labelShow, categoryOptions, popupMode, changeVisible, categoryRef, clickOption);
    }
}
