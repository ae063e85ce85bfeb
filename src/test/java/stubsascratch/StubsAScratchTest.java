package stubsascratch;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.net.httpserver.HttpServer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubsAScratchTest {
    static class Base { List<Object> got = new ArrayList<>();
        @Subscriber(tag = "t1") private void onBase(CharSequence s) { got.add("base:" + s); } }
    static class Sub extends Base {
        @Subscriber(tag = "t1") private void onSub(String s) { got.add("sub:" + s); }
        @Subscriber(tag = "t2") private void onInt(int i) { got.add(i); }
        @Subscriber(tag = "t1") private void none() { got.add("none"); } }

    private void idle() { for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); } }

    @Test public void eventBus() {
        Sub s = new Sub();
        EventBus.getDefault().register(s);
        EventBus.getDefault().register(s);
        EventBus.getDefault().post("x", "t1");
        EventBus.getDefault().post(5, "t2");
        EventBus.getDefault().post(5, "t1");
        assertTrue(s.got.isEmpty());
        idle();
        assertEquals(3, s.got.size());
        assertTrue(s.got.contains("base:x")); assertTrue(s.got.contains("sub:x")); assertTrue(s.got.contains(5));
        EventBus.getDefault().unregister(s);
        EventBus.getDefault().post("y", "t1"); idle();
        assertEquals(3, s.got.size());
    }

    @Test public void permissions() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(a.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        assertFalse(new RxPermissions(a).request(Manifest.permission.CAMERA).blockingFirst());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(new RxPermissions(a).request(Manifest.permission.CAMERA).blockingFirst());
        System.out.println("next started: " + shadowOf(a).getNextStartedActivity());
    }

    @Test public void errorHandler() {
        List<Throwable> got = new ArrayList<>();
        RxErrorHandler h = RxErrorHandler.builder().with(RuntimeEnvironment_app()).responseErrorListener((c, t) -> got.add(t)).build();
        io.reactivex.Observable.<String>error(new RuntimeException("boom")).subscribe(new ErrorHandleSubscriber<String>(h) { @Override public void onNext(String s) {} });
        assertEquals("boom", got.get(0).getMessage());
    }
    private static Application RuntimeEnvironment_app() { return org.robolectric.RuntimeEnvironment.getApplication(); }

    @Test public void refresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((c, l) -> new ClassicsHeader(c).setSpinnerStyle(SpinnerStyle.Translate));
        SmartRefreshLayout.setDefaultRefreshFooterCreater((c, l) -> new ClassicsFooter(c).setSpinnerStyle(SpinnerStyle.Scale));
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout l = new SmartRefreshLayout(a);
        View content = new FrameLayout(a);
        l.addView(content);
        a.setContentView(l);
        idle();
        int[] n = new int[2];
        l.setOnRefreshListener(r -> n[0]++);
        l.setOnLoadmoreListener(r -> n[1]++);
        assertTrue(l.autoRefresh());
        assertTrue(l.isRefreshing());
        assertFalse(l.autoLoadmore());
        l.finishRefresh();
        l.setEnableLoadmore(false);
        assertFalse(l.autoLoadmore());
        l.setEnableLoadmore(true);
        assertTrue(l.autoLoadmore());
        l.finishLoadmore();
        assertArrayEquals(new int[]{1, 1}, n);
        l.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 480, 800);
        assertEquals(800, content.getHeight());
        assertEquals(3, l.getChildCount());
        long t = android.os.SystemClock.uptimeMillis();
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 400, 0));
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(l.isRefreshing());
        assertEquals(2, n[0]);
        l.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 480, 800);
        assertTrue(content.getTop() > 0);
        assertEquals(800, content.getBottom());
        l.finishRefresh();
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(l.isLoading());
        assertEquals(2, n[1]);
    }

    @Test public void download() throws Exception {
        byte[] data = new byte[200000];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", ex -> { ex.sendResponseHeaders(200, data.length); OutputStream o = ex.getResponseBody(); o.write(data); o.close(); });
        server.createContext("/missing", ex -> { ex.sendResponseHeaders(404, -1); ex.close(); });
        server.start();
        File dir = Files.createTempDirectory("dl").toFile();
        List<Progress> ps = new ArrayList<>(); Object[] res = new Object[2];
        OkGo.<File>get("http://127.0.0.1:" + server.getAddress().getPort() + "/files/app%20v2.apk?x=1").execute(new FileCallback(dir.getPath(), null) {
            @Override public void onSuccess(Response<File> r) { res[0] = r.body(); }
            @Override public void onError(Response<File> r) { res[1] = r.getException(); }
            @Override public void downloadProgress(Progress p) { assertSame(Looper.getMainLooper(), Looper.myLooper()); ps.add(p); } });
        for (int i = 0; i < 200 && res[0] == null && res[1] == null; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        assertNull(res[1]);
        assertEquals(new File(dir, "app v2.apk"), res[0]);
        assertEquals(200000, ((File) res[0]).length());
        Progress last = ps.get(ps.size() - 1);
        assertEquals(1f, last.fraction, 0.0001); assertEquals("app v2.apk", last.fileName);
        res[0] = null;
        OkGo.<File>get("http://127.0.0.1:" + server.getAddress().getPort() + "/missing").execute(new FileCallback(dir.getPath(), "m.zip") {
            @Override public void onSuccess(Response<File> r) { res[0] = r.body(); }
            @Override public void onError(Response<File> r) { res[1] = r.getException(); } });
        for (int i = 0; i < 200 && res[0] == null && res[1] == null; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        assertNotNull(res[1]);
        System.out.println("error: " + res[1]);
        server.stop(0);
    }
}
