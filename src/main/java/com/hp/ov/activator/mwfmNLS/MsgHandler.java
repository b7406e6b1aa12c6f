package com.hp.ov.activator.mwfmNLS;

/**
 * Message lookup by id. The project holds no message catalogue, so each id gives its default text.
 */
public class MsgHandler {

    public static String getString(String id, String defaultText) {
        return defaultText;
    }
}
