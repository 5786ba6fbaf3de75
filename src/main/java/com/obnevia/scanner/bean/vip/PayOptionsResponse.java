package com.obnevia.scanner.bean.vip;

import java.util.List;

import app.model.bean.MemberInfo;

/** The member plans on sale (pay/pay-options). */
public class PayOptionsResponse {
    private List<MemberInfo> options;

    public List<MemberInfo> getOptions() {
        return options;
    }
}
