package com.selviro.gcs_hotel_manager.base.dto;

/**
 * Data of a reply whose content the caller does not read.
 */
public class BaseDataDTO {
}
