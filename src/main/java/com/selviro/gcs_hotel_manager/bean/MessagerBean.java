/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.selviro.gcs_hotel_manager.bean;

public class MessagerBean {
}
