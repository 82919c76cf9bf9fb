/*
 * Holds the data binding for one news card and binds a news item to it.
 */
package com.syrodex.mobile.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.databinding.NewsItemBinding;

/**
 * Class representing a News Card view
 */
public class NewsViewHolder extends RecyclerView.ViewHolder {

    private final NewsItemBinding binding;

    public NewsItemBinding getBinding() {
        return binding;
    }

    NewsViewHolder(NewsItemBinding newsItemBinding) {
        super(newsItemBinding.getRoot());
        this.binding = newsItemBinding;
    }

    /**
     *
     * @param news the news item to show.
     */

    public void bind(NewsView news) {
        binding.setNews(news);
        // Applies the bound values now, so the card shows the new item in this bind pass rather
        // than on a later frame.
        binding.executePendingBindings();
    }
}
