package com.yy.base.entity;

/**
 * The texts of the user agreement and the privacy policy, as HTML.
 */
public class ProtocolVo {
    private final String userProtocol;
    private final String secrecyProtocol;

    public ProtocolVo(String userProtocol, String secrecyProtocol) {
        this.userProtocol = userProtocol;
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
