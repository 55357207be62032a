/*
 * Turns a Retrofit response body into the requested type. It reads the whole body as text and
 * checks the integer "code" field of the JSON envelope. Codes -1 and 401 abort with a
 * TokenException before any parsing. Otherwise the same text is handed to the Gson type adapter.
 * The body is read only once, into a string, so that both the envelope check and the adapter read
 * can use it.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2.converter;

import android.text.TextUtils;

import com.mellania.mvpbase.base.BaseApplication;
import com.mellania.mvpbase.http.ApiException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.http2.TokenException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Used only to create the JsonReader, so the reader follows this Gson instance's settings.
     */
    private final Gson gson;
    /**
     * Adapter that deserialises the full response text into T.
     */
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            //将返回值转换成字符串
            String jsonString = value.string();
            JSONObject jo = null;
            // A body that is not a JSON object leaves the converter as an IOException, wrapping
            // the JSONException, before any code check is made.
            try {
                jo = new JSONObject(jsonString);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            // optInt yields 0 when "code" is missing or not numeric, so a body such as {"data":1}
            // goes down the success path and is parsed.
            int code = jo.optInt("code");
            String msg = jo.optString("msg");
            if (code == 0) {//返回码为0时正常解析
            } else if (code == -1) {
                // The token-failure branches close the body before throwing; the finally block
                // closes it again afterwards.
                value.close();
                throw new TokenException("");
            } else if(code == 401) {
                value.close();
                throw new TokenException("");
            }else{
                value.close();
                try {
                    throw new ApiException(TextUtils.isEmpty(msg) ? BaseApplication.getInstance().getApplicationContext().getString(R.string.service_err) : msg);
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }

            // A Content-Type of "application/json; charset=UTF-8" selects UTF-8 from its
            // parameter; with no header or no charset parameter, UTF-8 is used.
            MediaType mediaType = value.contentType();
            Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
            // value.string() has already consumed the body, so the adapter reads from a fresh
            // stream built over the saved string.
            InputStream inputStream = new ByteArrayInputStream(jsonString.getBytes());
            Reader reader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);

            return adapter.read(jsonReader);
        }finally {
            value.close();
        }
    }
}
