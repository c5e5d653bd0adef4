/*
 * List loader for draw ads that turns each loaded ad object into a draw adapter bound to the
 * loader's activity.
 */
package io.dcloud.openapi.draw;

import android.app.Activity;

import io.dcloud.openapi.bidding.loader.feed.BaseListLoader;
import io.dcloud.openapi.core.module.DCBaseAOL;

import java.util.ArrayList;
import java.util.List;

public class DrawAOLListLoader extends BaseListLoader {
    public DrawAOLListLoader(Activity context) {
        super(context,10);
    }

    @Override
    protected List wrapItems(List items) {
        List<DrawAOLAdapter> wrapItems = new ArrayList<>();
        // Null or empty input yields a new empty list, never null.
        if (null == items || items.size() <= 0) {
            return wrapItems;
        }
        for (Object obj : items) {
            // Each element must be a DCBaseAOL or the cast throws; for example, three ads give
            // three adapters in the same order.
            DCBaseAOL aol = (DCBaseAOL) obj;
            DrawAOLAdapter adapter = new DrawAOLAdapter(aol,getActivity());
            wrapItems.add(adapter);
        }
        return wrapItems;
    }

}
