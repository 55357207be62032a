/*
 * Mutable holder of ten Strings, built through a no-argument constructor or one of three overloads
 * that take six, seven or nine values. Each overload sets code plus the four trailing fields
 * sysVersion, appVersion, deviceId and deviceModel in that order, and they differ in which of
 * accessToken, phone, loginType, invitationUserId and salemanCode they fill; skipped fields stay
 * null. Since every parameter is a String, the overload is chosen by argument count alone.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class LoginInfoDto {

    public LoginInfoDto() {
    }

    /**
     * Six arguments: sets code and loginType with the device fields; accessToken, phone,
     * invitationUserId and salemanCode stay null.
     */
    public LoginInfoDto(String code, String loginType,String sysVersion, String appVersion, String deviceId,
                        String deviceModel) {
        this.code = code;
        this.loginType = loginType;
        this.sysVersion = sysVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
    }

    /**
     * Seven arguments: sets accessToken, phone and code with the device fields; loginType,
     * invitationUserId and salemanCode stay null.
     */
    public LoginInfoDto(String accessToken, String phone, String code, String sysVersion,
                        String appVersion, String deviceId, String deviceModel) {
        this.accessToken = accessToken;
        this.phone = phone;
        this.code = code;
        this.sysVersion = sysVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
    }

    /**
     * Nine arguments: sets everything except accessToken. With nine adjacent Strings, swapping
     * phone and code or invitationUserId and salemanCode compiles unnoticed.
     */
    public LoginInfoDto(String phone, String code, String loginType, String invitationUserId,
                        String salemanCode,String sysVersion, String appVersion, String deviceId,
                        String deviceModel) {
        this.phone = phone;
        this.code = code;
        this.loginType = loginType;
        this.invitationUserId = invitationUserId;
        this.salemanCode = salemanCode;
        this.sysVersion = sysVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
    }

    /**
     * Set only by the seven-argument constructor or its setter.
     */
    private String accessToken;
    private String phone;
    private String code;
    private String loginType;
    private String invitationUserId;
    private String salemanCode;
    private String sysVersion;
    private String appVersion;
    private String deviceId;
    private String deviceModel;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * loginType is filled by the six- and nine-argument constructors only; the seven-argument one
     * leaves it null.
     */
    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getInvitationUserId() {
        return invitationUserId;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public String getSalemanCode() {
        return salemanCode;
    }

    public void setSalemanCode(String salemanCode) {
        this.salemanCode = salemanCode;
    }

    @Override
    public String toString() {
        // Prints all ten fields as stored, with unset ones shown as 'null'.
        return "LoginInfoDto{" +
                "accessToken='" + accessToken + '\'' +
                ", phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", loginType='" + loginType + '\'' +
                ", invitationUserId='" + invitationUserId + '\'' +
                ", salemanCode='" + salemanCode + '\'' +
                ", sysVersion='" + sysVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                '}';
    }
}
