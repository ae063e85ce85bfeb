package com.dalvotix.arms.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 标记此扩展点为 Fragment 级别的扩展点
 * <p>
 * 使用 {@link Scope} 来为 Component(Fragment) 划分作用范围，这是一种逻辑分组
 * 让你知道扩展点与 Component 的所属关系
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
