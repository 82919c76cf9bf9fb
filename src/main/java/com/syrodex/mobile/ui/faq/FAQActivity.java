/*
 * FAQ screen: a header plus an expandable list of questions and answers. Injection supplies the
 * view model. onCreate fills the list from the FAQ string array, then registers itself as the view
 * model's navigator and sets the header title. A left header click comes back through menuClick.
 */
package com.syrodex.mobile.ui.faq;

import android.os.Bundle;
import android.view.View;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.FaqLayoutBinding;

import javax.inject.Inject;

public class FAQActivity extends InjectionActivity<FaqLayoutBinding, FAQViewModel>
    implements FAQNavigator {
  @Inject
  FAQViewModel mFAQViewModel;

  @Override
  public FAQViewModel getViewModel() {
    return mFAQViewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initUI();
    mFAQViewModel.setNavigator(this);
    mFAQViewModel.setHeader();
  }

  private void initUI() {
    // Each array entry holds a question and its answer joined by "###", and the adapter splits
    // them.
    FAQAdapter mAdapter = new FAQAdapter(this, getResources().getStringArray(R.array.faq));
    getViewDataBinding().lvExp.setAdapter(mAdapter);
  }

  @Override
  public int getBindingVariable() {
    return BR.viewmodel;
  }

  @Override
  public int getLayoutId() {
    return R.layout.faq_layout;
  }


  @Override
  public void menuClick(View view) {
    // Reuses the inherited back listener, so the header's left button acts as back.
    mBackClickListener.onClick(view);
  }
}
