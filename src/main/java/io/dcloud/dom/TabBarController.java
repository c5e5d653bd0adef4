/*
 * Controls a tab bar: reports its content view, direction, padding and tab size, selects a tab by
 * index, and updates items, badges, red dots or the whole bar from option maps. Single, double,
 * middle and mask callbacks are registered separately.
 */
package io.dcloud.dom;

import android.view.ViewGroup;

import io.dcloud.uniapp.interfaces.ICallBack;

import java.util.Map;

public interface TabBarController {
    void destroy();

    ViewGroup getContentView();

    NavigationDirection getDirection();

    int getNavigationPadding();

    int getTabHeight();

    int getTabWidth();

    void setDoubleCallbackListener(ICallBack callback);

    void setMaskCallbackListener(ICallBack callback);

    void setMidCallbackListener(ICallBack callback);

    void setSelectedTab(int index);

    void setSingleCallbackListener(ICallBack callback);

    void setTabBarBadge(Map options);

    void setTabBarItems(Map options);

    void showTabRedDot(Map options);

    void updateTabBar(Map options);
}
