/*
 * Wraps each server call so that callers pass plain values and get back a checked answer. A call
 * puts its values in a LinkedHashMap, often starting from person, turns them into JSON with param,
 * signs that text and hands it to RSApi. The Observable that comes back runs the request on an IO
 * thread and passes the answer through check. Public calls and login share one cached access
 * token, which is fetched when the Observable is subscribed and fetched again once if the server
 * reports it expired. Business calls instead read the session token and key from SPUtils when the
 * method is called, so a login must already have stored them.
 */
package com.selvelio.rsapp_android.service;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.Gson;
import com.selvelio.rsapp_android.bean.response.AuthResponse;
import com.selvelio.rsapp_android.bean.response.BaseResponse;
import com.selvelio.rsapp_android.bean.response.DataResponse;
import com.selvelio.rsapp_android.bean.response.LoginResponse;
import com.selvelio.rsapp_android.bean.response.PDFResponse;
import com.selvelio.rsapp_android.bean.response.PublicsResponse;
import com.selvelio.rsapp_android.bean.response.ServiceInfo;
import com.selvelio.rsapp_android.utils.Constants;
import com.selvelio.rsapp_android.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's calls to the server. Each call turns the business values into param (their JSON
 * text), signs it (sign = MD5 of param followed by the key: the session key for the calls of a
 * logged-in user, the access token for the public ones), sends the token the path wants, and
 * checks the answer: an access code other than "00" or a service code other than "0000" becomes
 * an ApiException with the server's message. Answers arrive on the main thread.
 */
public class RSApiWrapper {
    /**
     * Sent both as its own argument and inside the signed param of the token request.
     */
    public static final String APP_ID = "rsapp_android";
    /** Signs the request for an access token. */
    static final String APP_KEY = "rs-app-key";

    /**
     * Built once in the constructor and used by every call here.
     */
    private final RSApi api;
    private final SPUtils sp;
    private final Gson gson = new Gson();
    /**
     * Null until the first public call or login fetches a token, and null again after
     * accessExpired clears it.
     */
    private String accessToken;

    /**
     * The Gson converter turns answers into the response beans, and the RxJava2 adapter lets RSApi
     * return Observables. Retrofit rejects a baseUrl whose path does not end in "/".
     */
    public RSApiWrapper(String baseUrl, SPUtils sp) {
        this.sp = sp;
        // A connection gives up after 15 seconds and a read after 30; a timeout reaches the
        // subscriber as an IOException.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RSApi.class);
    }

