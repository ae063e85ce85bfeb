package com.dalvotix.isp.mvp.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.isp.app.api.service.OrderService;
import com.dalvotix.isp.app.data.entity.BaseResult;
import com.dalvotix.isp.app.data.request.RequestOrder;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.app.data.response.order.ResponseOrder;
import com.dalvotix.isp.support.Screens;
import com.dalvotix.isp.support.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.IspServer;

/** The app's own models, through the AppComponent's repository manager, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OrderModelsTest {

    private IspServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aReportersNewOrderIsListedAndCounted() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ((App) app).getAppComponent();
        TestLogin.login("10000001", "Isp12345");
        OrderService orders = component.repositoryManager().obtainRetrofitService(OrderService.class);
        int waitingBefore = orders.getOrderCount().blockingFirst().data.get(0).getWait();

        RequestOrder request = new RequestOrder();
        request.setDescription("收银机无法开机");
        request.setDeviceName("收银机");
        request.setDeviceModel("POS-100");
        request.setFaultType("0");
        request.setOfficeMapId("111");
        BaseResult<OrderDetail> created = new CreateOrderModel(component.repositoryManager(), component.gson(), app)
                .createOrder(request).blockingFirst();
        assertEquals("true", created.getSuccess());

        Map<String, String> query = new HashMap<>();
        query.put("status", "1");
        query.put("page", "1");
        query.put("size", "20");
        BaseResult<ResponseOrder> list = new OrderAllModel(component.repositoryManager(), component.gson(), app)
                .getOrderList(query).blockingFirst();
        boolean listed = false;
        for (Order order : list.data.getContent()) {
            listed |= "收银机无法开机".equals(order.getDescription());
        }
        assertTrue(listed);
        assertEquals(waitingBefore + 1, orders.getOrderCount().blockingFirst().data.get(0).getWait());
    }
}
