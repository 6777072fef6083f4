/*
 * Provides a login button view plus helpers for a single sign-on flow. A click starts MainActivity
 * for a result with request code 100, and the token that comes back through the static
 * activityResult is passed to the listener set by setOnLoginButtonClick. Other public methods send
 * Retrofit calls for certificates, token change and logout, and report to their callbacks from the
 * asynchronous response or failure. Listeners and the last token live in static fields, so all
 * instances share them and the last registration wins. setConfiguration writes the static URLs in
 * Constants that MainActivity and logOut read, so it has to run before a click or a logout.
 */
package com.almedor.loginwith;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.almedor.loginwith.enums.ButtonColors;
import com.almedor.loginwith.enums.Constants;
import com.almedor.loginwith.enums.URLEnvironment;
import com.almedor.loginwith.models.JwtModel;
import com.almedor.loginwith.models.LoginCertificate;
import com.almedor.loginwith.models.Person;
import com.almedor.loginwith.utils.DataWrapperUtil;
import com.almedor.loginwith.utils.JWTUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zensazo.smartcustoms.R;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithEgov extends ConstraintLayout {
    /**
     * Last token handed over by activityResult; static so the static notifier can read it without
     * an instance.
     */
    private static String resultToken;
    private ProgressBar progressBar;
    private Context context;
    private ImageView imgSsoIcon;
    private CardView cardView;
    /**
     * MainActivity appends it as the mobilekey query; while it is empty the login page is opened
     * without that query.
     */
    private String packagenamekey = "";
    /**
     * Records the callback of the latest changeTokenByCertificateNumber call; the response
     * handlers there report to that method's parameter directly.
     */
    static LoginResult changeTokenResult;
    /**
     * Static because activityResult is static and MainActivity calls it with no reference to this
     * view.
     */
    static LoginResult loginResult;
    static CertificateResult certificateResult;
    static LogoutResult logoutResult;

    public LoginWithEgov(Context context) {
        this(context, null);
    }

    public LoginWithEgov(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot true makes the inflated views children of this layout, so the lookups below
        // search this layout's own children.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.login_with_button, this, true);
        imgSsoIcon = (ImageView) view.findViewById(R.id.imgSsoIcon);
        cardView = (CardView) view.findViewById(R.id.cardView);
        // The whole layout is the click target, not only the card; each click opens the login
        // page.
        this.setOnClickListener((View.OnClickListener) v -> {
            handleLoginClick(v);
        });
        init(view);
    }

    private void init(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarLoading);
    }

    public void handleLoginClick(View v) {
        openLoginPage(packagenamekey);
    }

    private static void notifyListener() {
        // A token that arrives while no listener is set is only kept in resultToken and is never
        // replayed to a later listener.
        if (loginResult != null)
            loginResult.sendResult(resultToken);
    }

    private static void notifyCertificateListener(List<LoginCertificate> certificateList) {
        if (certificateResult != null)
            certificateResult.sendResult(certificateList);
    }

    private static void notifyLogoutListener(Boolean isLogout) {
        if (logoutResult != null)
            logoutResult.sendResult(isLogout);
    }

    private void openLoginPage(String packagenamekey) {
        // The context must be an Activity, as when the view is inflated from an activity layout,
        // or the cast below throws ClassCastException; request code 100 is the only one
        // activityResult accepts.
        Intent intent = new Intent(this.context, MainActivity.class);
        intent.putExtra("mobilekey", packagenamekey);
        ((Activity) this.context).startActivityForResult(intent, 100);
    }

    /**
     * Turns a login result into a listener call: code 100 with RESULT_OK (-1) and a non-empty
     * token extra forwards that token, RESULT_CANCELED (0) forwards an empty string, and any other
     * code, or OK without a token, notifies nobody; for example (100, -1, an intent holding token
     * "abc") ends in sendResult("abc").
     */
    public static void activityResult(int requestcode, int resultcode, Intent data) {
        // Check which request we're responding to
        if (requestcode == 100) {
            if (resultcode == -1) {
                // If the resultcode is RESULT_OK, take the token from the extras
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The default turns a missing extra into an empty string, which the length
                        // check then skips.
                        String token = extras.getString("token", "");
                        if (token != null && token.length() > 0) {
                            resultToken = token;
                            notifyListener();
                        }
                    }
                }
            } else {
                if (resultcode == 0) {
                    // Process canceled
                    resultToken = "";
                    notifyListener();
                }
            }
        }
    }

    /**
     * Change token using certificate number
     *
     * @param urlChangeToken         base url for the change token request
     * @param certificateNumber      number of the selected certificate
     * @param changeTokenMethodName  method name passed to the request
     * @param changeTokenApiKey      api key passed to the request
     * @param changeTokenResultClass result for return token from method
     */
    public void changeTokenByCertificateNumber(String urlChangeToken, String certificateNumber,
                                               String changeTokenMethodName, String changeTokenApiKey,
                                               LoginResult changeTokenResultClass) {
        changeTokenResult = changeTokenResultClass;
        try {
            Call<JsonObject> call = Constants.createRetro(urlChangeToken).ChangeCertificateByNumber(
                    changeTokenMethodName,
                    certificateNumber,
                    changeTokenApiKey);
            // enqueue runs the request asynchronously, so this method returns before the result
            // arrives; the callback fires once per response or failure.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Stays null unless the full path is present, so callers treat null as any
                    // failure; for example a body {"success":true,"token":{"data":{"token":"X"}}}
                    // yields "X".
                    String changeToken = null;
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            JsonObject body = response.body();
                            // A false or absent success flag leaves changeToken null without
                            // showing a toast.
                            if (body.has("success") && body.get("success").getAsBoolean() && (body != null)) {
                                JsonObject bodyjsonObject = new Gson().fromJson(body.get("token").getAsJsonObject(), JsonObject.class);
                                // A token object without a non-null data member shows the generic
                                // error toast and still reports null.
                                if (bodyjsonObject != null && bodyjsonObject.has("data") && !bodyjsonObject.get("data").isJsonNull()) {
                                    //There is body of response json object.
                                    bodyjsonObject = new Gson().fromJson(bodyjsonObject.get("data").getAsJsonObject(), JsonObject.class);
                                    changeToken = bodyjsonObject.get("token").getAsString();
                                } else {
                                    // Show some error to the user
                                    Toast.makeText(context, context.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    changeTokenResultClass.sendResult(changeToken);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    changeTokenResultClass.sendResult(null);
                }

            });

        } catch (Exception e) {
            // Reached only when building or enqueuing the call throws; the callback then gets null
            // synchronously, before this method returns.
            String errorMsg = Constants.TAG_ERROR;
            Log.d(errorMsg, e.getMessage());
            changeTokenResultClass.sendResult(null);
        }
    }

    /**
     * This method is used to get certificate list by user
     *
     * @param urlgetCertificate       base url for the certificates request
     * @param initkey                 init key passed to the request
     * @param ssotoken                sso token(Json web token)
     * @param certificateResultClass  result to return results
     */
    public void getCertificates(String urlgetCertificate, String initkey, String ssotoken,
                                CertificateResult certificateResultClass) {
        certificateResult = certificateResultClass;
        // The SSO token is decoded locally first; getPersonData yields the JwtModel that
        // DataWrapperUtil.fromJson builds, and if that has no main.person no request is sent and
        // the callback gets null.
        JwtModel jwtModel = (JwtModel) getPersonData(ssotoken);
        if (jwtModel != null && jwtModel.getMain() != null && jwtModel.getMain().getPerson() != null) {
            try {
                // Captured for the response handler, which uses it to name certificates that lack
                // structureData.
                Person person = jwtModel.getMain().getPerson();
                Call<JsonObject> call = Constants.createRetro(urlgetCertificate).GetCertificates(
                        ssotoken,
                        initkey);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Starts empty so an unusable response reports an empty list, while null
                        // is kept for transport failure, exceptions and an undecodable token.
                        List<LoginCertificate> certificateList = new ArrayList<>();
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        Gson gson = builder.create();
                        JsonObject body = response.body();
                        if (body != null) {
                            if (response.isSuccessful()) {
                                // The certificates are read from success -> token -> data ->
                                // availableCertificates; if any step is missing the empty list is
                                // reported.
                                if (body.has("success") && body.get("success").getAsBoolean()) {
                                    // Execute only when status is success
                                    JsonObject obj = gson.fromJson(body.get("token").getAsJsonObject(), JsonObject.class);
                                    if (obj != null && obj.has("data") && obj.get("data") != null && !obj.get("data").isJsonNull()) {
                                        // Only if `data` is available in the object, continue
                                        obj = gson.fromJson(obj.get("data").getAsJsonObject(), JsonObject.class);
                                        if (obj != null && obj.has("availableCertificates")) {
                                            List<JsonObject> availableCerts = gson.fromJson(obj.get("availableCertificates").getAsJsonArray(), new TypeToken<List<JsonObject>>() {
                                            }.getType());
                                            if (availableCerts != null && availableCerts.size() > 0) {
                                                for (JsonObject cert : availableCerts) {
                                                    // Each element is mapped field by field onto
                                                    // LoginCertificate, and a null mapping is skipped
                                                    // rather than added.
                                                    LoginCertificate model = gson.fromJson(cert, LoginCertificate.class);
                                                    if (model != null) {
                                                        if (!cert.has("structureData") || cert.get("structureData").isJsonNull()) {
                                                            // If case if `structureData` is not available, set person
                                                            // name from `person` object
                                                            model.setPersonName(person.getName() + " " + person.getSurname() + " " + person.getFatherName());
                                                        }

                                                        certificateList.add(model);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If execution comes here, return the result. If list is not modified, it will be returned as empty
                        certificateResultClass.sendResult(certificateList);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network or conversion failure reports null, which callers can tell apart
                        // from the empty list of an unusable response.
                        certificateResultClass.sendResult(null);
                    }
                });

            } catch (Exception e) {
                String errorMsg = Constants.TAG_ERROR;
                Log.d(errorMsg, e.getMessage());
                certificateResultClass.sendResult(null);
            }
        } else
            certificateResultClass.sendResult(null); //token not valid, error occured
    }

    /**
     * Syntax is the following Header.Payload.Signature
     *
     * @param token String value of token
     * @return JWTModel class instance(can be null)
     */
    public Object getPersonData(String token) {
        Object data = null;
        try {
            // Takes the JWT payload part and parses its JSON; any exception, such as from a
            // malformed token, is logged and leaves null as the result, so callers must check for
            // null.
            String jsonPayload = JWTUtils.decoded(token).getBody();
            data = DataWrapperUtil.fromJson(jsonPayload);
        } catch (Exception e) {
            String errorMsg = Constants.TAG_ERROR;
            Log.d(errorMsg, e.getMessage());
        }
        return data;
    }

    /**
     * Method for logout action from application
     *
     * @param token         token of the session to close
     * @param logoutListner Result for notify main application about logout result
     */
    public void logOut(String token, LogoutResult logoutListner) {
        try {
            // Stored before the request so the static notifier can reach it from the callbacks.
            logoutResult = logoutListner;
            // The URL comes from the static URL_LOGOUT chosen by setConfiguration; the request
            // carries the token and a fixed literal.
            Call<ResponseBody> call = Constants.createRetro(Constants.URL_LOGOUT).Logout(
                    token, "192.168.1.1");
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any 2xx status counts as logged out; other statuses report false and log the
                    // response message.
                    if (response.isSuccessful()) {
                        notifyLogoutListener(true);
                        Log.d(Constants.TAG_ERROR, "Logout succesfully!");
                    } else {
                        notifyLogoutListener(false);
                        Log.d(Constants.TAG_ERROR, response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String errorMsg = Constants.TAG_ERROR;
                    Log.d(errorMsg, t.getMessage());
                    notifyLogoutListener(false);
                }
            });
        } catch (Exception e) {
            String errorMsg = Constants.TAG_ERROR;
            // An exception while building the call is only logged; the logout listener is not told
            // in this case.
            Log.d(errorMsg, e.getMessage());
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Delegates unchanged; the constructor's click lambda is installed through here.
        super.setOnClickListener(listener);
    }

    public void setOnLoginButtonClick(LoginResult callback) {
        // Replaces the static login listener for every instance, so only the latest registration
        // receives tokens.
        loginResult = callback;
    }

    public void setButtonColor(ButtonColors buttonColors) {
        // CUSTOM has no case of its own and falls to default, which like DEFAULT gives blue; a
        // custom color needs the two-argument overload.
        switch (buttonColors) {
            case DEFAULT:
                setColor(R.color.button_color_blue);
                break;
            case RED:
                setColor(R.color.button_color_red);
                break;
            case GREEN:
                setColor(R.color.button_color_green);
                break;
            default:
                setColor(R.color.button_color_blue);
                break;
        }
    }

    public void setButtonColor(ButtonColors buttonColors, int customResourceColor) {
        // customResourceColor is a color resource id resolved by ContextCompat.getColor, not an
        // ARGB value; every constant other than CUSTOM ignores it and uses blue.
        if (buttonColors == ButtonColors.CUSTOM) {
            setColor(customResourceColor);
        } else {
            setColor(R.color.button_color_blue);
        }
    }

    private float dpToPixel(int dp) {
        // Scales by display density: 8 dp at density 2.0 gives 16.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    public void setButtonSize(int widthDp, int heightDp) {
        if (cardView != null) {
            // The cast throws unless the card's layout params are ConstraintLayout.LayoutParams.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // The int cast truncates: 33 dp at density 1.5 is 49.5 px and is stored as 49.
            params.height = (int) dpToPixel(heightDp);
            params.width = (int) dpToPixel(widthDp);
            cardView.setLayoutParams(params);
            cardView.requestLayout();
        }
    }

    public void setCardCornerRadius(int cornerRadius) {
        // Zero and negative values are ignored, so this and setCardElevation cannot set a value
        // back to zero.
        if (cornerRadius > 0 && cardView != null)
            cardView.setRadius(dpToPixel(cornerRadius));
    }

    public void setCardElevation(int elevation) {
        if (elevation > 0 && cardView != null)
            cardView.setCardElevation(dpToPixel(elevation));
    }

    private void setColor(int color) {
        try {
            // One resolved color is applied to both the card background and the icon tint; an
            // invalid resource id makes getColor throw, which is printed and leaves the previous
            // colors in place.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
            imgSsoIcon.setColorFilter(ContextCompat.getColor(context, color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfiguration(URLEnvironment environment) {
        // Writes static Constants fields, so the choice holds for every button and for
        // MainActivity, which reads URL_LOGIN_PAGE when it starts; TEST points login and logout at
        // URL_TEST, and every other value uses URL_PRODUCTION for login and BASE_URL_KEY for
        // logout.
        switch (environment) {
            case TEST:
                Constants.URL_LOGIN_PAGE = Constants.URL_TEST;
                Constants.URL_LOGOUT = Constants.URL_TEST;
                break;
            case PRODUCTION:
                Constants.URL_LOGIN_PAGE = Constants.URL_PRODUCTION;
                Constants.URL_LOGOUT = Constants.BASE_URL_KEY;
                break;
            default:
                Constants.URL_LOGIN_PAGE = Constants.URL_PRODUCTION;
                Constants.URL_LOGOUT = Constants.BASE_URL_KEY;
                break;
        }
    }

    public void setPackagenamekey(String packagenamekey) {
        this.packagenamekey = packagenamekey;
    }

    public void setChangeTokenParams(String urlChangeToken, String userApiMethod) {
        // Both values must be non-null to be stored; otherwise nothing changes and a long toast
        // asks for them.
        if (urlChangeToken != null && userApiMethod != null) {
            Constants.BASE_URL_CHANGETOKEN = urlChangeToken;
            Constants.CHANGE_TOKEN_API_METHOD_NAME = userApiMethod;
        }
        else
            Toast.makeText(context, context.getString(R.string.please_set_base_url_and_methodname),
                    Toast.LENGTH_LONG).show();
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }
}
