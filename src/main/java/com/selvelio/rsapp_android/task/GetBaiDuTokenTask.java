package com.selvelio.rsapp_android.task;

import com.selvelio.rsapp_android.bean.RequestBean;
import com.selvelio.rsapp_android.utils.HttpTask;

import java.util.TreeMap;

/**
 * A POST task whose result is the raw response text, unchanged. The identifier is passed back to
 * the callback so one listener can tell requests apart.
 */
public class GetBaiDuTokenTask extends HttpTask<String> {
    private int identifiter;
    private String url;
    private Boolean hasHeader ;
    private TreeMap<String, String> map;

    public GetBaiDuTokenTask(TreeMap<String, String> map, String url,Boolean hasHeader, int identifiter){
        this.map = map;
        this.url = url;
        this.hasHeader=hasHeader;
        this.identifiter = identifiter;
    }
    @Override
    protected RequestBean creatRequest() {
        // hasHeader becomes the request's header flag: true makes PostRequest add a form
        // Content-Type header. A null map yields no request.
        return new RequestBean(url, map,hasHeader);
    }
    @Override
    protected int identifiter() {
        return identifiter;
    }
    @Override
    protected int HttType() {
        return HTTPPOST;
    }
    @Override
    protected String parse(String s) {
        return s;
    }
}
