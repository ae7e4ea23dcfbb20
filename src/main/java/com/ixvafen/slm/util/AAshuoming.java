/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvafen.slm.util;

public class AAshuoming {


}
