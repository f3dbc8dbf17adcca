/*
 * A dropdown row built by one of three constructors: by name alone, as a unit (id, name, number,
 * hotel) or as a floor (name, id, unit, hotel, floor number). Fields a constructor does not take
 * keep null or 0. The unit constructor leaves name null, so unit rows must be read through
 * getUnitName.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

/**
 * A row of the unit or the floor dropdown.
 */
public class PopDto {
    private String name;
    private String id;
    private String unitId;
    private String unitName;
    private String hotelId;
    private int unitNo;
    private int floorNo;

    public PopDto(String name) {
        this.name = name;
    }

    public PopDto(String unitId, String unitName, int unitNo, String hotelId) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitNo = unitNo;
        this.hotelId = hotelId;
    }

    public PopDto(String name, String id, String unitId, String hotelId, int floorNo) {
        this.name = name;
        this.id = id;
        this.unitId = unitId;
        this.hotelId = hotelId;
        this.floorNo = floorNo;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
