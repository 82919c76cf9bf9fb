/*
 * Shows a list of expense types with the current choice marked, and returns the tapped position to
 * the caller as an activity result. Callers build the launch intent with newIntent. onCreate makes
 * the injected view model the navigator and header source, copies the list and selected index from
 * the intent into it, then hands both to the adapter. Tapping a row sends its position back under
 * the SELECTED_INDEX key with RESULT_OK and closes the screen.
 */
package com.syrodex.mobile.ui.expense.expenseTypes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.InjectionActivity
import com.syrodex.mobile.BR
import com.syrodex.mobile.R
import com.syrodex.mobile.databinding.ExpenseTypesBinding
import com.syrodex.mobile.ui.expense.ExpenseEnum
import javax.inject.Inject

class ExpenseTypesActivity : InjectionActivity<ExpenseTypesBinding, ExpenseTypesViewModel>(),
    ExpenseTypesNavigator {
    @Inject
    lateinit var mExpenseTypesViewModel: ExpenseTypesViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ExpenseTypesAdapter

    // Generated data-binding variable id for the view model
    override fun getBindingVariable(): Int = BR.viewmodel
    override fun getLayoutId(): Int = R.layout.expense_types

    override fun getViewModel(): ExpenseTypesViewModel = mExpenseTypesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(mExpenseTypesViewModel) {
            setNavigator(this@ExpenseTypesActivity)
            setHeader(this@ExpenseTypesActivity)

            // retrieveExtra must run before initRecyclerView, because the adapter keeps the list
            // reference and selectedIndex value it is given at construction, and retrieveExtra
            // replaces both.
            val intent = getIntent()
            retrieveExtra(intent)
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.rvExpenseTypes)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ExpenseTypesAdapter(
            mExpenseTypesViewModel.list,
            mExpenseTypesViewModel.selectedIndex,
            ::onListItemClick
        )
        recyclerView.adapter = adapter
    }

    /**
     * The result reuses the SELECTED_INDEX key that newIntent uses for the incoming selection, so
     * the caller reads the same key back.
     */
    private fun onListItemClick(position: Int) {
        val data = Intent().apply {
            putExtra(ExpenseEnum.SELECTED_INDEX.toString(), position)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Header left taps from the view model arrive here and go to the inherited back listener.
     */
    override fun menuClick(view: View) {
        mBackClickListener.onClick(view)
    }

    companion object {
        fun newIntent(context: Context, expenseTypeList: ArrayList<String>, selectedIndex: Int) =
            Intent(context, ExpenseTypesActivity::class.java).apply {
                putStringArrayListExtra(ExpenseEnum.EXPENSE_TYPE_LIST.toString(), expenseTypeList)
                putExtra(ExpenseEnum.SELECTED_INDEX.toString(), selectedIndex)
            }
    }
}
