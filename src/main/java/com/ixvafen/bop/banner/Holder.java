package com.ixvafen.bop.banner;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder的基类
 */
public interface Holder<T> {
    /**
     * 创建View,相当于getView
     */
    View createView(Context context);

    /**
     * 更新UI,相当于bindView
     */
    void UpdateUI(Context context, int position, T data);
}
