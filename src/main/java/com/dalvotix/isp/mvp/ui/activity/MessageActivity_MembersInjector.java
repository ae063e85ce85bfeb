/*
 * Injects the presenter into a MessageActivity. The instance is handed, together with the stored
 * provider, to RefreshActivity_MembersInjector.injectMPresenter, which performs the field
 * assignment.
 */
package com.dalvotix.isp.mvp.ui.activity;

import com.dalvotix.isp.app.base.RefreshActivity_MembersInjector;
import com.dalvotix.isp.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled, so a null provider may otherwise get
    // through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity fails at once with a clear message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RefreshActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
