/*
 * Shows a splash screen with a spinning progress bar, asks for storage, phone-state and location
 * permissions through TedPermission, and then fetches ad settings from the REST API whether or not
 * the permissions were granted. On a good response the five ad values are written to the
 * "RadioAPPPref" preferences before MainActivity opens. An exception while reading the response,
 * or a network failure, opens MainActivity without saving anything. The pref and editor fields are
 * set in onCreate before the permission check starts, so they exist by the time the callbacks use
 * them.
 */
package com.welvevo.mcdavit.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.welvevo.mcdavit.R;
import com.welvevo.mcdavit.models.Admobs;
import com.welvevo.mcdavit.rests.RestAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySplash extends AppCompatActivity {
    Context context;
    private ProgressBar progressBar;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String tag_json_obj = "json_obj_req";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Both fields point at the same private preferences file, so values written through the
        // editor are the ones pref reads.
        pref = getSharedPreferences("RadioAPPPref", MODE_PRIVATE);
        editor = getSharedPreferences("RadioAPPPref", MODE_PRIVATE).edit();

        PermissionListener permissionlistener = new PermissionListener() {

            @Override
            public void onPermissionGranted() {
                loadData();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // Denial still leads to loadData, so the app carries on without the refused
                // permissions, and the toast lists each one refused.
                loadData();
                Toast.makeText(ActivitySplash.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };

        // check() returns at once; the listener later calls loadData from exactly one of its two
        // branches.
        TedPermission.with(this).setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]").
                setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .check();
    }

    public void loadData() {

        RestAdapter.createAPI().getAdmobSetting().enqueue(new Callback<Admobs>() {
            @Override
            public void onResponse(Call<Admobs> call, Response<Admobs> response) {
                // A response with no body, such as an HTTP error status, makes getAppid throw a
                // NullPointerException, which is caught below and sent to onFailure.
                try {
                    String appid = response.body().getAppid();
                    String bannerid= response.body().getBannerid();
                    String interstitialid = response.body().getInterstitialid();
                    String rewardid = response.body().getRewardid();
                    String is_admob_on=response.body().getIs_admob_on();


                    editor.putString("ADMOBBANNERID", bannerid);
                    editor.putString("ADMOBINTERTITIALID",interstitialid);
                    editor.putString("ADMOBREWARDID",rewardid);
                    editor.putString("ADMOBAPPID",appid);
                    editor.putString("ISADMOBACTIVE",is_admob_on);
                    // commit writes synchronously, so the settings are stored before the next
                    // screen is started.
                    editor.commit();

                    Intent mainIntent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(mainIntent);
                    // Finishing removes the splash from the back stack, so pressing Back in
                    // MainActivity leaves the app instead of coming back here.
                    finish();
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Sending a parse error through onFailure gives one shared way out to the main
                    // screen.
                    onFailure(call, e);
                }
            }
            @Override
            public void onFailure(Call<Admobs> call, Throwable t) {
                // Without settings the main screen opens all the same, as a permission refusal does.
                progressBar.setVisibility(View.GONE);
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
            }

        });
    }
}
