package io.dcloud.ads.core.v2.splash;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import io.dcloud.ads.core.entry.SplashConfig;
import io.dcloud.openapi.aaaaaaaa.aaaoaaaa.aaaa0aaa.aaaaaaaa;
import io.dcloud.openapi.aaaaaaaa.aaaoaaaa.aaaa0aaa.aaaaaaac;

import org.json.JSONArray;

@Deprecated
public class DCBFSplashAd extends aaaaaaaa {
   @Deprecated
   public DCBFSplashAd(Activity activity) {
      super(activity);
   }

   @Deprecated
   public void load(final SplashConfig config, final DCSplashAdLoadListener loadListener) {
      // The config is unwrapped with getConfig() before passing it on, so a null config throws
      // here before anything loads.
      super.load(config.getConfig(), new aaaaaaac() {
         @Override
         public void onError(int code, String msg, JSONArray failedList) {
            // Every callback checks the listener, so a null loadListener is allowed and load
            // results are then dropped.
            if (loadListener != null) {
               loadListener.onError(code, msg, failedList);
            }

         }

         @Override
         public void onSplashAOLLoad() {
            if (loadListener != null) {
               loadListener.onSplashAdLoad();
            }

         }

         @Override
         public void redBag(View view, FrameLayout.LayoutParams params) {
            if (loadListener != null) {
               loadListener.redBag(view, params);
            }

         }
      });
   }

   @Deprecated
   public void setSplashAdListener(DCSplashAdListener listener) {
      // Display events go to the base class directly, separate from the load listener passed to
      // load().
      super.setSplashAOLListener(listener);
   }
}
