package com.selvelio.rsapp_android.bean.shengxunrenzheng;

/**
 * The session and the code to read aloud (request 2).
 */
public class BaiDuCodeBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String session_id;
        private String code;

        public String getSession_id() {
            return session_id;
        }

        public String getCode() {
            return code;
        }
    }
}
