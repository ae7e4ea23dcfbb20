/*
 * Public-field holder for a reply: code, untyped data, error and message.
 */
package com.ixvafen.slm.bean;

public class RespBean {
    public String code;
    public Object data;
    public String error;
    public String message;
}
