/*
 * Host that registers or removes page-model listeners and exposes its loader.
 */
package io.dcloud.openapi.bidding.callback;

import io.dcloud.openapi.core.module.DCBaseAOLLoader;

public interface LoaderHost {
    void setListener(PageModel model);
    void removeListener(PageModel model);

    DCBaseAOLLoader getLoader();
}
