/*
 * Inflates popup_share_layout and shows it as a popup directly below the given anchor view. It
 * uses the pop_shop_anim animation and a semi-transparent dark background.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.rh.rosehome.R;

public class PopupUtils {

    /**
     * 创建分享弹窗
     */
    public static void showPopup(Context context,View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_share_layout, null);
        ImageView wechatImg = (ImageView) contentView.findViewById(R.id.wechat_img);
        ImageView wechatCircleImg = (ImageView) contentView.findViewById(R.id.wechat_circle_img);
        // The true flag makes the window focusable. Together with the background drawable and
        // outside-touchable setting, a touch outside the popup dismisses it.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setAnimationStyle(R.style.pop_shop_anim);
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        window.setOutsideTouchable(true); //设置外部点击关闭ppw窗口
        window.showAsDropDown(view);
    }
}
