/*
 * Feeds hand-written JSON envelopes through the factory's response converter for
 * HttpResponse<PageDataBean<String>>. Each test checks either the parsed result or the
 * TokenException that is thrown. One more test sends a map through the request converter and reads
 * the bytes back. convert builds a fresh converter on each call and passes null as the Retrofit
 * argument.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;
import com.quadaren.hmcsb.hemadealertreasure.http2.TokenException;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/**
 * The converter reads the envelope's code before the body: 0 parses, -1 and 401 mean the login
 * token is no longer valid, other codes still hand the envelope (with the server's msg) over.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomGsonConverterFactoryTest {

    private static final MediaType JSON = MediaType.parse("application/json");
    /**
     * The TypeToken subclass keeps the full generic type at runtime, so Gson can parse the nested
     * page and its String list.
     */
    private static final Type PAGE_OF_STRINGS = new TypeToken<HttpResponse<PageDataBean<String>>>() {
    }.getType();

    @SuppressWarnings("unchecked")
    private static HttpResponse<PageDataBean<String>> convert(String json) throws IOException {
        Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create()
                .responseBodyConverter(PAGE_OF_STRINGS, new Annotation[0], null);
        return (HttpResponse<PageDataBean<String>>) converter.convert(ResponseBody.create(JSON, json));
    }

    @Test
    public void codeZeroParsesTheEnvelopeAndThePage() throws IOException {
        HttpResponse<PageDataBean<String>> response =
                convert("{\"code\":\"0\",\"msg\":\"ok\",\"flag\":true,\"data\":{\"total\":12,\"list\":[\"a\",\"b\"]}}");
        assertEquals("0", response.getCode());
        assertEquals(12, response.getData().getTotal());
        assertEquals(2, response.getData().getList().size());
        assertEquals("b", response.getData().getList().get(1));
    }

    @Test
    public void minusOneAndFourHundredOneMeanTheTokenIsInvalid() throws IOException {
        for (String code : new String[]{"-1", "401"}) {
            try {
                // These envelopes carry no data field, so the exception comes from the code alone.
                convert("{\"code\":" + code + ",\"msg\":\"token invalid\"}");
                // Reached only if convert returned normally; a TokenException jumps past it.
                fail("code " + code + " must raise TokenException");
            } catch (TokenException expected) {
                // the caller's error handler sends the user to log in again
            }
        }
    }

    @Test
    public void anotherErrorCodeStillHandsTheServerMessageToTheCaller() throws IOException {
        // An envelope with flag false and no data still parses, and the caller gets code and msg
        // to show.
        HttpResponse<PageDataBean<String>> response = convert("{\"code\":500,\"msg\":\"余额不足\",\"flag\":false}");
        assertEquals("500", response.getCode());
        assertEquals("余额不足", response.getMsg());
    }

    @Test
    public void requestBodiesAreWrittenAsUtf8Json() throws IOException {
        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) CustomGsonConverterFactory.create()
                .requestBodyConverter(Object.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = converter.convert(Collections.singletonMap("name", "河马"));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"name\":\"河马\"}", buffer.readUtf8());
        // Only the main type is compared, so a charset parameter on the content type does not
        // matter.
        assertEquals("application", body.contentType().type());
    }
}
