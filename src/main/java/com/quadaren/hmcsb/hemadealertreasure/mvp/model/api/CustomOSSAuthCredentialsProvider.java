/*
 * Supplies the OSS SDK with temporary credentials. It POSTs to an auth server using the user's uId
 * and token from shared preferences as headers. If a decoder is set, it decodes the reply, then
 * builds an OSSFederationToken from the reply's data object. Any failure inside the request,
 * including a reply whose flag is false, reaches the SDK as a ClientException. The server address
 * and decoder can be changed through setters, and each getFederationToken call reads their current
 * values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.exception.TokenInvalidException;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class CustomOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {
    private String mAuthServerUrl;
    private Context mContext;

    public CustomOSSAuthCredentialsProvider(Context context, String authServerUrl) {
        super();
        mAuthServerUrl = authServerUrl;
        mContext = context;
    }

    /**
     * 设置自定义的AuthServer
     */
    public void setAuthServerUrl(String authServerUrl) {
        // Takes effect on the next getFederationToken call; a request already in progress keeps
        // its URL.
        mAuthServerUrl = authServerUrl;
    }


    /**
     * Null by default, in which case the response text is parsed as it arrives.
     */
    private OSSAuthCredentialsProvider.AuthDecoder mDecoder;

    /**
     * 如果AuthServer返回的body是加密的json字符串，可以使用OSSAuthCredentialsProvider.AuthDecoder 先进行解密
     *
     * @param decoder
     */
    public void setDecoder(OSSAuthCredentialsProvider.AuthDecoder decoder) {
        this.mDecoder = decoder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // If nothing is stored, uId defaults to 0 and the token to an empty string, and the
        // request is still sent with those values.
        int uId = (int) SharedPreferencesUtils.getParam(mContext, "uId", 0);
        String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        LogUtils.debugInfo("jnn819 uId=" + uId);

        try {
            URL stsUrl = new URL(mAuthServerUrl);
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            // 10 * 1000 ms gives 10 seconds to establish the connection.
            conn.setConnectTimeout(10 * 1000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("uId", String.valueOf(uId));
            conn.setRequestProperty("token", token);
            conn.connect();

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

            // The body is always the empty object "{}"; the user is identified only by the uId and
            // token headers.
            JSONObject input = new JSONObject();

            dos.writeBytes(input.toString());
            dos.flush();
            dos.close();

            // A failing HTTP status makes getInputStream throw, which ends in the ClientException
            // below.
            String response = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");

            if (mDecoder != null) {
                response = mDecoder.decode(response);
            }

            JSONObject jsonMsg = new JSONObject(response);

            // A missing flag key throws JSONException. A false flag throws TokenInvalidException,
            // and both are turned into the same ClientException.
            boolean flag=jsonMsg.getBoolean("flag");

            if(!flag){
                LogUtils.debugInfo("jnn819  接口请求失败，获取toen失败");

                throw new TokenInvalidException();
            }

            JSONObject jsonData = jsonMsg.getJSONObject("data");
            String accessKeyId = jsonData.getString("accessKeyId");
            String accessKeySecret = jsonData.getString("accessKeySecret");
            String securityToken = jsonData.getString("securityToken");
            String expiration = jsonData.getString("expiration");


            OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId,accessKeySecret,securityToken,expiration);

            LogUtils.debugInfo("jnn819  获取toen成功");

            return ossFederationToken;

        } catch (Exception e) {
            System.out.println("jnn819 "+e.toString());
            // The caught exception's text goes only to standard output; the SDK sees a fixed
            // message.
            throw new ClientException("获取OSS临时身份失败");
        }
    }

    public interface AuthDecoder {
        String decode(String originData);
    }
}
