package com.selvelio.rsapp_android.utils.encrypt;

import android.util.Base64;

/**
 * Base64 text of bytes, in lines ended by CRLF.
 */
public class Base64Util {
    public static String encryptBASE64(byte[] data) {
        return Base64.encodeToString(data, Base64.CRLF);
    }
}
