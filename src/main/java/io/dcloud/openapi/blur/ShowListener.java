package io.dcloud.openapi.blur;

/**
 * 浮层展示回调类
 */
public interface ShowListener {

    //展示回调
    public void onShow();

    //被点击
    public void onClicked();

    //被驳回
    public void onDismiss();
}
