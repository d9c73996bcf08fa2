package com.solnovan.simpleframes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSimpleFrames implements ModInitializer {

    /**
     * Public so other classes of the mod can log under the "simpleframes" name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("simpleframes");

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
