/*
 * Runs a strong-biometric authentication prompt in its own activity and reports the outcome as the
 * activity result. A caller builds the launch intent with makeIntent, optionally naming a
 * BiometricPromptType. onCreate reads that name back, and each onResume rebuilds and shows the
 * prompt using that type's strings. Authentication callbacks arrive on a single-thread executor
 * and hand off to markSuccess, which switches to the UI thread, sets the result and finishes.
 */
package com.syrodex.mobile.ui.biometrics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.syrodex.mobile.R
import com.syrodex.mobile.database.util.L

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * [FragmentActivity] containing the biometric prompt dialog and it's implementation
 */
class BiometricPromptActivity : FragmentActivity() {

    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * BiometricPrompt callbacks run on this single background thread, which is why markSuccess
     * hops to the UI thread; onDestroy shuts the executor down.
     */
    private val mExecutor: Executor = Executors.newSingleThreadExecutor()
    private var promptType = BiometricPromptType.AUTHENTICATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_prompt)

        // With no extra, promptType stays AUTHENTICATE; a null string extra becomes empty text,
        // which matches no name and also falls back to AUTHENTICATE.
        if (intent != null && intent.hasExtra(intentKey)) {
            val type = intent.getStringExtra(intentKey) ?: ""
            promptType = BiometricPromptType.fromName(type)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the prompt is shown from onResume, it is rebuilt every time the activity returns
        // to the foreground.
        showBiometricsPrompt()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mExecutor as? ExecutorService)?.shutdown()
    }

    @Synchronized
    private fun showBiometricsPrompt() {
        biometricPrompt = null

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(promptType.title))
            .setSubtitle(getString(promptType.subtitle))
            .setNegativeButtonText(getString(promptType.negativeButton))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

        biometricPrompt = BiometricPrompt(this, mExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including a tap on the negative button, end the activity with errorCode
                // as its result code, so the caller receives that code rather than RESULT_OK.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    L.i("onAuthenticationError click off relaunch the dialog")
                    markSuccess(errorCode)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    L.i("onAuthenticationSucceeded")
                    markSuccess()
                }

                // A rejected attempt is not terminal: the prompt stays up and no result is
                // reported.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    L.i("onAuthenticationFailed")
                }
            })
        biometricPrompt!!.authenticate(promptInfo!!)
    }

    /**
     * Send a result back to the parent
     * @param result int of the code you received
     */
    fun markSuccess(result: Int = RESULT_OK) = runOnUiThread {
        // The toast appears only for RESULT_OK, which is the default the success callback passes.
        if (result == RESULT_OK) {
            Toast.makeText(this, R.string.biometrics_authentication_succeeded, Toast.LENGTH_SHORT)
                .show()
        }
        setResult(result)
        finish()
    }

    /**
     * No back press
     */
    override fun onBackPressed() {
        // NOOP
    }

    /**
     * Builder for the helper.
     */
    companion object {

        val intentKey: String = BiometricPromptActivity::class.java.simpleName

        fun makeIntent(context: Context?): Intent =
            Intent(context, BiometricPromptActivity::class.java)

        /**
         * Stores the enum's name under intentKey, and onCreate maps it back through
         * BiometricPromptType.fromName.
         */
        fun makeIntent(context: Context?, promptType: BiometricPromptType): Intent =
            makeIntent(context).putExtra(intentKey, promptType.name)

    }
}
