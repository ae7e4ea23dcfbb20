package com.ixvafen.slm.bean.me;

/**
 * Named by MyxxActivity's field yh, which nothing reads or writes.
 */
public class YonghuUser {
}
