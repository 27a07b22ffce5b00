/*
 * A plain list answer under its own type name; it adds nothing.
 */
package com.selvelio.rsapp_android.bean.response;

public class LiuYanResponse extends PublicsResponse {
}
