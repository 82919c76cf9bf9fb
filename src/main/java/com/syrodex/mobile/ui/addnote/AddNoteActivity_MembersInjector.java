/*
 * Dagger members injector for AddNoteActivity. injectMembers takes one AddNoteViewModel from the
 * provider and assigns it to the activity's mAddNoteViewModel field, which onCreate then uses for
 * setNavigator and init.
 */
package com.syrodex.mobile.ui.addnote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNoteActivity_MembersInjector implements MembersInjector<AddNoteActivity> {
  private final Provider<AddNoteViewModel> mAddNoteViewModelProvider;

  public AddNoteActivity_MembersInjector(Provider<AddNoteViewModel> mAddNoteViewModelProvider) {
    this.mAddNoteViewModelProvider = mAddNoteViewModelProvider;
  }

  public static MembersInjector<AddNoteActivity> create(
      Provider<AddNoteViewModel> mAddNoteViewModelProvider) {
    return new AddNoteActivity_MembersInjector(mAddNoteViewModelProvider);
  }

  @Override
  public void injectMembers(AddNoteActivity instance) {
    injectMAddNoteViewModel(instance, mAddNoteViewModelProvider.get());
  }

  public static void injectMAddNoteViewModel(AddNoteActivity instance,
      AddNoteViewModel mAddNoteViewModel) {
    // A direct field write, which is why the injected field cannot be private.
    instance.mAddNoteViewModel = mAddNoteViewModel;
  }
}
