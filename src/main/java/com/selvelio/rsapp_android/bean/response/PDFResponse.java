package com.selvelio.rsapp_android.bean.response;

import java.util.HashMap;
import java.util.Map;

/**
 * A certificate answer: data.filePath is where the server keeps the made PDF.
 */
public class PDFResponse extends BaseResponse {
    public Map<String, String> data = new HashMap<>();
}
