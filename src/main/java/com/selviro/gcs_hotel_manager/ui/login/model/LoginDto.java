/*
 * Reply data of a login; it holds only the session token.
 */
package com.selviro.gcs_hotel_manager.ui.login.model;

public class LoginDto {
    private String token;

    public String getToken() {
        return token;
    }
}
