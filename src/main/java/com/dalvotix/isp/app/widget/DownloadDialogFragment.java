/*
 * Shows a modal download dialog that fetches one URL with OkGo into the app's external files
 * directory. When the download finishes, it hands the file on through EventBus to be installed as
 * an APK or extracted as a zip. setData must be called before the view is created, because
 * onCreateView starts the download with those values, and only when the network is connected.
 * Progress is drawn on the main thread. The subscription and the OkGo request tagged with this
 * fragment are both cancelled in onDestroy, which also unregisters the fragment from its own
 * "unzip" and "installApk" events.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.dalvotix.arms.utils.ImageCompress.FileUtil;
import com.dalvotix.arms.utils.LogUtils;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.MyDownloadFile;
import com.dalvotix.isp.app.db.VersionDbManager;
import com.dalvotix.isp.app.utils.FileUtils;
import com.dalvotix.isp.app.utils.LinkToUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.utils.ziputils.ZipFileListener;
import com.dalvotix.isp.app.utils.ziputils.ZipUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.NumberFormat;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DownloadDialogFragment extends DialogFragment {
    private Activity mActivity;
    private View view;
    private TextView tvTitle;
    private TextView tvDownloadSize;
    private TextView tvNetSpeed;
    private TextView tvProgress;
    private NumberProgressBar pbProgress;
    private NumberFormat numberFormat;
    /**
     * Name of the saved file. It is the fileName from setData when that is non-empty; otherwise it
     * is the first non-empty name OkGo reports in a progress update. onComplete and zipComplet
     * build their paths from it.
     */
    private String realFileName;

    private com.dalvotix.isp.app.data.response.app.Module module;
    private String fileName;
    private String downLoadUrl;
    private VersionDbManager dbManager;

    /**
     * Holds the download subscription so onDestroy can cancel it; addDisposable creates it on
     * first use.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 添加订阅
     **/
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);//将所有disposable放入容器集中处理
    }

    /**
     * 解除所有订阅
     **/
    public void dispose() {
        // Does nothing if no subscription was ever added.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();//保证Activity结束时取消所有正在执行的订阅
        }
    }

    /**
     * Stores the values read once by onCreateView. A null module skips the history insert after
     * download, and an empty fileName lets OkGo choose the saved name.
     */
    public void setData(com.dalvotix.isp.app.data.response.app.Module module, String downLoadUrl, String fileName) {
        this.module = module;
        this.downLoadUrl = downLoadUrl;
        this.fileName = fileName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Percent formatter with at least two fraction digits, so a fraction of 0.1234 is shown as
        // about 12.34% in the current locale's format.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        mActivity = getActivity();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        view = LayoutInflater.from(mActivity).inflate(R.layout.diaglogfragment_download, null);
        //注册eventbus
        EventBus.getDefault().register(this);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDownloadSize = view.findViewById(R.id.downloadSize);
        tvNetSpeed = view.findViewById(R.id.netSpeed);
        tvProgress = view.findViewById(R.id.tvProgress);
        pbProgress = view.findViewById(R.id.pbProgress);
        //点击空白不关闭
        getDialog().setCanceledOnTouchOutside(false);
        // Without a connection no download starts, and the dialog stays open showing only its
        // layout defaults.
        if (Utils.isNetworkConnected(mActivity))
            downloadManager(module, downLoadUrl, fileName);
        return view;
    }

    private void downloadManager(com.dalvotix.isp.app.data.response.app.Module module, String url, String fileName) {
        // Files are saved to the app-specific external directory, which is created here if it does
        // not exist yet.
        File appDir = mActivity.getExternalFilesDir(null);
        if (!appDir.exists())
            appDir.mkdir();
        // The lambda runs only on subscribe, so the request starts at the subscribe call below.
        // OkGo success becomes onComplete, failure becomes onError with the response's exception,
        // and each progress report becomes onNext. tag(this) lets onDestroy cancel the request
        // with cancelTag.
        Observable<Progress> observable = Observable.create(e -> OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(appDir.getPath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (e != null) e.onComplete();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (e != null) e.onError(response.getException());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Each progress report also settles realFileName: an explicit fileName
                        // always wins; otherwise the first non-empty name from OkGo is kept and
                        // later names are ignored.
                        e.onNext(progress);
                        if (TextUtils.isEmpty(fileName)) {
                            if (progress != null && TextUtils.isEmpty(realFileName)) {
                                realFileName = progress.fileName;
                            }
                        } else {
                            realFileName = fileName;
                        }
                    }
                }));
        // observeOn moves every event to the main thread, so the TextViews and the progress bar
        // are touched only there, whatever thread OkGo reports on.
        observable.doOnSubscribe(disposable -> tvTitle.setText("正在下载中..."))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Progress>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Progress progress) {
                        String downloadLength = Formatter.formatFileSize(mActivity, progress.currentSize);
                        String totalLength = Formatter.formatFileSize(mActivity, progress.totalSize);
                        tvDownloadSize.setText(downloadLength + "/" + totalLength);
                        String speed = Formatter.formatFileSize(mActivity, progress.speed);
                        tvNetSpeed.setText(String.format("%s/s", speed));
                        tvProgress.setText(numberFormat.format(progress.fraction));
                        // The bar is scaled to 10000 steps so it keeps two decimal places like the
                        // percent text; for example, a fraction of 0.4567 gives 4567.
                        pbProgress.setMax(10000);
                        pbProgress.setProgress((int) (progress.fraction * 10000));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e != null) e.printStackTrace();
                        tvTitle.setText("下载出错");
                        ToastUtils.show(mActivity, "下载出错\n报错信息:" + (e != null ? e.getMessage() : ""), R.mipmap.tip_error);
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                        tvTitle.setText("下载完成");
                        File file = FileUtil.getFileByPath(appDir.getPath() + "/" + realFileName);
                        File out = new File(mActivity.getFilesDir(), "WWW");
                        String filePath = "";
                        if (realFileName.contains(".")) {
                            filePath = realFileName.substring(0, realFileName.lastIndexOf("."));
                        }
                        String outPath = out.getPath() + "/" + filePath;
                        if (realFileName.contains(".apk")) {
                            // Received by installAPk in this same fragment.
                            EventBus.getDefault().post(new MyDownloadFile(file, outPath), "installApk");
                        } else if (realFileName.contains(".zip")) {
                            // Received by unZip in this same fragment.
                            EventBus.getDefault().post(new MyDownloadFile(file, outPath), "unzip");
                        }
                        if (module != null) {
                            dbManager = new VersionDbManager(mActivity);
                            dbManager.insertHistoriess(module);
                        }
                    }
                });
    }

    @Subscriber(tag = "unzip")
    private void unZip(MyDownloadFile myDownloadFile) {
        ToastUtils.show(mActivity, "正在解压 应用包...", R.mipmap.tip_ok);
        ZipUtil.unZipFileWithProgress(myDownloadFile.file, myDownloadFile.outPath, new ZipFileListener() {
            @Override
            public void zipStart() {
                LogUtils.d("ZipUtils", "zipStart");
            }

            @Override
            public void zipProgress(int progress) {
                LogUtils.d("ZipUtils", "zipProgress:" + progress);
            }

            @Override
            public void zipFrailed(String failed) {
                ToastUtils.show(mActivity, "解压失败:" + failed, R.mipmap.tip_error);
                LogUtils.e("ZipUtils", "zipFrailed");
            }

            @Override
            public void zipError(String error) {
                ToastUtils.show(mActivity, "解压出错:" + error, R.mipmap.tip_error);
                LogUtils.e("ZipUtils", "zipError:" + error.toString());
            }

            @Override
            public void zipComplet() {
                if (!TextUtils.isEmpty(realFileName)){
                    if (realFileName.contains(".")){
                        realFileName = realFileName.substring(0,realFileName.lastIndexOf("."));
                    }
                    String url = FileUtils.getWebPath(mActivity, realFileName);
                    LinkToUtils.gotoNewBrowser(mActivity, url, "0");
                }
            }
        });
        dismiss();
    }

    @Subscriber(tag = "installApk")
    private void installAPk(MyDownloadFile myDownloadFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(myDownloadFile.file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        dismiss();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        //取消网络请求
        dispose();
        //取消okgo
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private boolean checkFile(String downLoadUrl, String fileName, String serverMd5) {
        boolean bool = false;
        String localMd5 = "";
        if (!TextUtils.isEmpty(serverMd5) && !TextUtils.isEmpty(localMd5)) {
            bool = localMd5.equals(serverMd5) ? true : false;
        } else {
            bool = false;
        }
        return bool;
    }
}
