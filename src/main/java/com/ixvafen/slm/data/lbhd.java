/*
 * Declares one callback, zx, which receives an action string and an int.
 */
package com.ixvafen.slm.data;

public abstract class lbhd {
    public abstract void zx(String action, int entity);
}
