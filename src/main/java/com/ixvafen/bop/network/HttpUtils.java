/*
 * Starts every server call: each wrapper gets the shared ApiService from Net, subscribes on the IO
 * scheduler, delivers results on the Android main thread, and records the subscription in one
 * shared CompositeSubscription. getJSONParam builds the args string that most endpoints take. It
 * adds credentials and the function name to the caller's map, serialises the map with Gson, and
 * Base64-encodes it with a length prefix. addSubscription arranges for finished requests to drop
 * out of the shared set.
 */
package com.ixvafen.bop.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.model.Level;
import com.ixvafen.bop.model.Picture;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.model.Project;
import com.ixvafen.bop.utils.Base64Util;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class HttpUtils {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static Scheduler ioScheduler = Schedulers.io();
    private static Scheduler mainScheduler = AndroidSchedulers.mainThread();
    /**
     * Shared by all requests, so unsubscribing it would cancel every pending call at once.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public static void test(String dest, Subscriber<String> callback) {
        // Every wrapper follows the same chain: the network call runs on the IO pool, and the
        // callback runs on the main thread, so it may touch views.
        HttpUtils.addSubscription(Net.getService().test(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 注册
     */
    public static void Register(String dest, Subscriber<BaseEntityRes<Object>> callback) {
        HttpUtils.addSubscription(Net.getService().Register(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 登录
     */
    public static void Login(String dest, Subscriber<BaseEntityRes<Object>> callback) {
        HttpUtils.addSubscription(Net.getService().Login(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 获取图集
     */
    public static void GetPicture(String dest, Subscriber<BaseEntityRes<ArrayList<Picture>>> callback) {
        HttpUtils.addSubscription(Net.getService().GetPicture(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 获取等级
     */
    public static void GetLevel(String dest, Subscriber<BaseEntityRes<ArrayList<Level>>> callback) {
        HttpUtils.addSubscription(Net.getService().GetLevel(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 获取商品品榜单
     */
    public static void GetProduct(String dest, Subscriber<BaseEntityRes<ArrayList<Product>>> callback) {
        HttpUtils.addSubscription(Net.getService().GetProduct(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 获取活动类
     */
    public static void GetProject(String dest, Subscriber<BaseEntityRes<ArrayList<Project>>> callback) {
        HttpUtils.addSubscription(Net.getService().GetProject(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 商品详情
     */
    public static void ProductDetail(String dest, Subscriber<BaseEntityRes<Product>> callback) {
        HttpUtils.addSubscription(Net.getService().ProductDetail(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 点赞或评论
     */
    public static void Product(String dest, Subscriber<BaseEntityRes<Object>> callback) {
        HttpUtils.addSubscription(Net.getService().Product(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 修改头像
     */
    public static void upload(String fileName, String filestream, Subscriber<BaseEntityRes<Object>> callback) {
        // The user id is read from BaseApp's model when upload is called, not when the request
        // runs.
        HttpUtils.addSubscription(Net.getService().upload(fileName, filestream, BaseApp.getModel().getUserid())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }

    /**
     * 意见反馈
     */
    public static void Suggestion(String dest, Subscriber<BaseEntityRes<Object>> callback) {
        HttpUtils.addSubscription(Net.getService().Suggestion(dest)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(callback));
    }


    /**
     * Base64编码json(只是编码，并未加密)
     */
    public static String getJSONParam(String method, Map<String, Object> params) {
        // Writes into the caller's map, replacing any existing key, uid or function entries, so
        // the map is changed after the call.
        params.put("key", Const.KEY);
        params.put("uid", Const.UID);
        params.put("function", method);
        String json = gson.toJson(params);
        try {
            // The encoded text is the JSON's char length, an ampersand, then the JSON; for example
            // {"a":1} has length 7 and becomes 7&{"a":1} before Base64. Whitespace such as line
            // breaks is then stripped from the encoded output. If encoding throws, the plain
            // unencoded JSON is returned.
            json = replaceBlank(Base64Util.getBase64(json.length() + "&" + json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 去除空白字符
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The \s* branch already matches every whitespace run, including tabs and newlines, so
            // replaceAll removes all of it; "ab\n cd" becomes "abcd".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static void addSubscription(final Subscription subscription) {
        // Added before the removal hook is attached, so a request that already finished is still
        // added, then removed at once when the hook runs.
        mCompositeSubscription.add(subscription);
        //请求结束时订阅者自行退订，此时也从集合中移除，不再持有订阅者
        if (subscription instanceof Subscriber) {
            ((Subscriber<?>) subscription).add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    mCompositeSubscription.remove(subscription);
                }
            }));
        }
    }

}
