/*
 * Provides SignatureViewModel for injection, building it from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.signature;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class SignatureActivityModule {

    @Provides
    SignatureViewModel provideSignatureActivityModule(Application application){
        return new SignatureViewModel(application, AnalyticsHelper.getInstance());
    }
}
