package com.hp.ov.activator.util.db;

/**
 * The database products the beans write SQL for.
 */
public enum Vendor {
    Oracle,
    PostgreSQL
}
