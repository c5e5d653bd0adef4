// Stand-in for the video transcoder bundled with the framework: only its listener, which the media module implements (written from the callers).
package io.dcloud.uts.androidtranscoder

object MediaTranscoder {
    interface Listener {
        fun onTranscodeProgress(progress: Double)
        fun onTranscodeCompleted()
        fun onTranscodeCanceled()
        fun onTranscodeFailed(exception: Exception)
    }
}
