/*
 * Declares an activity-scoped Dagger component built on AppComponent and UserListModule; its
 * inject method supplies the injected fields of a UserListActivity from that combined graph.
 */
package com.dalvotix.isp.di.component.user;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.isp.di.module.user.UserListModule;
import com.dalvotix.isp.mvp.ui.activity.user.UserListActivity;

import dagger.Component;

/**
 * UserListActivity注入中介
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = UserListModule.class)
public interface UserListComponent {
    void inject(UserListActivity activity);
}
