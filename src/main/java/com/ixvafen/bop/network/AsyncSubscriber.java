/*
 * Base callback for requests whose reply is a BaseEntityRes. It shows the server's error text or a
 * generic busy message, and hands only a successful payload to the subclass.
 */
package com.ixvafen.bop.network;

import android.content.Context;

import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.utils.ToolsUtils;

import rx.Subscriber;

public abstract class AsyncSubscriber<T> extends Subscriber<BaseEntityRes<T>> {
    protected Context context;

    public AsyncSubscriber(Context context) {
        this.context = context;
    }

    //处理成功
    public abstract void onRecevieSuccess(T data);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToolsUtils.toast(context, "服务器繁忙，请稍后重试！");
    }

    @Override
    public void onNext(BaseEntityRes<T> baseEntityRes) {
        // A reply counts as success only when code equals Const.OK (200); any other code shows
        // error and never reaches onRecevieSuccess.
        if (baseEntityRes.code != Const.OK) {
            ToolsUtils.toast(context, baseEntityRes.error);
        } else {
            onRecevieSuccess(baseEntityRes.data);
        }
    }
}