    /**
     * Hashes param and key joined as UTF-8 and writes the 16 bytes as 32 lowercase hex digits.
     * %02x pads to two digits and treats a negative byte as unsigned, so 10 becomes "0a" and -1
     * becomes "ff".
     */
    public static String sign(String param, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((param + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run; the exception
            // is rethrown unchecked so the method declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gson writes the map's entries in iteration order, which for a LinkedHashMap is insertion
     * order; an empty map gives "{}".
     */
    private String param(Map<String, String> values) {
        return gson.toJson(values);
    }

    /** The four values that name a person: person number, ID number, name and card number. */
    private static Map<String, String> person(String personid, String id, String name, String cardid) {
        // Callers add further keys after these four, so these four always come first in the JSON.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("grbh", personid);
        values.put("sfzh", id);
        values.put("xm", name);
        values.put("sbkh", cardid);
        return values;
    }

    private static void check(String code, String msg, ServiceInfo info) {
        // The access code is checked first; if it fails, the service info is never looked at.
        if (!Constants.RespCode_AccessCodeOK.equals(code)) {
            throw new ApiException(code, msg);
        }
        // A missing service info also counts as failure and reports the outer code and message: an
        // answer with a good access code but no serviceInfo throws ApiException(code, msg).
        if (info == null || !Constants.RespCode_ServiceCodeOK.equals(info.serviceCode)) {
            throw new ApiException(info == null ? code : info.serviceCode,
                    info == null ? msg : info.serviceMsg);
        }
    }

    private static <T> Observable<T> onMain(Observable<T> call) {
        // subscribeOn moves the request off the main thread, and observeOn delivers results and
        // errors on the thread where views may be touched.
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T extends BaseResponse> T check(T r) {
        // Returns the same object so it can be used in map; a failed check becomes the stream's
        // onError.
        check(r.code, r.msg, r.serviceInfo);
        return r;
    }

    private static <T extends BaseResponse> Observable<T> checked(Observable<T> call) {
        // The check runs before observeOn, on the IO thread, so only the outcome crosses to the
        // main thread.
        return onMain(call.map(RSApiWrapper::check));
    }

    /**
     * The access token of the public calls, asked for once and again after the server said it
     * expired ("9021").
     */
    private Observable<String> accessToken() {
        // defer runs the cache check at each subscription, including the one that retry makes, so
        // a token cleared by accessExpired is fetched again.
        return Observable.defer(() -> {
            if (accessToken != null) {
                return Observable.just(accessToken);
            }
            // The token request's param is the JSON of app_id alone, signed with APP_KEY.
            String param = param(Collections.singletonMap("app_id", APP_ID));
            return api.authApi(APP_ID, param, sign(param, APP_KEY)).map((AuthResponse r) -> {
                // Only the access code is checked here; the answer's service info is not read.
                if (!Constants.RespCode_AccessCodeOK.equals(r.code)) {
                    throw new ApiException(r.code, r.msg);
                }
                // Stored as a side effect on the IO thread, so later calls skip the token request.
                accessToken = r.access_token;
                return accessToken;
            });
        });
    }

    /**
     * Serves as the retry predicate. It returns true only for the expired-token code and clears
     * the cache first, so the resubscription fetches a fresh token. Any other error passes through
     * to the subscriber.
     */
    private boolean accessExpired(Throwable e) {
        if (e instanceof ApiException && Constants.RespCode_Auth_OverDate.equals(((ApiException) e).code)) {
            accessToken = null;
            return true;
        }
        return false;
    }

    private Observable<PublicsResponse> publics(String code, Map<String, String> values) {
        // Built once, outside the chain, so a retry resends the same param signed with the new
        // token.
        String param = param(values);
        // retry(1, …) allows one resubscription. If a stale cached token gets the expired code,
        // the token is cleared, a new one is fetched and the request is sent again. A second
        // failure of any kind reaches onError.
        return onMain(accessToken()
                .flatMap(token -> api.publics(null, token, code, param, sign(param, token)))
                .map(RSApiWrapper::check)
                .retry(1, this::accessExpired));
    }

    private Observable<PublicsResponse> business(String code, Map<String, String> values) {
        String param = param(values);
        // The session token and key are read now, when business is called, not at subscription,
        // and an expired session is not retried.
        return checked(api.business(sp.getSessionToken(), code, param, sign(param, sp.getSessionKey())));
    }

    private String sessionSign(String param) {
        return sign(param, sp.getSessionKey());
    }

    // ---- account ----

    /** Logs in: type "01" with the account and its password, "02" with the phone and an SMS code. */
    public Observable<LoginResponse> login(String account, String password, String type) {
        // The password goes inside the signed JSON param, together with the account and the login
        // type.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("zh", account);
        values.put("mm", password);
        values.put("dllx", type);
        String param = param(values);
        // Uses the same token flow as publics, with one retry after an expired token, but calls
        // the login endpoint.
        return onMain(accessToken()
                .flatMap(token -> api.login(token, param, sign(param, token)))
                .map(RSApiWrapper::check)
                .retry(1, this::accessExpired));
    }

    /**
     * Goes through the public path, so no login is needed to send or check an SMS code.
     */
    public Observable<PublicsResponse> sendSMS(String phone, String type) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sjhm", phone);
        values.put("dxlx", type);
        return publics(Constants.Business_SMS, values);
    }

    public Observable<PublicsResponse> checkSMS(String phone, String code) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sjhm", phone);
        values.put("yzm", code);
        return publics(Constants.Business_SMSCheck, values);
    }

    // ---- generic calls ----

    public Observable<PublicsResponse> publicQueryApi(Map<String, String> params, String code) {
        return publics(code, params);
    }

    /**
     * Both business query methods go to the same session-signed path; code chooses the service.
     */
    public Observable<PublicsResponse> businessQueryApi(Map<String, String> params, String code) {
        return business(code, params);
    }

    /** The account (UCI) business calls. */
    public Observable<PublicsResponse> businessQueryApiZh(Map<String, String> params, String code) {
        return business(code, params);
    }

    // ---- card ----

    public Observable<PublicsResponse> queryShebaoCard(String personid, String id, String name, String cardid, String code) {
        return queryShebaoCard(personid, id, name, cardid, code, null);
    }

    /** A card call with the account password ("mm"), as unlocking the card asks for it. */
    public Observable<PublicsResponse> queryShebaoCard(String personid, String id, String name, String cardid, String code, String password) {
        // With a null password the mm key is left out, so the five-argument form sends only the
        // four person values.
        Map<String, String> values = person(personid, id, name, cardid);
        if (password != null) {
            values.put("mm", password);
        }
        return business(code, values);
    }

    /** Sends the card's information collection with the bare-head photo as JPEG in Base64. */
    public Observable<PublicsResponse> shebaoCardCaijiSubmit(Map<String, String> params, Bitmap photo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 80, and NO_WRAP keeps the Base64 on one line. The picture is
        // sent apart from param, so the signature covers param only.
        photo.compress(Bitmap.CompressFormat.JPEG, 80, out);
        String image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        String param = param(params);
        return checked(api.businessPhoto(sp.getSessionToken(), Constants.Person_ShebaoCardCaijiSubmit, param, image, sessionSign(param)));
    }

    /** The person's pension-transfer records, one page of ten. */
    public Observable<PublicsResponse> ylaozrProgressSelect(String personid, String id, String name, String cardid, int pageNum) {
        Map<String, String> values = person(personid, id, name, cardid);
        // pageNum is sent as given, and the page size is fixed at 10.
        values.put("pagenum", String.valueOf(pageNum));
        values.put("pagesize", "10");
        String param = param(values);
        return checked(api.ylaozrProgressSelect(sp.getSessionToken(), param, sessionSign(param)));
    }

    /** One pension-transfer record: its steps, and in statisticsInfo its number, name, department and time. */
    public Observable<PublicsResponse> ylaozrDetailProgressSelect(String personid, String id, String name, String cardid, String recordId) {
        String param = param(person(personid, id, name, cardid));
        // recordId is sent apart from the signed param.
        return checked(api.ylaozrDetailProgressSelect(sp.getSessionToken(), param, sessionSign(param), recordId));
    }

    // ---- insurance record and accounts ----

    public Observable<PublicsResponse> queryShebaoInfo(String personid, String id, String name, String cardid) {
        return business(Constants.Person_ShebaoInfoQuery, person(personid, id, name, cardid));
    }

    /** The person's insurance types with their totals. */
    public Observable<PublicsResponse> queryShebaoXianZhong(String personid, String id, String name, String cardid) {
        // The service code here is a literal, not a Constants value.
        return business("BUS0103", person(personid, id, name, cardid));
    }

    public Observable<PublicsResponse> queryShebaoFoot(String grbh, String id, String name, String cardID, String xzdm) {
        Map<String, String> values = person(grbh, id, name, cardID);
        // xzdm follows the four person keys in the JSON.
        values.put("xzdm", xzdm);
        return business(Constants.Person_ShebaoFootQuery, values);
    }

    // ---- employment insurance, certificates, jobs ----

    public Observable<PublicsResponse> queryJiuYe(String personID, String id, String name, String cardID, String code) {
        return business(code, person(personID, id, name, cardID));
    }

    public Observable<PublicsResponse> jiuyeJiShuSubmit(String personID, String id, String name, String cardID, String dealtype) {
        Map<String, String> values = person(personID, id, name, cardID);
        // dealtype follows the four person keys.
        values.put("dealtype", dealtype);
        return business(Constants.Person_JiuYeJiShuSubmit, values);
    }

    public Observable<PublicsResponse> queryXuXianzhong(String personID, String id, String name, String cardID, String companyID) {
        Map<String, String> values = person(personID, id, name, cardID);
        // The company number goes in as dwbh, after the person keys.
        values.put("dwbh", companyID);
        return business(Constants.Person_JiuYeXubaoXianzhongQuery, values);
    }

    /** A hot job's detail; useCache is not used: every call asks the server. */
    public Observable<PublicsResponse> hotJobDetail(String id, boolean useCache) {
        return publics(Constants.Business_HotjobDetail, Collections.singletonMap("id", id));
    }

    public Observable<PDFResponse> pdfGrcbjfzm(String personID, String id, String name, String cardID, String startDate, String endDate) {
        String param = param(person(personID, id, name, cardID));
        // The date range is sent outside the signed param; only the person values are signed.
        return checked(api.pdfGrcbjfzm(sp.getSessionToken(), param, sessionSign(param), startDate, endDate));
    }

    public Observable<PDFResponse> pdfGrqyjld(String personID, String id, String name, String cardID, String startDate, String endDate) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfGrqyjld(sp.getSessionToken(), param, sessionSign(param), startDate, endDate));
    }

