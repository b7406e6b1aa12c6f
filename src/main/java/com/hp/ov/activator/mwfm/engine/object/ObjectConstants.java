/*
 * An empty marker interface that Action implements; it declares no members.
 */
package com.hp.ov.activator.mwfm.engine.object;

public interface ObjectConstants {
}
