/*
 * Abstract image loading contract: implementations show a URL in an ImageView, load it without a
 * view as a CloseableReference, and cache or look up an ImageSize per URL. Results come back
 * through LoadCallback as cancel, fail or success, or through ViewLoadCallback with the URL, view,
 * a success flag and an info map.
 */
package io.dcloud.dom;

import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;

import java.util.Map;

public abstract class ImageLoader {
    public abstract void cacheImageSize(String url, ImageSize size);

    public abstract void displayImage(String url, ImageView imageView, int width, int height, ViewLoadCallback callback);

    public abstract ImageSize getImageSize(String url);

    public abstract void loadImage(String url, int width, int height, LoadCallback callback);

    /**
     * Immutable width and height pair; the getters return the public final fields unchanged.
     */
    public static final class ImageSize {
        public final int width;

        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getWidth() {
            return this.width;
        }
    }

    public static interface LoadCallback {
        void onCancel();

        void onFail(Object error);

        void onSuccess(CloseableReference<?> reference);
    }

    public static interface ViewLoadCallback {
        void onImageLoaded(String url, ImageView imageView, boolean success, Map info);
    }
}