    public Observable<PDFResponse> pdfGsbxdyjsd(String personID, String id, String name, String cardID) {
        String param = param(person(personID, id, name, cardID));
        // With no date range, only the signed person values are sent.
        return checked(api.pdfGsbxdyjsd(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PDFResponse> pdfSybxdyjsd(String personID, String id, String name, String cardID) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfSybxdyjsd(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PDFResponse> pdfYlaotxdyjs(String personID, String id, String name, String cardID) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfYlaotxdyjs(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PDFResponse> pdfYlaozypz(String personID, String id, String name, String cardID) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfYlaozypz(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PDFResponse> pdfYlzhdzd(String personID, String id, String name, String cardID) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfYlzhdzd(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PDFResponse> pdfJmcbjfzm(String personID, String id, String name, String cardID, String startDate, String endDate) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfJmcbjfzm(sp.getSessionToken(), param, sessionSign(param), startDate, endDate));
    }

    public Observable<PDFResponse> pdfYliaofbxd(String personID, String id, String name, String cardID, String startDate, String endDate) {
        String param = param(person(personID, id, name, cardID));
        return checked(api.pdfYliaofbxd(sp.getSessionToken(), param, sessionSign(param), startDate, endDate));
    }

    /** 医疗转移凭证: the household type and place, and the patient's name and ID number. */
    public Observable<PDFResponse> pdfYlaozypz(String personID, String id, String name, String cardID,
                                               String hjxz, String hjszd, String hzxm, String hzsfz) {
        String param = param(person(personID, id, name, cardID));
        // The household and patient values, like the dates in other calls, are sent outside the
        // signed param.
        return checked(api.pdfYlaozypz(sp.getSessionToken(), param, sessionSign(param), hjszd, hjxz, hzxm, hzsfz, ""));
    }

    // ---- more, queries, questions ----

    public Observable<PublicsResponse> yidianzhiCheckUser(String personid, String id, String name, String cardid) {
        String param = param(person(personid, id, name, cardid));
        return checked(api.yidianzhiCheckUser(sp.getSessionToken(), param, sessionSign(param)));
    }

    /** The hospitals of a region (azdq) where an off-site settlement may be filed. */
    public Observable<PublicsResponse> yidianzhiGetHospitalInfo(Map<String, String> values) {
        // The caller's map is signed as given, so its order decides the order of the JSON.
        String param = param(values);
        return checked(api.yidianzhiGetHospitalInfo(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PublicsResponse> yidianzhiSubmitInfo(Map<String, String> values) {
        String param = param(values);
        return checked(api.yidianzhiSubmitInfo(sp.getSessionToken(), param, sessionSign(param)));
    }

    public Observable<PublicsResponse> yidianzhiGetHistoryInfo(String personid, String id, String name, String cardid) {
        String param = param(person(personid, id, name, cardid));
        return checked(api.yidianzhiGetHistoryInfo(sp.getSessionToken(), param, sessionSign(param)));
    }

    /** One application by its number (sqbh). */
    public Observable<PublicsResponse> yidianzhiGetDetailInfo(String sqbh) {
        // A one-entry map is enough for the lookup by application number.
        String param = param(Collections.singletonMap("sqbh", sqbh));
        return checked(api.yidianzhiGetDetailInfo(sp.getSessionToken(), param, sessionSign(param)));
    }

    /** Leaves the bureau a message, e.g. the rating of a case. */
    public Observable<com.selvelio.rsapp_android.bean.response.LiuYanResponse> liuyan(Map<String, String> values) {
        String param = param(values);
        return checked(api.Liuyan(sp.getSessionToken(), param, sessionSign(param)));
    }

    /** The person's messages, newest first. */
    public Observable<PublicsResponse> liuyanHistory(int pageNum, int pageSize) {
        // An empty map gives "{}", which is still signed with the session key; the paging values
        // are sent outside it.
        String param = param(new LinkedHashMap<>());
        return checked(api.LiuyanHistory(sp.getSessionToken(), param, sessionSign(param), pageNum, pageSize));
    }

    // ---- identity ----

    /** Uploads a picture as JPEG in Base64; the answer's first row has its address in F001. */
    public Observable<PublicsResponse> publicsUpdateImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // Uses the same encoding as the card photo; the signed param is empty.
        String image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        String param = param(new LinkedHashMap<>());
        return checked(api.businessPhoto(sp.getSessionToken(), Constants.UPDATE_IMAGE, param, image, sessionSign(param)));
    }

    public Observable<DataResponse> authParamQuery() {
        String param = param(new LinkedHashMap<>());
        // The empty param is signed like any other.
        return checked(api.authParamQuery(sp.getSessionToken(), Constants.FACE_PARAM_QUERY, param, sessionSign(param)));
    }

    /**
     * Sends the face picture with the contact address. imageUrl, when given, names an uploaded
     * picture to keep with the check.
     */
    public Observable<DataResponse> compFace(String personid, String id, String name, String cardid,
                                             String phone, String detail, String contactName,
                                             String imageBase64, String imageUrl) {
        Map<String, String> values = person(personid, id, name, cardid);
        values.put("lxdh", phone);
        values.put("lxdz", detail);
        values.put("lxr", contactName);
        // Without imageUrl the tpdz key is left out; imageBase64 is sent apart from the signed
        // param.
        if (imageUrl != null) {
            values.put("tpdz", imageUrl);
        }
        String param = param(values);
        return checked(api.compFace(sp.getSessionToken(), Constants.FACE_COMPARE, param, sessionSign(param), imageBase64));
    }

    /** Whether the person passed the face check of this year: F001 "1" or "0", F002 the picture's path or "none". */
    public Observable<PublicsResponse> authStateQuery(String personid, String id, String name, String cardid) {
        String param = param(person(personid, id, name, cardid));
        return checked(api.authStateQuery(sp.getSessionToken(), Constants.FACE_AUTH_STATE, param, sessionSign(param)));
    }

    public Observable<PublicsResponse> compFaceRecodes(String personid, String id, String name, String cardid, int pageNum) {
        Map<String, String> values = person(personid, id, name, cardid);
        values.put("pagenum", String.valueOf(pageNum));
        // Pages like the pension-transfer records: pageNum as given, ten rows per page.
        values.put("pagesize", "10");
        String param = param(values);
        return checked(api.face(sp.getSessionToken(), Constants.FACE_AUTH_RECODES, param, sessionSign(param)));
    }

    /** The user's contact addresses: F001 id, F002 name, F003 phone, F004 detail, F005 "1" for the default. */
    public Observable<PublicsResponse> shopAddressQuery(String userid) {
        String param = param(Collections.singletonMap("userid", userid));
        // Goes through the face endpoint with a literal service code.
        return checked(api.face(sp.getSessionToken(), "COF1006", param, sessionSign(param)));
    }

    public Observable<ResponseBody> netImage(String url) {
        // The raw body comes back without check; it is only moved onto the main thread.
        return onMain(api.netImage(url));
    }
}
