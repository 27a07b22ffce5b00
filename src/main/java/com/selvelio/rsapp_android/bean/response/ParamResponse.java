/*
 * A parameter answer read exactly like a plain list answer, with no extra fields.
 */
package com.selvelio.rsapp_android.bean.response;

public class ParamResponse extends PublicsResponse {
}
