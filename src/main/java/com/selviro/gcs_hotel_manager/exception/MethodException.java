/*
 * Unchecked exception for misuse in code, with factories for a custom message and for an
 * unsupported-method message.
 */
package com.selviro.gcs_hotel_manager.exception;

/**
     * 不合理的代码错误，需要处理，无需捕获
     */
    public class MethodException extends RuntimeException {

    public MethodException(String message) {
        super(message);
    }

    public MethodException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     *  定义
     */
    public static MethodException def(String err) {
        return new MethodException(err);
    }

    /**
     * The declared return type is Exception, so callers get the wider checked type even though a
     * MethodException is created.
     */
    public static Exception wrongTime(String err) {  return new MethodException(err);}


    /**
     * 不支持
     */
    public static MethodException unSupport() {
        return new MethodException("不支持的方法");
    }
}
