/*
 * Full-screen PIN prompt that blocks the user until a correct PIN is entered or they log out. On
 * creation it resets the PIN timeout preferences, wires the keyboard Done action and the OK button
 * to the same PIN check, and opens the soft keyboard on the PIN field. A valid PIN closes the
 * screen and reveals whatever is beneath it. A wrong PIN shakes and clears the field. Log out
 * sends the user to LoginActivity and clears the task. Each of these outcomes is reported through
 * PinUtils analytics events.
 */
package com.syrodex.mobile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.syrodex.mobile.R
import com.syrodex.mobile.databinding.ActivityPinRequestBinding
import com.syrodex.mobile.ui.login.LoginActivity
import com.syrodex.mobile.utils.PinUtils

class PinRequestActivity : AppCompatActivity() {

    //region ATTRIBUTES
    private lateinit var binding: ActivityPinRequestBinding


    //endregion

    //region LIFECYCLE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPinRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PinUtils.resetTimeOutPrefs()

        setUpListeners()
        showSoftKeyboard(binding.etPinRequestEnterPin)
        PinUtils.sendAnalyticsEvent("pin_dialog", "Pin dialog shown")
    }

    /**
     * Not calling super stops the back key from dismissing the prompt, so the PIN cannot be
     * skipped.
     */
    override fun onBackPressed() {
    }
    //endregion

    //region UTILITY METHODS

    private fun setUpListeners() {
        binding.etPinRequestEnterPin.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(binding.etPinRequestEnterPin)
                checkPinAndLoginIfCorrect()
            }

            // Returning false lets the system still apply its default handling of the editor
            // action.
            return@setOnEditorActionListener false
        }

        binding.btnPinRequestOK.setOnClickListener {
            checkPinAndLoginIfCorrect()
        }

        // Timeout preferences are reset before the logout events run.
        binding.btnPinRequestLogOut.setOnClickListener {
            PinUtils.resetTimeOutPrefs()
            logOut()
        }
    }

    private fun checkPinAndLoginIfCorrect() {
        val pin = binding.etPinRequestEnterPin.text.toString()
        if (PinUtils.isPinValid(pin)) {
            PinUtils.resetTimeOutPrefs()
            PinUtils.sendAnalyticsEvent("pin_dialog", "Dismiss pin dialog")
            // Only finishing here returns to the screen that requested the PIN.
            finish()
        }
        else {
            showInvalidPinMessage()
        }
    }

    private fun showInvalidPinMessage() {
        binding.etPinRequestEnterPin.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        // The field is emptied so the next attempt starts fresh, with an error hint shown on it.
        binding.etPinRequestEnterPin.setText("")
        binding.etPinRequestEnterPin.error = getString(R.string.val_enter_pin)
        PinUtils.sendAnalyticsEvent("pin_dialog", "Invalid Pin")
    }

    private fun logOut() {
        PinUtils.performLogOutEventsAndLogging()
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // finishAffinity closes every activity in this task, so pressing back on the login screen
        // cannot reopen protected screens.
        finishAffinity()
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is only requested if the field actually took focus.
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //endregion
}
