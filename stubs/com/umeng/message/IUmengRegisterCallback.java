// Stand-in for Umeng push (com.umeng.message), a push service: the result of registering for a device token.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
