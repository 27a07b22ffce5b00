package com.selvelio.rsapp_android.bean.garrador;

import java.util.Map;

/**
 * The face-check parameters the server gives (COF1003).
 */
public class AuthParam {
    /** The tips shown above the contact address. */
    public String addressAbout;

    public static AuthParam from(Map<String, String> data) {
        AuthParam param = new AuthParam();
        param.addressAbout = data.get("addressAbout");
        return param;
    }
}
