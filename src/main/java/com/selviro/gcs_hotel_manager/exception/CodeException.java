/*
 * Runtime exception that carries a string error code and a flag telling handlers whether the error
 * may be dealt with locally. The static factories fix the code and the flag for each case. Token
 * expiry uses BaseConfig.logoutCode. A JSON parse failure uses "-1" and is marked as not
 * handleable locally. Other messages use "-1" and are handleable locally. Both fields stay
 * changeable through setters after construction.
 */
package com.selviro.gcs_hotel_manager.exception;

import com.selviro.gcs_hotel_manager.base.BaseConfig;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;

/**
 * 自定义异常列表
 * 主要用于获取自定义错误码或拦截忽略错误
 */
public class CodeException extends RuntimeException {

    /**
     * token过期
     */
    public static CodeException getTokenException(String message) {
        return new CodeException(message, BaseConfig.logoutCode, true);
    }

    /**
     * Json解析异常
     */
    public static CodeException getJsonParseException() {
        return new CodeException("Json解析异常", "-1", false);
    }

    /**
     * 根据自定义错误
     */
    public static CodeException getDef(String message) {
        return new CodeException(message, "-1", true);
    }

    /**
     * 默认统一错误码
     */
    public static CodeException getCanHandleException(String err) {
        // Delegates with a null cause.
        return getCanHandleException(err, null);
    }

    /**
     * 根据服务器返回的错误
     */
    public static CodeException getCanHandleException(String err, Throwable cause) {
        return new CodeException(err, cause, "-1", true);
    }

    public CodeException(BaseDTO baseDTO) {
        // Copies the message and the code straight from the response object and marks the error as
        // handleable locally.
        this(baseDTO.getMsg(), baseDTO.getCode(), true);
    }

    public CodeException(String message, String code, boolean canHandleBySelf) {
        super(message);

        this.code = code;
        this.canHandleBySelf = canHandleBySelf;
    }

    public CodeException(String message, Throwable cause, String code, boolean canHandleBySelf) {
        super(message, cause);

        this.code = code;
        this.canHandleBySelf = canHandleBySelf;
    }

    private String code;

    private boolean canHandleBySelf;

    public String getCode() {
        return code;
    }

    public boolean isCanHandleBySelf() {
        return canHandleBySelf;
    }

    public void setCanHandleBySelf(boolean canHandleBySelf) {
        this.canHandleBySelf = canHandleBySelf;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
