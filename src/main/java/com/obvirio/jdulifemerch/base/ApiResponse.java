/*
 * A plain holder for one server reply. Its public fields and matching getters and setters let a
 * JSON mapper fill it either way, and let callers read the fields either way.
 */
package com.obvirio.jdulifemerch.base;

/**
 * The server's reply envelope: code (200 on success), message, and the call's data.
 */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;

    public ApiResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
