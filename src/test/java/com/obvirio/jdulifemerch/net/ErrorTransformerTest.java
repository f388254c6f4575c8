/*
 * Unit-tests ErrorTransformer.call on hand-built ApiResponse objects, with no Android runtime. The
 * reply helper fills in the code, message and data, and each test checks either the data that
 * comes back or the ApiException's message.
 */
package com.obvirio.jdulifemerch.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obvirio.jdulifemerch.base.ApiResponse;

import org.junit.Test;

/**
 * Every reply passes ErrorTransformer: code 200 gives its data, any other code the server's message.
 */
public class ErrorTransformerTest {

    private static ApiResponse<String> reply(int code, String message, String data) {
        ApiResponse<String> response = new ApiResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }

    @Test
    public void code200GivesTheData() {
        assertEquals("orders", new ErrorTransformer<String>(null).call(reply(200, "ok", "orders")));
    }

    @Test
    public void otherCodeThrowsTheServerMessage() {
        try {
            new ErrorTransformer<String>(null).call(reply(500, "密码错误", null));
            // Reached only if call returns instead of throwing.
            fail("expected ApiException");
        } catch (ApiException e) {
            assertEquals("密码错误", e.getMessage());
        }
    }
}
