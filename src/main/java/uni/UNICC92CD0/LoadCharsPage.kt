/*
 * Fetches one page of ten chars from the cloud object. Page 1 replaces recChars.chars, and later
 * pages are appended to it. The page counter then advances unless the server reports no more
 * pages. loading marks a request in flight and isEnded records the end; LoadMore reads both before
 * it requests again.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

internal suspend fun loadCharsPage(loading: Ref<Boolean>, chatMasksObj: GenCloudObjChatMasks, page: Ref<Number>, isEnded: Ref<Boolean>, recChars: RecChars, fadeIn: Ref<UTSArray<Boolean>>, loadComplete: (() -> Unit)?) {
    loading.value = true;
    try {
    val res = await(chatMasksObj.getIndexCharList(page.value, 10, versionInfo["versionCode"]));
    // Each field goes through a JSON round-trip to become a typed value. A missing field makes
    // `!!` throw, which skips every update below but still clears loading.
    val hasMore = JSON.parse<Boolean>(JSON.stringify(res.getBoolean("has_more")))!!;
    val currentPage = JSON.parse<Number>(JSON.stringify(res.getNumber("current_page")))!!;
    val data = JSON.parse<UTSArray<charCard>>(JSON.stringify(res.getArray("data")))!!;
    isEnded.value = !hasMore;
    if (numberEquals(page.value, 1)) {
        recChars.chars = data;
    } else {
        recChars.chars = recChars.chars.concat(data);
    }
    // one fade flag per loaded char, all reset to false
    val fadeInArr = UTSArray<Boolean>();
    run {
        var i: Number = 0;
        while (i < recChars.chars.length) {
            fadeInArr.push(false);
            i++;
        }
    }
    fadeIn.value = fadeInArr;
    console.log(fadeIn.value);
    // For example, current_page 2 with has_more true sets page to 3. With has_more false, page
    // stays at 2.
    page.value = if (!isEnded.value) {
        Math.floor(currentPage + 1);
    } else {
        currentPage;
    }
    // loading is cleared after the response, and also when the request throws.
    } finally {
        loading.value = false;
    }
    // This runs only after a successful load, because an exception leaves before reaching this
    // line.
    loadComplete?.invoke();
}
