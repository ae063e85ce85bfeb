/*
 * Requests one runtime permission through RxPermissions and turns the single Boolean result into
 * either the RequestPermission callback or a message on the view. The three public methods differ
 * only in the permission they ask for and the failure text they pass. All of them share
 * requestPermission, whose stream errors go to the ErrorHandleSubscriber built on the given
 * RxErrorHandler.
 */
package com.dalvotix.arms.utils;

import android.Manifest;

import com.dalvotix.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 权限请求: 同意时回调 {@link RequestPermission}, 拒绝时把对应的 *_FAILE 信息交给 view.showMessage
 */
public class PermissionUtil {
    /**
     * Each failure text equals its constant's name, so the view receives strings such as
     * CAMERA_PERMISSION_FAILE verbatim.
     */
    public static final String CAMERA_PERMISSION_FAILE = "CAMERA_PERMISSION_FAILE";
    public static final String WRITE_EXTERNAL_STORAGE_FAILE = "WRITE_EXTERNAL_STORAGE_FAILE";
    public static final String ACCESS_COARSE_LOCATION_FAILE = "ACCESS_COARSE_LOCATION_FAILE";

    public interface RequestPermission {
        void onRequestPermissionSuccess();
    }

    /**
     * 请求摄像头权限
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, view, errorHandler, CAMERA_PERMISSION_FAILE, Manifest.permission.CAMERA);
    }

    /**
     * 请求外部存储的权限
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, view, errorHandler, WRITE_EXTERNAL_STORAGE_FAILE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 请求定位权限
     */
    public static void targetingPermissions(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, view, errorHandler, ACCESS_COARSE_LOCATION_FAILE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions, IView view,
                                          RxErrorHandler errorHandler, String failMessage, String permission) {
        // For one permission, RxPermissions emits one Boolean, which is true when the user granted
        // it.
        rxPermissions.request(permission)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            // A refusal does not call the callback; only the view hears of it,
                            // through showMessage with 0 as the first argument.
                            view.showMessage(0, failMessage);
                        }
                    }
                });
    }
}
