/*
 * Shows the add-expense form for one task and passes every user action to the injected
 * ExpenseViewModel. onCreate gives the view model this activity as navigator, hands it the launch
 * intent, then observes its expense type, state and result LiveData. The state observer toggles
 * views, and the result observer reports the submit outcome. Typed amount and note text reach the
 * view model through text watchers. Choosing a type is a round trip through ExpenseTypesActivity,
 * and the chosen index comes back in onActivityResult.
 */
package com.syrodex.mobile.ui.expense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.syrodex.mobile.InjectionActivity
import com.syrodex.mobile.BR
import com.syrodex.mobile.R
import com.syrodex.mobile.database.room.entities.ExpenseType
import com.syrodex.mobile.database.util.Constants
import com.syrodex.mobile.databinding.ExpensesBinding
import com.syrodex.mobile.ui.expense.ExpenseEnum.EXPENSE_TYPES_REQUEST
import com.syrodex.mobile.ui.expense.ExpenseEnum.SELECTED_INDEX
import com.syrodex.mobile.ui.expense.ExpenseEnum.TASK_ID
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity
import com.syrodex.mobile.ui.view.NFCDialogManager

import javax.inject.Inject

/**
 * Expense Activity
 */
class ExpenseActivity : InjectionActivity<ExpensesBinding, ExpenseViewModel>(), ExpenseNavigator {

    @Inject
    lateinit var mExpenseViewModel: ExpenseViewModel

    override fun getBindingVariable(): Int = BR.viewmodel
    override fun getViewModel(): ExpenseViewModel = mExpenseViewModel
    override fun getLayoutId(): Int = R.layout.expenses

    /**
     * A companion object is created so that the parameters required can be properly set here.
     */
    companion object {
        /**
         * The task id travels under TASK_ID's string name, and retrieveExtra in onCreate receives
         * the whole intent.
         */
        fun newIntent(context: Context, taskId: Long): Intent {
            val intent = Intent(context, ExpenseActivity::class.java)
            intent.putExtra(TASK_ID.toString(), taskId)
            return intent
        }
    }

    /**
     * Initialization of navigator,header of Expense screen & onClickAction & observers
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mExpenseViewModel.setNavigator(this)
        mExpenseViewModel.setHeader(this)
        mExpenseViewModel.retrieveExtra(intent)
        // Observers and listeners are attached only after super.onCreate, since their findViewById
        // lookups need the inflated layout.
        setupViewModelObservers()
        setUpClickListeners()
    }

    /**
     * View model observers
     */
    private fun setupViewModelObservers() {
        mExpenseViewModel.expenseTypes.observe(this, this::setExpenseType)

        mExpenseViewModel.state.observe(this, this::onStateChange)

        mExpenseViewModel.result.observe(this,this::onExpenseSubmitted)
    }

    /**
     * set expense type
     * @param expenseTypes List of expense types
     */
    private fun setExpenseType(expenseTypes: List<ExpenseType>?) {
        // Null or empty lists are ignored, so an earlier list is never replaced by an empty one.
        if(!expenseTypes.isNullOrEmpty()){mExpenseViewModel.setExpenseTypeList(expenseTypes)}
    }

    /**
     * show or hide according to state
     * @param state UI state
     */
    private fun onStateChange(state: ExpenseState) {
        if(state.isExpenseTypeMileage == ExpenseState.ExpType.MILEAGE) findViewById<TextView>(R.id.tvExpensesMsg).visibility = View.VISIBLE
        else findViewById<TextView>(R.id.tvExpensesMsg).visibility = View.GONE

        // Emptiness is read from the view model's current state value. With no types, the type
        // field shows a placeholder and the submit button, amount field and note field are
        // disabled, so nothing can be entered.
        if (mExpenseViewModel.state.value?.expenseTypeList.isNullOrEmpty()) {
            findViewById<EditText>(R.id.etExpenseType).setText(getString(R.string.no_expense_type_to_select))
            findViewById<Button>(R.id.btnAddExpenseSubmit).isEnabled = false
            findViewById<EditText>(R.id.etAddExpenseValue).isEnabled = false
            findViewById<EditText>(R.id.etAddExpenseNote).isEnabled = false
        } else {
            findViewById<EditText>(R.id.etExpenseType).setText(state.expenseName)
            findViewById<Button>(R.id.btnAddExpenseSubmit).isEnabled = true
            findViewById<EditText>(R.id.etAddExpenseValue).isEnabled = true
            findViewById<EditText>(R.id.etAddExpenseNote).isEnabled = true
        }

        // The amount hint is refreshed on every state change, whichever branch ran.
        findViewById<EditText>(R.id.etAddExpenseValue).hint = state.expenseValueHint
    }

