package io.dcloud.dom

import android.graphics.Bitmap
import android.view.View
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.ViewToTempFilePathFail
import io.dcloud.uniapp.appframe.ViewToTempFilePathOptions
import io.dcloud.uniapp.appframe.ViewToTempFilePathSuccess
import io.dcloud.uniapp.util.UniUtil
import io.dcloud.uniapp.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UniNativePageImpl {

    private val list: MutableList<Any> by lazy { ArrayList<Any>() }

    private val map: MutableMap<Any, Any> by lazy { LinkedHashMap<Any, Any>() }

    // Background color passed to the screenshot of the page content
    var contentBackgroundColor: Int = 0

    private fun saveBitmapToFileTask(
        bitmap: Bitmap,
        filePath: String,
        options: ViewToTempFilePathOptions
    ) {
        UniUtil.saveBitmapToFile(bitmap, filePath, true)
        // Callbacks run on the DOM queue, never on the thread that wrote the file, so success,
        // complete and fail always reach the caller on one queue.
        UniSDKEngine.queueManager.runOnDomQueue { ScreenshotCallback.notifySuccess(filePath, options) }
    }

    /**
     * Invoked with the resolved view, or null when none was found. Exactly one of success or fail
     * follows, then complete, all on the DOM queue.
     */
    class ScreenshotCallback(
        private val width: Int,
        private val height: Int,
        private val filePath: String,
        private val options: ViewToTempFilePathOptions
    ) : (View?) -> Unit {

        override fun invoke(view: View?) {
            captureView(view)
        }

        private fun captureView(view: View?) {
            if (view != null) {
                val bitmap = ViewUtils.takeScreenshot(
                    view,
                    width,
                    height
                )
                if (bitmap != null) {
                    // Encoding and writing the bitmap happens off the calling thread on
                    // Dispatchers.Default; only the notification is posted back to the DOM queue.
                    CoroutineScope(Dispatchers.Default).launch {
                        UniUtil.saveBitmapToFile(
                            bitmap,
                            filePath,
                            true
                        )
                        // Posted only after saveBitmapToFile returns, so the path handed to
                        // success refers to a file that has already been written.
                        UniSDKEngine.queueManager.runOnDomQueue {
                            notifySuccess(
                                filePath,
                                options
                            )
                        }
                    }
                } else {
                    // A null bitmap from takeScreenshot is reported as a failure; nothing is
                    // written to filePath.
                    UniSDKEngine.queueManager.runOnDomQueue {
                        notifyScreenshotFailed(options)
                    }
                }
            } else {
                // A null view ends the request without a screenshot.
                UniSDKEngine.queueManager.runOnDomQueue { notifyViewNotFound(options) }
            }
        }

        companion object {
            private fun notifyViewNotFound(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("View not found")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifyScreenshotFailed(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("Screenshot failed")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            /**
             * Public so saveBitmapToFileTask in the outer class can report success through the
             * same path.
             */
            fun notifySuccess(filePath: String, options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathSuccess(filePath)
                // Success comes before complete, so complete always sees the outcome already
                // delivered. Missing handlers are skipped.
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }
    }

    /**
     * Same flow as ScreenshotCallback, except the page's contentBackgroundColor is read when
     * capture runs and passed to the screenshot.
     */
    class ScreenshotWithHelperCallback(
        private val width: Int,
        private val height: Int,
        private val page: UniNativePageImpl,
        private val filePath: String,
        private val options: ViewToTempFilePathOptions
    ) : (View?) -> Unit {

        override fun invoke(view: View?) {
            captureView(view)
        }

        private fun captureView(view: View?) {
            if (view != null) {
                val bitmap = ViewUtils.takeScreenshot(
                    view,
                    width,
                    height,
                    page.contentBackgroundColor
                )
                if (bitmap != null) {
                    // Encoding and writing the bitmap happens off the calling thread on
                    // Dispatchers.Default; only the notification is posted back to the DOM queue.
                    CoroutineScope(Dispatchers.Default).launch {
                        UniUtil.saveBitmapToFile(
                            bitmap,
                            filePath,
                            true
                        )
                        UniSDKEngine.queueManager.runOnDomQueue {
                            notifySuccess(
                                filePath,
                                options
                            )
                        }
                    }
                } else {
                    UniSDKEngine.queueManager.runOnDomQueue {
                        notifyScreenshotFailed(options)
                    }
                }
            } else {
                UniSDKEngine.queueManager.runOnDomQueue { notifyViewNotFound(options) }
            }
        }

        companion object {
            private fun notifyViewNotFound(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("View not found")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifyScreenshotFailed(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("Screenshot failed")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifySuccess(filePath: String, options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathSuccess(filePath)
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }
    }
}
