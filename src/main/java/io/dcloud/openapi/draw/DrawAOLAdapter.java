/*
 * Wraps a draw-style ad object so its playback events (start, pause, resume, end, error) reach the
 * inherited listener. Each event is posted to the main-thread handler, so a caller on any thread
 * gets delivery later, on the main thread, in posting order.
 */
package io.dcloud.openapi.draw;

import android.app.Activity;

import io.dcloud.openapi.bidding.loader.feed.BaseAOLAdapter;
import io.dcloud.openapi.core.interfaces.AOLLoader;
import io.dcloud.openapi.core.module.DCBaseAOL;
import io.dcloud.openapi.core.util.MainHandlerUtil;

public class DrawAOLAdapter extends BaseAOLAdapter implements AOLLoader.DrawAOLInteractionListener {
    public DrawAOLAdapter(DCBaseAOL aol, Activity context) {
        super(aol, context);
    }

    @Override
    public void onEnd() {
        // The type check runs inside the posted task, so it sees whatever listener is set when the
        // task runs; a null listener fails instanceof and the event is dropped.
        MainHandlerUtil.getMainHandler().post(() -> {
            if (listener instanceof AOLLoader.DrawAOLInteractionListener) {
                ((AOLLoader.DrawAOLInteractionListener) listener).onEnd();
            }
        });
    }

    @Override
    public void onError() {
        MainHandlerUtil.getMainHandler().post(() -> {
            if (listener instanceof AOLLoader.DrawAOLInteractionListener) {
                // Errors are forwarded as onShowError, which the listener's declared type already
                // offers, so no cast is needed here.
                listener.onShowError();
            }
        });
    }

    @Override
    public void onPause() {
        MainHandlerUtil.getMainHandler().post(() -> {
            if (listener instanceof AOLLoader.DrawAOLInteractionListener) {
                ((AOLLoader.DrawAOLInteractionListener) listener).onPause();
            }
        });
    }

    @Override
    public void onResume() {
        MainHandlerUtil.getMainHandler().post(() -> {
            if (listener instanceof AOLLoader.DrawAOLInteractionListener) {
                ((AOLLoader.DrawAOLInteractionListener) listener).onResume();
            }
        });
    }

    @Override
    public void onStart() {
        MainHandlerUtil.getMainHandler().post(() -> {
            if (listener instanceof AOLLoader.DrawAOLInteractionListener) {
                ((AOLLoader.DrawAOLInteractionListener) listener).onStart();
            }
        });
    }
}
