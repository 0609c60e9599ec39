/*
 * Application subclass that adds nothing to the default startup.
 */
package com.welvevo.mcdavit.activities;

import android.app.Application;

public class MyApplication extends Application {

    public MyApplication(){}

    @Override
    public void onCreate(){
        super.onCreate();
    }

}
