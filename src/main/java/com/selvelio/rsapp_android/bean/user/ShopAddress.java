package com.selvelio.rsapp_android.bean.user;

/**
 * A contact (mailing) address: who, which phone, where.
 */
public class ShopAddress {
    public String addressId;
    public String name;
    public String phone;
    public String detail;
}