    /**
     * get the result of expense submitted
     * @param it Long
     */
    private fun onExpenseSubmitted(it: Long){
        // 0 does nothing, -1 shows an error toast, and any other value, such as 42, counts as
        // success.
        when(it){
            0L -> {}
            -1L -> {
                // Error while updating
                Toast.makeText(this, getString(R.string.something_went_wrong_try_again_later), Toast.LENGTH_LONG).show()
            }
            else -> {
                NFCDialogManager.showSuccessDialog(this, getString(R.string.expense_submitted_successfully))
                // Finishing waits DIALOG_DELAY_MILLIS so the success dialog stays visible first.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, Constants.DIALOG_DELAY_MILLIS)
            }
        }
    }

    /**
     * setUp click events
     */
    private fun setUpClickListeners() {
        findViewById<EditText>(R.id.etAddExpenseValue).addTextChangedListener(amountInputTextWatcher)
        findViewById<EditText>(R.id.etAddExpenseNote).addTextChangedListener(noteInputTextWatcher)
        findViewById<View>(R.id.bgExpenseType).setOnClickListener { selectExpenseType() }
        findViewById<EditText>(R.id.etExpenseType).setOnClickListener { selectExpenseType() }
        findViewById<Button>(R.id.btnAddExpenseSubmit).setOnClickListener { submitExpense() }
    }

    /**
     * select expense type
     */
    private fun selectExpenseType() {
        // The picker opens only when types exist. The two !! assertions then require
        // expenseTypeList_2 and selectedIndex to be set, or this throws.
        if (!mExpenseViewModel.state.value?.expenseTypeList.isNullOrEmpty()) {
            // The request code is the ordinal of EXPENSE_TYPES_REQUEST, which is 0, and
            // onActivityResult matches the same value.
            startActivityForResult(
                    ExpenseTypesActivity.newIntent(
                            this,
                            mExpenseViewModel.state.value?.expenseTypeList_2!!,
                            mExpenseViewModel.state.value?.selectedIndex!!
                    ),
                    EXPENSE_TYPES_REQUEST.ordinal
            )
        }
    }

    /**
     * submit added expense
     */
    private fun submitExpense() {
        // state.value must be set before the button is tapped. An invalid form only shows an
        // alert, while a valid one is submitted and its outcome arrives through the result
        // observer.
        if (!viewModel.state.value!!.isInputValid()) {
            showAlert(getString(R.string.add_expense_error_notification))
        } else {
            viewModel.submitExpense()
        }
    }

    /**
     * get the result of select expense type
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EXPENSE_TYPES_REQUEST.ordinal -> {
                // A cancelled pick or a missing data intent leaves the current selection
                // untouched.
                if (requestCode == EXPENSE_TYPES_REQUEST.ordinal && resultCode == RESULT_OK && data != null) {
                    // A missing extra yields -1, which is still passed on to setSelection.
                    val selectedIndex = data.getIntExtra(SELECTED_INDEX.toString(), -1)
                    mExpenseViewModel.setSelection(selectedIndex)
                }
            }
        }
    }

    override fun menuClick(view: View) {
        // Back navigation is delegated to the inherited mBackClickListener.
        mBackClickListener.onClick(view)
    }

    /**
     * Navigator callback that removes one character before the cursor in the amount field by
     * sending a single DEL key-down event through an input connection bound to that field.
     */
    override fun restrictDecimalPlaces(){
        //Delete the number that is restricted by one by using keyevent.KEYCODE_DEL
        val inputConnection: InputConnection = BaseInputConnection(findViewById<EditText>(R.id.etAddExpenseValue), true)
        inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    // Listeners as TextWatcher
    private val amountInputTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Each edit sends the whole current text to the view model, not just the change. The
        // watcher is built during construction, so it is already non-null when setUpClickListeners
        // attaches it.
        override fun afterTextChanged(s: Editable?) {
            s?.let { viewModel.setExpenseValue(s.toString()) }
        }
    }
    /**
     * Works like the amount watcher, but sends the note field's full text to setExpenseNote.
     */
    private val noteInputTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) { s?.let { viewModel.setExpenseNote(s.toString())
        } }
    }
}
