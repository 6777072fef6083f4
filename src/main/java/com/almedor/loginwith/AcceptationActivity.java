/*
 * Shows a consent screen with this app's name and icon and, on Allow, exchanges the token passed
 * in the launching intent's extras for a new one through a PUT request before handing it back to
 * the caller. onCreate binds the views, builds a non-cancelable progress dialog and keeps the
 * extras bundle. handleAllowClick reads "token" and calls changeTokenFromBackend. Its asynchronous
 * callback unpacks the nested response and passes the new token to createAccount, which sets
 * RESULT_OK with a "token" extra and finishes. Cancel finishes without setting a result, so the
 * caller receives the default canceled result.
 */
package com.almedor.loginwith;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.JWT;
import com.almedor.loginwith.enums.Constants;
import com.zensazo.smartcustoms.R;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptationActivity extends AppCompatActivity {

    ImageView imageViewAppIcon;
    TextView textViewAppname;
    Button buttonAllow;
    Button buttonCancel;

    /**
     * Shared by both request methods: created once in onCreate, shown before each request and
     * canceled in every callback and catch path, so the screen is blocked only while a call is in
     * flight.
     */
    AlertDialog progressDialog;

    /**
     * Extras of the launching intent, read once in onCreate; when the activity is started without
     * extras this stays null and Allow does nothing.
     */
    Bundle bundle;

    /**
     * Sends the body built by serializeJson to the fixed token-change endpoint, with the given
     * token as the Authorization header. On a successful response it reads data.token and passes
     * it to createAccount; a non-2xx response only closes the dialog.
     */
    private void changeToken(String token) {
        progressDialog.show();
        try {
            String KTN = "KTN_privateKey";
            JsonObject jsonObject = serializeJson(KTN);

            EGovRetrofitAPI apiInterface = Constants.createRetro(Constants.BASE_URL_CHANGETOKEN);
            apiInterface.ChangeToken(jsonObject, token, "192.168.1.1").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.cancel();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            JsonObject dataBody = gson.fromJson(jsonObject.get("data").getAsJsonObject(), JsonObject.class);
                            String newToken = dataBody.get("token").toString();
                            createAccount(newToken);
                        } else {
                            Toast.makeText(AcceptationActivity.this, getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.cancel();
                }
            });
        } catch (Exception ex)  {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
            progressDialog.cancel();
        }
    }

    /**
     * Asks the backend method path from Constants to reissue the token sent as Authorization. The
     * expected body is shaped like {"success":true,"token":{"data":{"token":"abc"}}}, which yields
     * "abc" for createAccount.
     */
    private void changeTokenFromBackend(String token) {
        progressDialog.show();
        try {
            EGovRetrofitAPI apiInterface = Constants.createRetro(Constants.BASE_URL_CHANGETOKEN);
            apiInterface.ChangeTokenFromBackend(token, Constants.CHANGE_TOKEN_API_METHOD_NAME, "192.168.1.1").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.cancel();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            boolean success = gson.fromJson(jsonObject.get("success"), Boolean.class);
                            // A false flag shows the error toast and keeps the screen open, so the
                            // user can press Allow again.
                            if (!success) {
                                Toast.makeText(AcceptationActivity.this, getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                            } else {
                                // Unwraps two levels: the outer "token" object, then its "data"
                                // object, then the inner "token" string.
                                JsonObject tokenBody = gson.fromJson(jsonObject.get("token").getAsJsonObject(), JsonObject.class);
                                JsonObject dataObj = gson.fromJson(tokenBody.get("data").getAsJsonObject(), JsonObject.class);
                                String newToken = dataObj.get("token").getAsString();
                                createAccount(newToken);
                            }
                        } else {
                            Toast.makeText(AcceptationActivity.this, getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.cancel();
                    Toast.makeText(AcceptationActivity.this, getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex)  {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
            progressDialog.cancel();
        }
    }

    /**
     * Returns the token through the activity result. finish() must follow setResult so the caller
     * receives RESULT_OK with the "token" extra.
     */
    private void createAccount(String token) {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("token", token);
            setResult(RESULT_OK, returnIntent);
            finish();
        } catch (Exception ex) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
        }
    }

    /**
     * Parses the token as a JWT and returns null, after logging, when parsing throws.
     */
    private JWT decodeWithJWT(String token) {
        JWT jwt = null;
        try {
            jwt = new JWT(token);
        } catch (Exception ex) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
        }
        return jwt;
    }

    void handleAllowClick(View view) {
        if (bundle != null) {
            // A missing "token" extra becomes the empty string, and the request is still sent with
            // it.
            String token = bundle.getString("token", "");
            changeTokenFromBackend(token);
        }
    }

    void handleCancelClick(View view) {
        // Closes without calling setResult, so the caller sees a canceled result and no token.
        finish();
    }

    /**
     * Builds {"appKey": key, "typeLabel": "1"}; toJsonTree turns each String into a JSON string
     * primitive.
     */
    private JsonObject serializeJson(String key) {
        JsonObject json = null;
        Gson gson = new Gson();
        JsonElement element = gson.toJsonTree(key);
        JsonElement element2 = gson.toJsonTree("1");
        json = new JsonObject();
        json.add("appKey", element);
        json.add("typeLabel", element2);
        return json;
    }

    //set app name & icon
    private void setAppIcon() {
        try {
            // Uses this application's own info, so the icon shown is the host app's launcher icon;
            // on failure the image view is left as the layout defines it.
            Drawable icon = getPackageManager().getApplicationIcon(getApplicationInfo());
            imageViewAppIcon.setImageDrawable(icon);
        } catch (Exception e) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(e.getMessage()));
        }
    }
    private void setAppName() {
        try {
            CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
            // Shows the app label, then a space, then the app_info_message resource text.
            textViewAppname.setText(appName + " " + getString(R.string.app_info_message));
        } catch (Exception ex) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
        }
    }

    /**
     * setContentView must run before the findViewById calls, and the dialog is created before the
     * listeners are attached, so any click that starts a request has a dialog to show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_acceptation);

            progressDialog = showProgressDialog(AcceptationActivity.this);
            imageViewAppIcon = findViewById(R.id.imageViewAppIcon);
            textViewAppname = findViewById(R.id.textViewAppName);
            buttonAllow = findViewById(R.id.buttonAllow);
            buttonAllow.setOnClickListener(this::handleAllowClick);
            buttonCancel = findViewById(R.id.buttonCancel);
            buttonCancel.setOnClickListener(this::handleCancelClick);
            bundle = getIntent().getExtras();
            //set parameters
            setAppName();
            setAppIcon();

        } catch (Exception ex) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
        }
    }

    /**
     * Inflates the progress layout into a dialog that is built but not shown. setCancelable(false)
     * stops Back or an outside tap from dismissing it mid-request. Returns null if inflating or
     * building throws.
     */
    public AlertDialog showProgressDialog(Context context) {
        AlertDialog progressDialog = null;
        try {
            View progressDialogView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
            AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(context);
            progressDialogBuilder.setView(progressDialogView);
            progressDialogBuilder.setCancelable(false);
            progressDialog = progressDialogBuilder.create();
        } catch (Exception ex) {
            Log.d(Constants.TAG_ERROR, Objects.requireNonNull(ex.getMessage()));
        }
        return progressDialog;
    }
}
