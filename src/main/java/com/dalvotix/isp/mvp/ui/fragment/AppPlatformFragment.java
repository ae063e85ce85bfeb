/*
 * Shows the user's modules in grouped lists and keeps each module's zipped web package in step
 * with the server. It does this by comparing an MD5 stored per module flag with the one the server
 * sends. getData asks the presenter for modules; setModuleData installs them, requests role data
 * (matched in setRoleInfos) and silently syncs packages. A click publishes the module's first role
 * through static fields and routes through LinkToUtils. From there, FileDeal either opens the
 * unpacked index.html, unzips a kept package, or downloads one (autoDownload, then modulDownload,
 * then unZip). Download progress flows through an RxJava Observable onto the main thread into the
 * module, and the adapter redraws it.
 */
package com.dalvotix.isp.mvp.ui.fragment;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.rxtools.RxNetUtils;
import com.dalvotix.arms.utils.ImageCompress.FileUtil;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.arms.widget.MyDialogInterface;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.base.RefreshFragment;
import com.dalvotix.isp.app.data.response.app.Module;
import com.dalvotix.isp.app.data.response.app.ResponseMoudle;
import com.dalvotix.isp.app.data.response.general.StatusBean;
import com.dalvotix.isp.app.data.response.user.ResponseRoleInfo;
import com.dalvotix.isp.app.data.response.user.RoleInfo;
import com.dalvotix.isp.app.db.VersionDbManager;
import com.dalvotix.isp.app.utils.FileUtils;
import com.dalvotix.isp.app.utils.LinkToUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ViewUtils;
import com.dalvotix.isp.app.utils.ziputils.ZipFileListener;
import com.dalvotix.isp.app.utils.ziputils.ZipUtil;
import com.dalvotix.isp.app.widget.RoleSelectionPopupWindow;
import com.dalvotix.isp.di.component.DaggerAppPlatformComponent;
import com.dalvotix.isp.di.module.AppPlatformModule;
import com.dalvotix.isp.mvp.contract.AppPlatformContract;
import com.dalvotix.isp.mvp.presenter.AppPlatformPresenter;
import com.dalvotix.isp.mvp.ui.adapter.ModuleAdapter;
import com.dalvotix.isp.mvp.ui.adapter.ModuleItemAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppPlatformFragment extends RefreshFragment<AppPlatformPresenter> implements AppPlatformContract.View, ModuleItemAdapter.ModuleItemInterface {
    /**
     * Static role and store state is shared process-wide: item clicks and the role popup overwrite
     * it, and initData replaces both lists with new empty ones.
     */
    public static List<RoleInfo> listRoleInfos;
    public static String roleCode;
    public static String secondRegionName;
    public static String secondRegionId;

    public static List<StatusBean> listStores;
    private ModuleAdapter adapter;
    private List<ResponseMoudle> datas;
    private boolean isEmpty;
    public static RoleInfo roleInfo;
    private CompositeDisposable compositeDisposable;
    private VersionDbManager dbManager;
    /**
     * Set in initData and used only as the log tag.
     */
    private static String className;
    /**
     * fileName and moduleFlag are overwritten by every FileDeal call, so they always describe the
     * most recently processed module.
     */
    private String fileName;
    private String moduleFlag;
    /**
     * Starts true. conferPermission clears it and the storage-failure message in showMessage sets
     * it again. The LinkToUtils callback only unpacks or downloads while it is false.
     */
    private boolean needPermission = true;
    private RxPermissions mRxPermissions;
    private Vibrator mVibrator; // 手机震动

    public static AppPlatformFragment newInstance() {
        AppPlatformFragment fragment = new AppPlatformFragment();
        return fragment;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void conferPermission() {
        needPermission = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAppPlatformComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .appPlatformModule(new AppPlatformModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Built before inflation so getRxPermissions returns a usable instance as soon as the view
        // exists.
        mRxPermissions=new RxPermissions(mActivity);
        mView = inflater.inflate(R.layout.fragment_app_platform, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData() {
        setSwipeLayout();
        // Only pull-to-refresh is offered; the whole module list arrives in one request.
        refreshLayout.setEnableLoadmore(false);

        datas = new ArrayList<>();
        mVibrator = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);
        adapter = new ModuleAdapter(mActivity, datas, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        dbManager = new VersionDbManager(mActivity);
        className = getClass().getName();
        listRoleInfos = new ArrayList<>();
        listStores = new ArrayList<>();
        // mPresenter is set by injection in setupFragmentComponent; without it the first load is
        // skipped.
        if (mPresenter != null) {
            getData(true);
        }
    }

    @Override
    protected void getData(boolean isShowDialog) {
        // Offline, no request is made; the error view replaces the list only when nothing has been
        // loaded yet, and its retry callback runs getData(true) again.
        if (!Utils.isNetworkConnected(mActivity)) {
            isEmpty = datas == null || datas.size() == 0;
            ViewUtils.viewProcessing(recyclerView, llError, llRetry, tvErrorMsg, ivError, isEmpty, false
                    , () -> getData(true));
        } else {
            mPresenter.getModules(isShowDialog, refreshLayout);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void itemLongClick(final Module module) {
        // Waits 100 ms, then vibrates 100 ms; a repeat index of -1 plays the pattern once.
        long[] pattern = {100, 100}; // 停止 开启
        if (mVibrator != null) {
            mVibrator.vibrate(pattern, -1);
        }

        // On a role choice, itemclick runs first and applies the module's first role (and starts
        // its LinkToUtils route). Only afterwards does the chosen role overwrite roleCode, the
        // region fields, roleInfo and the store list.
        RoleSelectionPopupWindow roleSelectionPopupWindow = new RoleSelectionPopupWindow(mActivity, module.getRoleInfos(), roleInfo -> {
            itemclick(module);
            listStores.clear();
            roleCode = roleInfo.getRoleCode();
            secondRegionName = roleInfo.getSecondRegionName();
            secondRegionId=roleInfo.getSecondRegionId();
            AppPlatformFragment.roleInfo = roleInfo;
            spliteStr(listStores, roleInfo.getStoreId(), roleInfo.getStoreName());
        });
    }

    @Override
    public void itemclick(Module module) {
        // With no roles, the static role state keeps whatever the previous click left in it.
        if (module.getRoleInfos() != null && module.getRoleInfos().size() > 0) {
            listStores.clear();
            RoleInfo roleInfo = module.getRoleInfos().get(0);
            roleCode = roleInfo.getRoleCode();
            secondRegionName = roleInfo.getSecondRegionName();
            secondRegionId=roleInfo.getSecondRegionId();
            spliteStr(listStores, roleInfo.getStoreId(), roleInfo.getStoreName());
            AppPlatformFragment.roleInfo = roleInfo;

        }
        // The callback receives the module to prepare. Once permission has been conferred,
        // FileDeal syncs it and opens it; otherwise storage permission is requested.
        LinkToUtils.linkTo(mActivity, module, module1 -> {
            mPresenter.requestExternalStoragePermissions();
            if(needPermission){
                mPresenter.requestExternalStoragePermissions();
            }else{
                FileDeal(module1,true);
            }
        });
    }

    @Override
    public void setData(List<RoleInfo> listRoleInfos) {
        // Both names refer to the static lists: the store list is emptied and the role list
        // becomes a copy of the argument.
        this.listRoleInfos.clear();
        this.listStores.clear();
        this.listRoleInfos.addAll(listRoleInfos);
    }

    @Override
    public void setRoleInfos(List<ResponseRoleInfo> responseRoleInfos) {
        // Every module is compared with every role entry, so cost is modules times entries. A
        // module whose flag equals an entry's name takes that entry's content, and a later match
        // overwrites an earlier one. Null or empty flags and names are skipped, and the adapter is
        // redrawn once at the end.
        for(ResponseMoudle responseMoudle:datas)
        {
            for (Module module : responseMoudle.getData()) {
                for (ResponseRoleInfo responseRoleInfo : responseRoleInfos) {
                    if(module!=null&&!TextUtils.isEmpty(module.getModuleFlag()))
                    {
                        if(responseRoleInfo!=null&&!TextUtils.isEmpty(responseRoleInfo.getName()))
                        {
                            if(module.getModuleFlag().equals(responseRoleInfo.getName()))
                            {
                                module.setRoleInfos(responseRoleInfo.getContent());
                            }
                        }
                    }
                }
            }
        }
        adapter.upDatas(datas);
    }

    @Override
    public void setModuleData(List<ResponseMoudle> responseModules) {
        // The old list is emptied and the field then points at the response list itself, so the
        // adapter and later progress updates share that list.
        datas.clear();
        // setRoleInfos walks whichever list datas refers to when it runs.
        mPresenter.findInfoOfUserByApp();
        this.datas = responseModules;
        adapter.upDatas(datas);
        isEmpty = datas == null || datas.size() == 0;
        ViewUtils.viewProcessing(recyclerView, llError, llRetry, tvErrorMsg, ivError, isEmpty, true
                , null);
        // Every module whose type code is "0" and has a package file is synced with isneedOpen
        // false, so packages are prepared without opening a page.
        for (ResponseMoudle responseMoudle : datas) {
            for (Module module : responseMoudle.getData()) {
                if (module.getModuleType() != null) {
                    String code = module.getModuleType().getCode();
                    if ("0".equals(code)) {
                        if (module.getAppVersionDTO() != null && !TextUtils.isEmpty(module.getAppVersionDTO().getFile()))
                        {
                            FileDeal(module,false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 拆分字符串
     *
     * @param status
     * @param ids
     * @param names
     */
    private void spliteStr(List<StatusBean> status, String ids, String names) {
        // Pairs the n-th '|'-separated id with the n-th name, recursing once per separator.
        // Example: "1|2" and "A|B" add (1,A), then "2" and "B" have no '|' and add (2,B). Uneven
        // input such as "1|2|3" and "A|B" ends with the pair ("2|3","B"). An empty ids or names
        // adds nothing.
        if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names) && ids.contains("|") && names.contains("|")) {
            String id;
            String name;
            int preIndex = ids.indexOf("|");
            id = ids.substring(0, preIndex);
            int preIndex2 = names.indexOf("|");
            name = names.substring(0, preIndex2);
            StatusBean statusBean = new StatusBean();
            statusBean.setId(id);
            statusBean.setName(name);
            status.add(statusBean);
            spliteStr(status, ids.substring(preIndex + 1), names.substring(preIndex2 + 1));
        } else {
            if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)) {
                StatusBean statusBean = new StatusBean();
                statusBean.setId(ids);
                statusBean.setName(names);
                status.add(statusBean);
            }
        }
    }

    /**
     * Requires getAppVersionDTO; without it an error toast is shown and nothing else happens. The
     * MD5 stored for the flag is compared with the server's. A mismatch deletes the kept zip and
     * the WWW/<flag> directory, then downloads. A match opens index.html if present, otherwise
     * unzips the kept zip or downloads it again.
     */
    public void FileDeal(final Module module, boolean isneedOpen) {
        if (module.getAppVersionDTO() == null) {
            showMessage(R.mipmap.tip_error, module.getName() + "模块配置错误!");
            return;
        }
        // localMd5.equals below needs this query to return non-null, including for flags never
        // recorded.
        String localMd5 = dbManager.queryModulyMd5ByFlag(module.getModuleFlag());
        String serViceMd5 = module.getAppVersionDTO().getMd5();
        String downloadUrl = module.getAppVersionDTO().getFile();
        // Takes the text after the last '/': ".../pkg/app.zip" gives "app.zip"; a URL with no '/'
        // gives lastIndexOf -1, so the whole string.
        fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        LogUtils.d(className, "fileName:" + fileName);
        moduleFlag = module.getModuleFlag();
        LogUtils.d(className, "moduleFlag:" + moduleFlag);
        if (!localMd5.equals(serViceMd5)) {
            /**
             *  md5不相同时  删除旧文件，更新数据库，下载新文件，并解压
             */
            File oldFile = new File(mActivity.getExternalFilesDir(null), fileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
            /*删除文件夹 及其子项目*/
            File fileDir = new File(mActivity.getFilesDir(), "WWW/" + moduleFlag);
            if (fileDir.exists()) {
                boolean isFileDelete = deleteFileDir(fileDir);
                LogUtils.d(className, "删除旧文件结果:" + isFileDelete);
            }
            autoDownload(module,isneedOpen);
        } else {
            /**
             * 如果MD5相同，检测目录，为空 解压zip，不为空，直接跳转
             */
            File childFile = new File(mActivity.getFilesDir(), "WWW/" + moduleFlag + "/index.html");
            // The presence of index.html is what marks a module as already unpacked.
            if (!childFile.exists()) {
                File file = new File(mActivity.getExternalFilesDir(null), fileName);
                if (file.exists()) {
                    File out = new File(mActivity.getFilesDir(), "WWW");
                    String outPath = out.getPath() + "/" + moduleFlag;
                    unZip(file, outPath,isneedOpen);
                } else {
                    autoDownload(module,isneedOpen);
                }
            } else {
                // 直接进行页面跳转
                if(isneedOpen) {
                    String url = FileUtils.getWebPath(mActivity, moduleFlag);
                    LinkToUtils.gotoNewBrowser(mActivity, url, "0");
                }
            }

        }
    }

    /**
     * @param file 删除文件夹 及其子项目
     * @return
     */
    public static boolean deleteFileDir(File file) {
        // Deletes depth-first and returns true only if every child and the directory itself were
        // removed; a missing file returns false.
        boolean isDelete = false;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                isDelete = true;
                if (files != null) {
                    for (File file2 : files) {
                        // The recursive call sits left of &&, so it runs for every child even
                        // after an earlier failure.
                        isDelete = deleteFileDir(file2) && isDelete;
                    }
                }
                // Deletion of the directory is attempted even when listFiles returned null or a
                // child failed.
                isDelete = file.delete() && isDelete;
            } else {
                isDelete = file.delete();
            }
        } else {
            isDelete = false;
        }
        return isDelete;
    }

    private void unZip(File file, String outPath,boolean isneedOpen) {
        LogUtils.d(className, "正在解压 应用包...");
        // Progress and start events are only logged; the page opens only from zipComplet.
        ZipUtil.unZipFileWithProgress(file, outPath, new ZipFileListener() {
            @Override
            public void zipStart() {
                LogUtils.d(className, "zipStart");
            }

            @Override
            public void zipProgress(int progress) {
                LogUtils.d(className, "zipProgress:" + progress);
            }

            @Override
            public void zipFrailed(String msg) {
                showMessage(R.mipmap.tip_error, "解压失败:" + msg);
                LogUtils.e(className, "zipFrailed");
            }

            @Override
            public void zipError(String error) {
                LogUtils.e(className, "zipError:" + error.toString());
            }

            @Override
            public void zipComplet() {
                // The last path segment of outPath, which is the module flag, names the web
                // directory to open.
                String flag = new File(outPath).getName();
                /* 跳转到新的页面 */
                if (!TextUtils.isEmpty(flag)&&isneedOpen) {
                    String url = FileUtils.getWebPath(mActivity, flag);
                    LinkToUtils.gotoNewBrowser(mActivity, url, "0");
                }
                /* 删除文件 包*/
                File oldFile = new File(mActivity.getExternalFilesDir(null), flag);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }
        });
    }

    /**
     * Created lazily; each download subscription is registered here so onDestroy can cancel it.
     */
    public void addDisposable(Disposable d) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later at once, so
     * downloads started afterwards are cancelled immediately.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }

    /**
     * 自动下载方法
     *
     * @param module
     */
    private void autoDownload(Module module,boolean isneedOpen) {
        // 网络类型 1 为 WiFi
        if (1 == RxNetUtils.getNetWorkType(mActivity)) {
            // 当前网络状态WiFi，直接开始下载
            modulDownload(module,isneedOpen);
        } else {
            // Declining leaves the module as it is; nothing is downloaded until the next click or
            // refresh.
            UiUtils.showCommonDialog(mActivity, "提示信息", "当前网络不是WiFi，是否继续下载。继续下载将消耗手机流量", new MyDialogInterface() {
                @Override
                public void agree() {
                    // 继续下载
                    modulDownload(module,isneedOpen);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void modulDownload(final Module module, boolean isneedOpen) {
        File appDir = mActivity.getExternalFilesDir(null);
        // mkdir creates only the last level of the path.
        if (appDir != null && !appDir.exists()) {
            appDir.mkdir();
        }
        // 下载
        String url = module.getAppVersionDTO().getFile();
        // Held in a one-element array so the callbacks can replace it. It is refilled from
        // progress.fileName only when the URL yields an empty name, e.g. one ending in '/'.
        final String[] downloadName = {url.substring(url.lastIndexOf("/") + 1)};
        final String flag = module.getModuleFlag();
        // The emitter bridges OkGo's callbacks: progress becomes onNext, success onComplete,
        // failure onError. The request only starts when subscribe is called below.
        Observable<Progress> observable = Observable.create(e -> {
            // The file is written to appDir under downloadName[0], the same path onComplete reads
            // back.
            OkGo.<File>get(url).execute(new FileCallback(appDir.getPath(), downloadName[0]) { //文件下载时，需要指定下载的文件目录和文件名
                @Override
                public void onSuccess(Response<File> response) {
                    if (e != null) {
                        e.onComplete();
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    if (e != null) {
                        e.onError(response.getException());
                    }

                }

                @Override
                public void downloadProgress(Progress progress) {
                    e.onNext(progress);
                    if (TextUtils.isEmpty(downloadName[0]) && progress != null) {
                        downloadName[0] = progress.fileName;
                    }
                }
            });
        });
        // observeOn moves module and adapter updates onto the main thread.
        observable.doOnSubscribe(disposable -> {
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Progress>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Progress progress) {
                        // fraction runs from 0 to 1; 0.375 becomes 37, since the cast truncates.
                        int progress1 = (int) (progress.fraction * 100);
                        module.setProgress(progress1);
                        module.setDownloadFinish(false);
                        adapter.upDatas(datas);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        // On error the module keeps its last progress, nothing is unzipped and no
                        // version is recorded, so the next FileDeal still sees the MD5 mismatch.
                        ToastUtils.show(mActivity, "下载出错\n报错信息:" + (e != null ? e.getMessage() : ""), R.mipmap.tip_error);

                    }

                    @Override
                    public void onComplete() {
                        // Marks the module finished at 100, unpacks into WWW/<flag> and records
                        // the module in the version database, which FileDeal's MD5 comparison
                        // reads next time.
                        int progress = 100;
                        module.setProgress(progress);
                        module.setDownloadFinish(true);
                        adapter.upDatas(datas);
                        /** 下载成功后解压文件 拷贝到 想要的指定路径 */
                        File file = FileUtil.getFileByPath(appDir.getPath() + "/" + downloadName[0]);
                        File out = new File(mActivity.getFilesDir(), "WWW");
                        String filePath = flag;
                        String outPath = out.getPath() + "/" + filePath;
                        unZip(file, outPath,isneedOpen);
                        /** 将版本号信息插入到数据库中 */
                        if (module != null) {
                            // Replaces the shared dbManager field with a fresh instance before
                            // inserting.
                            dbManager = new VersionDbManager(mActivity);
                            dbManager.insertHistoriess(module);
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        showDialog(mActivity);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int type, @android.support.annotation.NonNull String message) {
        // This exact text, compared ignoring case, is a signal rather than a message to display:
        // it re-arms needPermission and offers a jump to the phone settings. Any other empty
        // message is dropped.
        if ("WRITE_EXTERNAL_STORAGE_FAILE".equalsIgnoreCase(message)) {
            needPermission=true;
            UiUtils.showPermissionDialog(mActivity,"文件读写权限以正常下载功能",new MyDialogInterface() {
                @Override
                public void agree() {
                    Utils.gotoPhoneSetting(mActivity);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(mActivity, message, type);
            }
        }
    }

    @Override
    public void launchActivity(@android.support.annotation.NonNull Intent intent) {
        // Throws before anything is started if the intent is null.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops any vibration and disposes every registered download subscription.
        super.onDestroy();
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        dispose();
    }

}
