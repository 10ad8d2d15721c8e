/*
 * Holds the server address, the URL paths joined onto it, request credentials and shared
 * constants. getUrl turns a relative resource path into a full URL on the same host.
 */
package com.ixvafen.bop.network;

public class Const {
    //服务地址，系统属性bop.host可改
    public static final String HOST = System.getProperty("bop.host", "203.0.113.10:8035");
    /**
     * The trailing slash matters: Retrofit resolves the relative endpoint paths below, such as
     * Product.asmx/Entry, under the WebService folder.
     */
    public static final String BASE_URL = "http://" + HOST + "/WebService/";
    public static final String IMGBASE = "http://" + HOST + "/";//图片基地址
    public static final int OK = 200;
    public static final int VIEW_TYPE_HEADER = 0x00;
    public static final int VIEW_TYPE_NORMAL = 0x01;
    public static final int VIEW_TYPE_FOOTER = -1;
    public static final String KEY = "YOUR_API_KEY";
    public static final String UID = "YOUR_APP_UID";
    public static final String BASEURL = "http://" + HOST + "/%s";//图片拼接
    public static final String AESKEY = "YOUR_AES_KEY";//AES密钥
    public static final String AESIV = "YOUR_AES_IV";//AES偏移向量
    //请求接口
    public static final String LOGINANDREGISTER = "LoginAndRegister.asmx/Entry";//登录注册接口
    public static final String PRODUCT = "Product.asmx/Entry";//商品相关接口
    public static final String UPLOADPHOTO = "LoginAndRegister.asmx/UpLoadPhoto";//上传头像
    public static final String SUGGESTION = "Suggestion.asmx/Entry";//意见反馈

    /**
     * 获取完整路径
     */
    public static String getUrl(String uri) {
        if (uri == null || uri.equals("")) {
            return "";
        }
        return String.format(BASEURL, uri);
    }
}
