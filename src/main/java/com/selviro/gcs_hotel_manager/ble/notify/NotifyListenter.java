/*
 * Receives a state byte paired with a voltage byte, and a boolean delete outcome.
 */
package com.selviro.gcs_hotel_manager.ble.notify;

public interface NotifyListenter {

    void state(byte state, byte voltage);

    void deleteSuccess(boolean success);
}
