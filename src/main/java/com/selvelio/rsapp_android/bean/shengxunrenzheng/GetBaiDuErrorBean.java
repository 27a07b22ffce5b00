package com.selvelio.rsapp_android.bean.shengxunrenzheng;

/**
 * The error fields of the video liveness service's replies: error/error_description (token),
 * error_code/error_msg (session code), err_no/err_msg (verification).
 */
public class GetBaiDuErrorBean {
    private String error;
    private String error_description;
    private String error_code;
    private String error_msg;
    private String err_no;
    private String err_msg;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
