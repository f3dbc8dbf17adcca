/*
 * Wraps one string, kept in the field macsStr but read and written through getMacStr, setMacStr
 * and the constructor.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public
class GetMacDto {
    String macsStr;

    public
    String getMacStr() {
        return macsStr;
    }

    public
    void setMacStr(String macStr) {
        this.macsStr = macStr;
    }

    public
    GetMacDto(String macStr) {
        this.macsStr = macStr;
    }
}
