package com.selvelio.rsapp_android.bean.more;

/**
 * One row of the contribution calculator: an insurance type with the personal and the company
 * amount. The calculator passes the personal share first (pension 8%, medical 2%, unemployment
 * 0.3% of the base) and the company share second; a flexibly employed person pays it all alone.
 */
public class JiaofeiResult {
    public String name;
    public float company;
    public float person;

    public JiaofeiResult(String name, float person, float company) {
        this.name = name;
        this.person = person;
        this.company = company;
    }
}
