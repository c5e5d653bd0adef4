/*
 * Reward ad loader that adds a provider name to each reward payload and hands the payload to the
 * listener on the main thread.
 */
package io.dcloud.openapi.ad.impl.reward;

import android.app.Activity;

import io.dcloud.openapi.ad.impl.adapter.AdapterManager;
import io.dcloud.openapi.ad.impl.loader.BaseAdLoader;
import io.dcloud.openapi.core.interfaces.AOLLoader;
import io.dcloud.openapi.core.util.MainHandlerUtil;

import org.json.JSONObject;

/**
 * 激励加载
 */
public class RewardAdLoader extends BaseAdLoader implements  AOLLoader.RewVAOLInteractionListener {

    public RewardAdLoader(Activity act) {
        super(act, 9);
    }

    @Override
    public void onReward(JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An existing provider value is kept, and if the lookup throws, the payload is still
        // delivered without it.
        if(!jsonObject.has("provider")){
            try {
                jsonObject.put("provider", AdapterManager.getInstance().getProviderName(loader.getType()));
            }catch (Exception ignore){
            }
        }
        JSONObject finalJsonObject = jsonObject;
        MainHandlerUtil.getMainHandler().post(()-> {
            // The listener is read when the task runs, and the reward is dropped unless that
            // listener implements the reward interface.
            if (listener instanceof AOLLoader.RewVAOLInteractionListener) {
                AOLLoader.RewVAOLInteractionListener cl = (AOLLoader.RewVAOLInteractionListener) listener;
                cl.onReward(finalJsonObject);
            }
        });
    }
}
