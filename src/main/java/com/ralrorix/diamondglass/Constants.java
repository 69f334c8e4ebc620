/*
 * Holds the mod's id, display name and one logger shared by platform-independent code.
 */
package com.ralrorix.diamondglass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Platform-agnostic constants.
 */
public class Constants {
    public static final String MOD_ID = "diamondglass";
    public static final String MOD_NAME = "Diamond Glass";

    /**
     * The logger is named after the display name, not the mod id.
     */
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
