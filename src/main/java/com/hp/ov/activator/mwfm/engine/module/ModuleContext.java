package com.hp.ov.activator.mwfm.engine.module;

/**
 * What a module is given by the program that loads it, to report through.
 */
public interface ModuleContext {

    void logError(String message);
}
