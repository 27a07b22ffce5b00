/*
 * Runs one HTTP POST per task on the AsyncTask background thread and hands the reply text to a
 * callback on the main thread. A subclass supplies the request bean, the request type, the
 * identifier passed back to the callback, and parse. doInBackground builds the form request and
 * runs it synchronously. onPostExecute sends strings carrying both task_code and task_msg to
 * onFail and everything else to onSuccess.
 */
package com.selvelio.rsapp_android.utils;

import android.os.AsyncTask;

import com.selvelio.rsapp_android.bean.RequestBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http请求方法，基于okhttp实现，返回类型由泛型的类型决定
 *
 * @param <T> 返回的数据类型
 */

public abstract class HttpTask<T extends String> extends AsyncTask<Void,Void,T>{

    /**
     * The -2 reply used for transport errors and empty bodies; it is a non-final static, so
     * changing it affects every task.
     */
    public static String  Result = "{\"task_code\":-2,\"task_msg\":\"网络错误，请稍后再试\"}";

    /**
     * Each task builds its own client; only the connect timeout is raised, to 60 seconds.
     */
    private OkHttpClient client = new OkHttpClient.Builder().
            connectTimeout(60, TimeUnit.SECONDS).build();
    private OnResponseCallBack mcallBack;
    protected abstract RequestBean creatRequest();

    protected abstract int HttType();

    protected abstract int identifiter();

    protected abstract T parse(String s);

    public static final int HTTPPOST=1;

    public interface OnResponseCallBack{
        void onSuccess(int identifiter, String result);
        void onFail(int identifiter, String result);
    }

    public void setOnResponseCallBack(OnResponseCallBack callBack){
        this.mcallBack = callBack;
    }

    public  boolean hasCallback(){
        return mcallBack != null;
    }

    public HttpTask(){

    }

    private String execute() {
        RequestBean requestBean = creatRequest();
        Request request = null;
        // Only HTTPPOST builds a request; any other type leaves it null and yields the -3
        // parameter error string.
        if(HttType() == HTTPPOST){
            request = PostRequest(requestBean);
        }
        if(request == null){
            return  "{\"task_code\":-3,\"task_msg\":\"参数错误，请稍后再试\"}";
        }
        try {
            Response response = client.newCall(request).execute();
            // An HTTP error status still returns its body here, because OkHttp throws only on I/O
            // failure; onPostExecute then sorts the body by its keys.
            return response.body().string();
        } catch (Throwable e) {
            e.printStackTrace();
            return Result;
        }
    }

    @Override
    protected T doInBackground(Void... voids) {
        // A cancelled task returns null, and onPostExecute skips null results.
        if(isCancelled()){
            return null;
        }
        String json = execute();
        // An empty body is replaced by the generic -2 network error before parsing.
        if(json.isEmpty()){
            return parse(Result);
        }
        return  parse(json);
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        if(isCancelled()){

        }
    }

    @Override
    protected void onPostExecute(T t) {
        if(mcallBack != null && t != null) {
            // A server reply that itself contains both keys also goes to onFail, just like the
            // local -2 and -3 strings.
            if (t.contains("task_code") && t.contains("task_msg")) {
                mcallBack.onFail(identifiter(), t);
            } else {
                mcallBack.onSuccess(identifiter(), t);
            }
        }
    }

    public static  Request PostRequest(RequestBean requestBean) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map returns null, which execute turns into the -3 string; an empty map still
        // posts an empty form.
        if(requestBean.getMap()!=null) {
            if (requestBean.getMap().size() > 0) {
                for (Map.Entry<String, String> entry : requestBean.getMap().entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            if(!requestBean.getHasHeader()){
               return new Request.Builder().url(requestBean.getUrl()).post(builder.build()).build();
            }else if(requestBean.getHasHeader()){
               // FormBody already carries the form-urlencoded media type, so both branches send
               // the same encoding and the flag only adds the header line explicitly.
               return new Request.Builder().addHeader("Content-Type","application/x-www-form-urlencoded")
                       .url(requestBean.getUrl()).post(builder.build()).build();
            }
        }
        return null;
    }
}
