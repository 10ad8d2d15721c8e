/*
 * Declares the Retrofit endpoints that HttpUtils calls, each sending a form-encoded POST and
 * returning an RxJava Observable of the parsed reply. Most methods send one string in a field
 * named args, and the reply is wrapped in BaseEntityRes with a payload type that depends on the
 * method.
 */
package com.ixvafen.bop.network;

import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.model.Level;
import com.ixvafen.bop.model.Picture;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.model.Project;

import java.util.ArrayList;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface ApiService {
    @FormUrlEncoded
    @POST(Const.LOGINANDREGISTER)
    Observable<String> test(@Field("args") String dest);
    /**
     * Register, Login and test post to the same URL with the same single args field, so the server
     * can tell them apart only by the args value; on the client they differ only in the type the
     * reply is parsed into.
     */
    @FormUrlEncoded
    @POST(Const.LOGINANDREGISTER)
    Observable<BaseEntityRes<Object>> Register(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.LOGINANDREGISTER)
    Observable<BaseEntityRes<Object>> Login(@Field("args") String dest);
    /**
     * The six methods on the PRODUCT path share one URL and field in the same way, so choosing
     * among them only changes whether data is parsed as a list of Picture, Level, Product or
     * Project, as one Product, or as a plain Object.
     */
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<ArrayList<Picture>>> GetPicture(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<ArrayList<Level>>> GetLevel(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<ArrayList<Product>>> GetProduct(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<ArrayList<Project>>> GetProject(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<Product>> ProductDetail(@Field("args") String dest);
    @FormUrlEncoded
    @POST(Const.PRODUCT)
    Observable<BaseEntityRes<Object>> Product(@Field("args") String dest);
    /**
     * Unlike the others, this sends three separate form fields, with the user id as an int,
     * instead of one args string.
     */
    @FormUrlEncoded
    @POST(Const.UPLOADPHOTO)
    Observable<BaseEntityRes<Object>> upload(@Field("fileName") String fileName,@Field("filestream") String filestream,@Field("userid") int userid);
    @FormUrlEncoded
    @POST(Const.SUGGESTION)
    Observable<BaseEntityRes<Object>> Suggestion(@Field("args") String dest);
}
