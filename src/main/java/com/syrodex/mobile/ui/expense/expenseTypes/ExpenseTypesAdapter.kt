/*
 * Binds each expense type string to a row and shows the check image only on the row whose position
 * equals the selected position. Taps are reported as adapter positions through a callback. The
 * list and selected position are fixed at construction. A selected position of -1, or one outside
 * the list, leaves every image hidden.
 */
package com.syrodex.mobile.ui.expense.expenseTypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.R

class ExpenseTypesAdapter(
    private val expenseTypeList: List<String>,
    private val selectedPosition: Int,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<ExpenseTypesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.expense_types_item, parent, false)
        return ViewHolder(view, onItemClicked);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = expenseTypeList[position]
        // Both branches set visibility because recycled holders keep whatever state the previous
        // row left.
        if (position == selectedPosition) {
            holder.imageView.visibility = View.VISIBLE;
        } else {
            holder.imageView.visibility = View.GONE;
        }
    }

    override fun getItemCount(): Int = expenseTypeList.size


    /**
     * Each holder registers itself as its row's click listener, so the callback gets the position
     * at tap time rather than at bind time.
     */
    class ViewHolder(itemView: View, private val onItemClicked: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById(R.id.ivExpenseTypeItem)
        var textView: TextView = itemView.findViewById(R.id.tvExpenseTypeItem)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onItemClicked(bindingAdapterPosition)
        }

    }
}
