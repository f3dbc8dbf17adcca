/*
 * Holds one static set of listeners shared by the whole process. Each state report or delete
 * outcome is forwarded to every registered listener, in the set's unspecified order.
 */
package com.selviro.gcs_hotel_manager.ble.notify;

import java.util.HashSet;
import java.util.Set;

/**
 * 设备信息订阅/观察者中心
 *
 */
public class NotifyUtil {

    /**
     * A HashSet keeps one entry per equal listener, so adding the same listener twice registers it
     * only once.
     */
    private static Set<NotifyListenter> listenterSet = new HashSet<>();

    public static void addListenter(NotifyListenter listener){
        listenterSet.add(listener);
    }
    public static void removeListenter(NotifyListenter listener){
        listenterSet.remove(listener);
    }

    public static void updateState(byte state,byte voltage) {
        for (NotifyListenter listenter : listenterSet) {
            listenter.state(state,voltage);
        }
    }
    public static void hit(boolean isSuccess) {
        for (NotifyListenter listener : listenterSet) {
            listener.deleteSuccess(isSuccess);
        }
    }
}
