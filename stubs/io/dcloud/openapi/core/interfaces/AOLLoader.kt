// Stand-in for the ad SDK's listener interfaces (io.dcloud.openapi.core.interfaces.AOLLoader), written from the
// first-commit DrawAOLAdapter and RewardAdLoader.
package io.dcloud.openapi.core.interfaces

import org.json.JSONObject

interface AOLLoader {
    interface AOLInteractionListener { fun onShowError() }
    interface DrawAOLInteractionListener { fun onEnd(); fun onError(); fun onPause(); fun onResume(); fun onStart() }
    interface RewVAOLInteractionListener { fun onReward(jsonObject: JSONObject?) }
}
