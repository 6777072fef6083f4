/*
 * Shows the web login page in a WebView and watches its cookies for the resulting token. onCreate
 * clears old cookies, sets up the WebView and loads URL_LOGIN_PAGE + "/auth", adding the mobilekey
 * extra as a query when it is non-empty. After each page load the client looks for a non-empty
 * token cookie; when it finds one it clears cookies, checks that the token decodes to a person,
 * and reports OK or CANCELED both to LoginWithEgov.activityResult and through setResult before
 * finishing. SSL errors stop the load, and permission requests are granted only to the login
 * page's own origin.
 */
package com.almedor.loginwith;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.almedor.loginwith.enums.Constants;
import com.almedor.loginwith.models.JwtModel;
import com.almedor.loginwith.utils.DataWrapperUtil;
import com.almedor.loginwith.utils.JWTUtils;

import androidx.appcompat.app.AppCompatActivity;
import com.zensazo.smartcustoms.R;

public class MainActivity extends AppCompatActivity {
    WebView webViewLogin;
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_main_loginwith);
            webViewLogin = (WebView) findViewById(R.id.webViewLogin);
            // Clearing before the first load stops a token cookie left from an earlier session
            // from ending the flow as soon as the first page finishes.
            clearCookiesAndCache(this);

            // make sure you put <uses-permission android:name="android.permission.INTERNET" /> in manifest file.
            webViewLogin.getSettings().setJavaScriptEnabled(true);
            webViewLogin.setWebViewClient(new SSLTolerentWebViewClient());
            // This setting is static, applies to every WebView in the process, and is on only in
            // debug builds.
            webViewLogin.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
            webViewLogin.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // Grants all requested resources only when the page has the same scheme, host
                    // and port as the login page; any other origin is denied.
                    if (isLoginPageOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            });

            bundle = getIntent().getExtras();
            // Without extras no URL is loaded and the WebView stays empty; with key "k" the URL is
            // URL_LOGIN_PAGE + "/auth?mobilekey=k".
            if (bundle != null) {
                String packageKey = bundle.getString("mobilekey", "");
                String loadingurl = "";
                if (packageKey != null && packageKey.length() > 0)
                    loadingurl = Constants.URL_LOGIN_PAGE + "/auth?mobilekey=" + bundle.getString("mobilekey", "");
                else
                    loadingurl = Constants.URL_LOGIN_PAGE + "/auth";

                webViewLogin.loadUrl(loadingurl);
            }
        } catch (Exception e) {
            String errorMsg = Constants.TAG_ERROR;
            Log.d(errorMsg, e.getMessage());
        }
    }

    private boolean isLoginPageOrigin(Uri origin) {
        if (origin == null || Constants.URL_LOGIN_PAGE == null) {
            return false;
        }
        Uri loginPage = Uri.parse(Constants.URL_LOGIN_PAGE);
        // Ports are compared literally: Uri.getPort returns -1 when no port is written, so an
        // origin with :443 does not match a login URL without an explicit port.
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(loginPage.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(loginPage.getHost())
                && origin.getPort() == loginPage.getPort();
    }

    public String getCookie(String siteName, String CookieName) {
        // Stays null when the site has no cookie of that name.
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        if (cookies != null) {
            String[] temp = cookies.split(";");
            for (String ar1 : temp) {
                String pair = ar1.trim();
                // For a cookie string "a=1; token=x=y" each part is trimmed, its name is the text
                // before the first '=', and its value is everything after, so token gives "x=y";
                // parts with no name (eq <= 0) are skipped and a repeated name keeps its last
                // value.
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(CookieName)) {
                    CookieValue = pair.substring(eq + 1);
                }
            }
        }
        return CookieValue;
    }

    /**
     * WebViewClient used to handle SSL errors
     *
     */
    public class SSLTolerentWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CookieManager cookieManager = CookieManager.getInstance();
            // Reading all cookies first skips the name lookup when the page set none.
            String cookies = cookieManager.getCookie(url);
            if (cookies != null) {
                String cookieValue = getCookie(url, "token");
                if (cookieValue != null && cookieValue.length() > 0) {
                    // Cookies are cleared before reporting so the next login starts without this
                    // token; createAccount then finishes the activity.
                    clearCookiesAndCache(MainActivity.this);
                    createAccount(cookieValue);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel aborts the load on any certificate error instead of going on.
            handler.cancel();
        }
    }

    private void createAccount(String token) {
        try {
            // Decoding and the chain main.person.pin act as the acceptance check: a malformed
            // token or a missing part throws and lands in the catch, which reports a cancel.
            JwtModel jwtModel = DataWrapperUtil.fromJson(JWTUtils.decoded(token).getBody());
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("AUTHORIZATION", token);
            mBundle.putParcelable("intent", intent);
            mBundle.putString("username", jwtModel.getMain().getPerson().getPin());
            Intent i = new Intent();
            i.putExtra("token", token);
            // Calls the static handler directly with request code 100 so the login listener is
            // told at once; setResult hands the same intent to the launching activity as well.
            LoginWithEgov.activityResult(100, Activity.RESULT_OK, i);
            setResult(Activity.RESULT_OK, i);
            finish();
        } catch (Exception e) {
            Intent failed = new Intent();
            // An empty intent with RESULT_CANCELED makes activityResult send an empty token to the
            // listener.
            LoginWithEgov.activityResult(100, Activity.RESULT_CANCELED, failed);
            setResult(Activity.RESULT_CANCELED, failed);
            finish();
            String errorMsg = Constants.TAG_ERROR;
            // String.valueOf turns a null exception message into text, because Log.d needs a
            // non-null message.
            Log.d(errorMsg, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Method for clear cookies from WebView
     *
     * @param context current context of application
     */
    public void clearCookiesAndCache(Context context) {
        CookieSyncManager cookieSyncMan = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Only cookies are removed; removeAllCookies works asynchronously and null means no
        // completion callback.
        cookieManager.removeAllCookies(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result delivered here is forwarded unchanged, and the activity then closes.
        LoginWithEgov.activityResult(requestCode, resultCode, data);
        this.finish();
    }
}
