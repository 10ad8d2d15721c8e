/*
 * Callback for replies whose data arrives as an untyped Object. On success it converts the payload
 * into the class given to the constructor before handing it to the subclass. Errors are shown as
 * toasts.
 */
package com.ixvafen.bop.network;

import android.content.Context;

import com.google.gson.Gson;
import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import rx.Subscriber;

public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<Object>> {
    protected Context context;
    private Class<T> cls;

    public SubscriberRes(Context context, Class<T> cls) {
        this.context = context;
        this.cls = cls;
    }

    //处理成功
    public abstract void onSuccess(T res);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToolsUtils.toast(context, "服务器繁忙，请稍后重试！");
    }

    @Override
    public void onNext(BaseEntityRes<Object> baseEntityRes) {
        if (baseEntityRes.code != Const.OK) {
            // On failure the toast text comes from StringUtil.toString, which is given both the
            // payload and the error field.
            ToolsUtils.toast(context, StringUtil.toString(baseEntityRes.data, baseEntityRes.error));
        } else {
            // Gson has parsed data as generic maps and lists, so it is serialised back to JSON and
            // parsed again as cls. For example, a map {"userid":5.0} becomes an instance of cls
            // with userid filled in.
            String json = new Gson().toJson(baseEntityRes.data);
            onSuccess(new Gson().fromJson(json, cls));
        }
    }
}
