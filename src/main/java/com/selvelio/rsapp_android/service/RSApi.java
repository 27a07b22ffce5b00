/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with paths resolved against a base
 * URL set wherever the interface is built. Although the calls are POSTs, every declared value
 * travels as a URL query parameter. Most calls send a token plus a param and sign pair, and most
 * return an RxJava Observable that sends nothing until subscribed. Several methods share one path
 * but declare different response beans, so one endpoint's reply is parsed into whichever type the
 * chosen method names. One endpoint also has a blocking Call variant, and one GET takes an
 * absolute URL and returns raw bytes.
 */
package com.selvelio.rsapp_android.service;

import com.selvelio.rsapp_android.bean.AppUpdate;
import com.selvelio.rsapp_android.bean.response.AuthResponse;
import com.selvelio.rsapp_android.bean.response.DataResponse;
import com.selvelio.rsapp_android.bean.response.LiuYanResponse;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.bean.response.PDFResponse;
import com.selvelio.rsapp_android.bean.response.ParamResponse;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RSApi {

    //POST请求账号登录
    @POST("ws/loginWs")
    Observable<LoginResponse> login(
            @Query("access_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * Same path and parameters as the business overload below, but the reply is parsed as
     * DataResponse. It sends session_token, unlike login and publics, which send access_token.
     */
    @POST("ws/businessWs")
    Observable<DataResponse> dataBusiness(
            @Query("xzqh") String xzqh,
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("message/insertMessage")
    Observable<LiuYanResponse> Liuyan(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("message/selectMessageOfNoRead")
    Observable<PublicsResponse> LiuyanMessage(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * pageNum and pageSize are primitive ints, so they are always sent, whereas a String query
     * left null is omitted by Retrofit.
     */
    @POST("message/selectHisMessage")
    Observable<PublicsResponse> LiuyanHistory(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * This path has no ws/ prefix, so it resolves directly under the base URL; the detail call
     * below adds recordId to the same trio.
     */
    @POST("ylaozrProgressSelect")
    Observable<PublicsResponse> ylaozrProgressSelect(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);
    @POST("ylaozrDetailProgressSelect")
    Observable<PublicsResponse> ylaozrDetailProgressSelect(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("recordId") String recordId);

    /**
     * Authenticates with access_token rather than session_token. It shares ws/publicWs with
     * update, updateParam and the map overload, and differs from them only in the declared
     * response type.
     */
    @POST("ws/publicWs")
    Observable<PublicsResponse> publics(
            @Query("xzqh") String xzqh,
            @Query("access_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("ws/businessWs")
    Observable<PublicsResponse> business(
            @Query("xzqh") String xzqh,
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * Overload with no xzqh parameter, so that query key is absent from the URL rather than sent
     * empty.
     */
    @POST("ws/businessWs")
    Observable<PublicsResponse> business(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * The image string is carried in the URL query, not in a request body, together with the usual
     * token, businesscode, param and sign.
     */
    @POST("ws/businessWs")
    Observable<PublicsResponse> businessPhoto(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("image") String image,
            @Query("sign") String sign);

    //更新查询接口
    @POST("ws/publicWs")
    Observable<AppUpdate> update(
            @Query("xzqh") String xzqh,
            @Query("access_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * authParamQuery, authStateQuery, face and faceAuth all post the same four parameters to
     * ws/compFaceWs and differ only in response type; compFace also adds image.
     */
    @POST("ws/compFaceWs")
    Observable<DataResponse> authParamQuery(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("ws/compFaceWs")
    Observable<PublicsResponse> authStateQuery(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("ws/compFaceWs")
    Observable<DataResponse> compFace(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("image") String image);

    /**
     * This seven-argument overload posts to pdfYliaozypz, a path spelled differently from the
     * three-argument overload, which posts to pdfYlaozypz.
     */
    @POST("pdfYliaozypz")
    Observable<PDFResponse> pdfYlaozypz(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("hjszd") String hjszd,
            @Query("hjxz") String hjxz,
            @Query("hzxm") String hzxm,
            @Query("hzsfz") String hzsfz,
            @Query("remark") String remark);

    @POST("pdfYlaozypz")
    Observable<PDFResponse> pdfYlaozypz(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("pdfSybxdyjsd")
    Observable<PDFResponse> pdfSybxdyjsd(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("pdfGsbxdyjsd")
    Observable<PDFResponse> pdfGsbxdyjsd(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * startDate and endDate go out as the caller's strings unchanged; nothing here fixes their
     * format.
     */
    @POST("pdfJmcbjfzm")
    Observable<PDFResponse> pdfJmcbjfzm(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @POST("pdfGrcbjfzm")
    Observable<PDFResponse> pdfGrcbjfzm(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @POST("pdfGrqyjld")
    Observable<PDFResponse> pdfGrqyjld(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @POST("pdfYliaofbxd")
    Observable<PDFResponse> pdfYliaofbxd(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @POST("pdfYlaotxdyjs")
    Observable<PDFResponse> pdfYlaotxdyjs(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("pdfYlzhdzd")
    Observable<PDFResponse> pdfYlzhdzd(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * Sends only fileId, with no session token or sign.
     */
    @POST("pdfUpload")
    Observable<PDFResponse> pdfUpload(
            @Query("fileId") String fileId);

    /**
     * Each map entry becomes one query parameter, so the caller must supply every key, including
     * token and sign. Retrofit throws if a key or value is null.
     */
    @POST("ws/publicWs")
    Observable<PublicsResponse> publics(
            @QueryMap Map<String, String> options);

    @POST("ws/compFaceWs")
    Observable<PublicsResponse> face(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("ws/compFaceWs")
    Observable<DataResponse> faceAuth(
            @Query("session_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);

    @POST("ws/authenticateWs")
    Observable<AuthResponse> authApi(
            @Query("app_id") String app_id,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * The blocking twin of authApi. execute() waits for the reply, so it cannot run on the Android
     * main thread, and a Call may be executed only once unless cloned.
     */
    @POST("ws/authenticateWs")
    Call<AuthResponse> authApiSync(
            @Query("app_id") String app_id,
            @Query("param") String param,
            @Query("sign") String sign);

    /**
     * Uses a different parameter set from authApi: app_key, identifier and clientinfo, with no
     * param or sign.
     */
    @POST("ws/authenticateWs")
    Observable<AuthResponse> authApiOther(
            @Query("app_key") String app_key,
            @Query("app_id") String app_id,
            @Query("identifier") String identifier,
            @Query("clientinfo") String clientinfo
    );

    @GET
    Observable<ResponseBody> netImage(
            @Url String url
    );

    /**
     * The five yidianzhi endpoints all take the same token, param and sign trio and return
     * PublicsResponse.
     */
    @POST("yidianzhi/getDetailInfo")
    Observable<PublicsResponse> yidianzhiGetDetailInfo(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign
    );

    @POST("yidianzhi/getHospitalInfo")
    Observable<PublicsResponse> yidianzhiGetHospitalInfo(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign
    );

    @POST("yidianzhi/checkUser")
    Observable<PublicsResponse> yidianzhiCheckUser(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign
    );

    @POST("yidianzhi/getHistoryInfo")
    Observable<PublicsResponse> yidianzhiGetHistoryInfo(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign
    );

    @POST("yidianzhi/submitInfo")
    Observable<PublicsResponse> yidianzhiSubmitInfo(
            @Query("session_token") String token,
            @Query("param") String param,
            @Query("sign") String sign
    );

    /**
     * Same path and parameters as update and publics, with the reply parsed as ParamResponse.
     */
    @POST("ws/publicWs")
    Observable<ParamResponse> updateParam(
            @Query("xzqh") String xzqh,
            @Query("access_token") String token,
            @Query("businesscode") String businesscode,
            @Query("param") String param,
            @Query("sign") String sign);
}
