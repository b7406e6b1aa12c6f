package com.hp.ov.activator.db;

import java.io.Serializable;

/**
 * Parent of the beans' constants. The beans that implement it are serializable through it.
 */
public interface DbConstants extends Serializable {
}
