/*
 * Sets up the create-bot page's state: reactive refs for the form fields, two image pickers that
 * store the first chosen temp path as avatarFile, and a submit handler that sends the fields to
 * the chatMasks cloud object's createMask. submit reads botId from userInfoState._id when it runs.
 * It writes the result into pendingUpload and any thrown message into errorMessage.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

internal object GenPagesCreateBotCreateBotCompanionSetup : (GenPagesCreateBotCreateBot) -> Any {
	override fun invoke(__props: GenPagesCreateBotCreateBot): Any {
		// The !! throws if there is no current component instance, so this must run during
		// component setup.
		val `$ctx` = getCurrentInstance()!!
		@Suppress("UNUSED_VARIABLE")
		val `$root` = `$ctx`.proxy as GenPagesCreateBotCreateBot
		@Suppress("UNUSED_VARIABLE")
		val `$cache` = `$ctx`.renderCache
		val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
		val botName = ref<String>("")
		val avatarUrl = ref<String?>(null)
		val avatarFile = ref<UTSJSONObject?>(null)
		val personality = ref<String>("")
		val errorMessage = ref<String?>(null)
		val firstMessage = ref("")
		val pendingUpload = ref<Any?>(null)
		@Suppress("UNUSED_VARIABLE")
		var userLevel = computed(fun(): Number {
			return userInfoState.userLevel
		}
		)
		val botId = computed(fun(): String {
			return userInfoState._id
		}
		)
		@Suppress("UNUSED_VARIABLE")
		var isLoading = ref<Any?>(null)
		@Suppress("UNUSED_VARIABLE")
		val cardData = ref<Any?>(null)
		val uploadAvatarImg = fun() {
			chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
				val file = UTSJSONObject()
				// count = 1 means index 0 is the only path, and a new pick replaces the earlier
				// avatarFile.
				file.set("path", res.tempFilePaths[0])
				avatarFile.value = file
			}
			))
		}
		// Picks a card image; the chosen file becomes the avatar
		val uploadCard = fun(): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
					val file = UTSJSONObject()
					file.set("path", res.tempFilePaths[0])
					avatarFile.value = file
				}
				))
			}
			)
		}
		val submit = fun(): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				// Cleared first so that an error from an earlier failed submit does not stay after
				// a retry.
				errorMessage.value = null
				try {
					// pendingUpload changes only on success, and keeps its old value if createMask
					// throws.
					pendingUpload.value = await(masks.createMask(botId.value, botName.value, avatarUrl.value, avatarFile.value, personality.value, firstMessage.value))
				} catch (e: Throwable) {
					errorMessage.value = e.message
				}
			}
			)
		}
		// Returns the refs themselves, not their current values, so later changes stay reactive.
		return SetupState(avatarUrl, botName, uploadAvatarImg, avatarFile, errorMessage, personality, pendingUpload, firstMessage, uploadCard, submit)
	}
}
