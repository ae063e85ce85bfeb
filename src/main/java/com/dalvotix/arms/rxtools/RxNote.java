/*
 * Empty class with no fields, methods or behaviour.
 */
package com.dalvotix.arms.rxtools;

public class RxNote {
}
