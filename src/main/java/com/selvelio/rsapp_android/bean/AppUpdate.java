/*
 * A server answer type that adds nothing to PublicsResponse.
 */
package com.selvelio.rsapp_android.bean;

import com.selvelio.rsapp_android.bean.response.PublicsResponse;

public class AppUpdate extends PublicsResponse {
}
