/*
 * Receives the outcome of a video transcode and reports it through the success, fail and complete
 * callbacks in the compress options. Success is decided by whether the output file exists, not by
 * the completion event alone. In every branch, complete is called after success or fail, with the
 * same object.
 */
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.androidtranscoder.MediaTranscoder
import java.io.File

open class MediaTranscoderListener1 (
  open var inPath: String,
  open var outPath: String,
  open var options: CompressVideoOptions
): MediaTranscoder.Listener {
  /**
   * Progress is not passed on to the caller.
   */
  override fun onTranscodeProgress(progress: Double) {
  }
  override fun onTranscodeCompleted() {
    val outVideo = File(outPath)
    if (outVideo.exists()) {
      val sizeBytes = outVideo.length()
      // Converts bytes to kilobytes, so 2048 bytes gives 2.0 before formatNumber. The raw byte
      // count is passed alongside it.
      var sizeKB = sizeBytes.toDouble() / 1024;
      val success = CompressVideoSuccess(
        "file://$outPath",
        formatNumber(sizeKB),
        sizeBytes
      )
      options.success?.invoke(
        success
      )
      options.complete?.invoke(
        success
      )
    } else {
      // A completed transcode that left no output file reports the same code as a cancel.
      val error =
        MediaErrorImpl(1101004, uniError_CompressVideo);
       options.fail?.invoke(
        error
      )
      options.complete?.invoke(
        error
      )
    }
  }

  override fun onTranscodeCanceled() {
    val error =
      MediaErrorImpl(1101004, uniError_CompressVideo);
    options.fail?.invoke(
      error
    )
    options.complete?.invoke(
      error
    )
  }

  override fun onTranscodeFailed(exception: Exception) {
    // The exception itself is not passed on; only a code distinct from the cancel case reaches
    // fail.
    val error =
      MediaErrorImpl(1101010, uniError_CompressVideo);
    options.fail?.invoke(
      error
    )
    options.complete?.invoke(
      error
    )
  }
}
