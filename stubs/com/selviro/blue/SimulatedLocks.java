/*
 * Stand-in (see BleManage): the GCS door locks in range. The system property gcs.locks lists them
 * as MAC=password pairs, comma-separated, MACs in upper case as Android reports them, the password
 * 6 digits or empty for a new lock (e.g. "C0:FF:EE:00:00:01=123456,C0:FF:EE:00:00:02="). The list
 * is read again whenever the property changes. Each lock is named "GCS-" and its MAC's last four
 * hex digits.
 */
package com.selviro.blue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SimulatedLocks {
    private static final byte HEAD = (byte) 0xEA;
    private static String loaded;
    private static final Map<String, String> passwords = new LinkedHashMap<>();

    private static synchronized Map<String, String> locks() {
        String setting = System.getProperty("gcs.locks", "");
        if (!setting.equals(loaded)) {
            passwords.clear();
            for (String lock : setting.split(",")) {
                if (lock.contains("=")) {
                    String[] parts = lock.split("=", -1);
                    passwords.put(parts[0].trim().toUpperCase(Locale.ROOT), parts[1].trim());
                }
            }
            loaded = setting;
        }
        return passwords;
    }

    public static synchronized List<String> macs() {
        return new ArrayList<>(locks().keySet());
    }

    public static String name(String mac) {
        String hex = mac.replace(":", "");
        return "GCS-" + hex.substring(hex.length() - 4);
    }

    public static synchronized boolean inRange(String mac) {
        return locks().containsKey(mac.toUpperCase(Locale.ROOT));
    }

    /**
     * The password the lock holds, "" for none.
     */
    public static synchronized String password(String mac) {
        return locks().get(mac.toUpperCase(Locale.ROOT));
    }

    /**
     * The lock's answer to a frame (0xEA, length, command, data, 16-bit sum of length to data, low
     * byte first): a frame of the same form whose data is one result byte, or null for no answer.
     */
    static synchronized byte[] answer(String mac, byte[] frame) {
        if (!valid(frame)) {
            return null;
        }
        String key = mac.toUpperCase(Locale.ROOT);
        byte command = frame[2];
        switch (command) {
            case 0x01: // bond: the digits must equal the stored password; a new lock stores them
                StringBuilder digits = new StringBuilder();
                for (int i = 3; i < frame.length - 2; i++) {
                    digits.append(frame[i]);
                }
                String stored = locks().get(key);
                if (stored.isEmpty()) {
                    locks().put(key, digits.toString());
                    return frame(command, (byte) 0);
                }
                return frame(command, (byte) (stored.equals(digits.toString()) ? 0 : 1));
            case 0x03: // delete bond
                locks().put(key, "");
                return frame(command, (byte) 0);
            case 0x04: // find device
                return frame(command, (byte) 0);
            case 0x05: // battery: 3.0 V in tenths of a volt
                return frame(command, (byte) 30);
            default:
                return null;
        }
    }

    private static boolean valid(byte[] frame) {
        if (frame == null || frame.length < 5 || frame[0] != HEAD || (frame[1] & 0xFF) != frame.length - 2) {
            return false;
        }
        int sum = sum(frame);
        return frame[frame.length - 2] == (byte) (sum % 256) && frame[frame.length - 1] == (byte) (sum / 256);
    }

    private static int sum(byte[] frame) {
        int sum = 0;
        for (int i = 1; i < frame.length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        return sum;
    }

    private static byte[] frame(byte command, byte result) {
        byte[] frame = {HEAD, 4, command, result, 0, 0};
        int sum = sum(frame);
        frame[4] = (byte) (sum % 256);
        frame[5] = (byte) (sum / 256);
        return frame;
    }
}
