/*
 * An answer whose data is a single key-value map instead of rows.
 */
package com.selvelio.rsapp_android.bean.response;

import java.util.HashMap;
import java.util.Map;

public class DataResponse extends BaseResponse {
    public Map<String, String> data = new HashMap<>();
}
