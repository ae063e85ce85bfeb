/*
 * Backs the message center with two calls on MessageService, which is obtained from the repository
 * manager on each call. getMsgList takes a parameter map and readMsg takes a message id. Each
 * returns the service Observable as is.
 */
package com.dalvotix.isp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.scope.ActivityScope;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.mvp.BaseModel;
import com.dalvotix.isp.app.api.service.MessageService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.response.message.ResponseMessage;
import com.dalvotix.isp.mvp.contract.MessageContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 消息中心
 * </pre>
 */
@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(), so the model holds neither reference afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ResponseMessage>> getMsgList(Map<String, String> param) {
        // The param map is forwarded unchanged, with no checks on its keys or values.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMsgList(param);
    }

    @Override
    public Observable<BaseResult> readMsg(String msgId) {
        // Returns a plain BaseResult with no typed payload, so callers only get the outcome.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).readMsg(msgId);
    }
}
