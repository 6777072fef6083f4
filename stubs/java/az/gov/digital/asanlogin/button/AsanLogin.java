package az.gov.digital.asanlogin.button;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ASAN Login button of the government sign-in SDK (az.gov.digital.asanlogin), which no
 * package registry serves. Like the SDK's button it opens the ASAN Login "grant-permission" page in the
 * browser with the client id, redirect URL, state and scope set on it; the page hands the result back to the
 * redirect URL. The page's host comes from the system property "smartcustoms.asanlogin" (tests and the start
 * point it at the local stand-in page), else the real host of the chosen environment.
 * Field names are the ones the app sets: w clientId, x redirectUrl, y state, z scope, A environment
 * (1 production, 2 pre-production), v the log tag.
 */
public class AsanLogin extends TextView {
    public String v = "AsanLogin";
    public String w;
    public String x;
    public String y;
    public String z;
    public int A;

    public AsanLogin(Context context) {
        this(context, null);
    }

    public AsanLogin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("ASAN Login");
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF1E4E9C);
        setPadding(24, 24, 24, 24);
        setOnClickListener(view -> openLoginPage(view.getContext()));
    }

    /** The grant-permission URL for the parameters set, or null (logged) when one is missing. */
    public String loginPageUrl() {
        if (w == null || w.isEmpty()) { Log.e(v, "Parameter clientId is not set, use setClientId()"); return null; }
        if (x == null || x.isEmpty()) { Log.e(v, "Parameter redirectUrl is not set, use setRedirectUrl()"); return null; }
        if (y == null || y.isEmpty()) { Log.e(v, "Parameter state is not set, use setState()"); return null; }
        if (z == null || z.isEmpty()) { Log.e(v, "Parameter  scope is not set, use setScope"); return null; }
        if (A == 0) { Log.e(v, "Parameter environment is not set, use setEnvironment"); return null; }
        String domain = System.getProperty("smartcustoms.asanlogin",
            A == 2 ? "https://asanloginpreprod.my.gov.az" : "https://asanlogin.my.gov.az");
        return domain + "/grant-permission?client_id=" + w + "&redirect_uri=" + x
            + "&response_type=code&state=" + y + "&scope=" + z;
    }

    private void openLoginPage(Context context) {
        String url = loginPageUrl();
        if (url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
