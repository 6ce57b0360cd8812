/*
 * Calls the four network presenters as the app does and checks two things through their view
 * callbacks: what each one reports and what it sent to the local test server. Each network test
 * queues its replies with serve, runs a presenter, waits for the callback through next() and then
 * reads the matching request through request(). Replies, callbacks and recorded requests therefore
 * line up in call order. All callbacks write into the shared answers list, success values and
 * failure messages alike. The last test covers the SharedPreferencesUtil defaults and round trip.
 */
package com.k.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennora.driftingbottle.AppTestBase;
import com.k.base.entity.LoadDataEntity;
import com.k.base.entity.RW_TotalCircleEntity;
import com.k.base.entity.RW_UserEntity;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network_mvp.check.CheckPresenter;
import com.k.base.network_mvp.check.CheckView;
import com.k.base.network_mvp.getCircle.GetCirclePresenter;
import com.k.base.network_mvp.getCircle.GetCircleView;
import com.k.base.network_mvp.getUser.GetUserPresenter;
import com.k.base.network_mvp.getUser.GetUserView;
import com.k.base.network_mvp.loaddata.LoadDataPresenter;
import com.k.base.network_mvp.loaddata.LoadDataView;
import com.k.base.utils.SharedPreferencesUtil;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The presenters called as a caller does, through NetWorkRequest and BaseRetrofit, against a local test server. */
public class NetworkPresentersTest extends AppTestBase {
    /**
     * Filled by the view callbacks with one entry per callback in arrival order: the entity or
     * list on success, the message string on failure.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * Waits until an entry is added beyond the count seen at the start, then returns that entry;
     * an answer already in the list when next() starts is not the one returned.
     */
    private Object next() throws InterruptedException {
        int before = answers.size();
        await(() -> answers.size() > before);
        return answers.get(before);
    }

    /**
     * Takes the next request the server recorded and renders it as the method, the encoded path
     * and the req query parameter passed through decrypt, e.g. POST /v1/svc/v1/loadData followed
     * by the text the assertions search.
     */
    private String request() throws Exception {
        RecordedRequest recorded = server.takeRequest();
        return recorded.getMethod() + " " + recorded.getRequestUrl().encodedPath() + " "
                + decrypt(recorded.getRequestUrl().queryParameter("req"));
    }

    private final LoadDataView loadDataView = new LoadDataView() {
        @Override
        public void loadDataSuccess(LoadDataEntity entity) {
            answers.add(entity);
        }

        @Override
        public void loadDataFiled(String message) {
            answers.add(message);
        }
    };

    @Test
    public void loadDataTakes1000And10010AsSuccess() throws Exception {
        // Three replies are served in order: an ok() wrapper, a raw body with code 10010 and one
        // with code 1004. The first two are expected at loadDataSuccess and the third's message at
        // loadDataFiled.
        serve(ok("{\"forceState\":1,\"backFace\":\"a.jpg\"}"),
                "{\"code\":10010,\"message\":\"\",\"result\":{\"forceState\":0,\"backFace\":\"b.jpg\"}}",
                "{\"code\":1004,\"message\":\"未找到应用配置\",\"result\":null}");
        LoadDataPresenter presenter = new LoadDataPresenter(loadDataView);
        presenter.getLoadData("com.fennora.driftingbottle", "2.0.3", "pt_360", "漂流瓶", "");
        LoadDataEntity forced = (LoadDataEntity) next();
        assertEquals(1, forced.getForceState());
        assertEquals("a.jpg", forced.getBackFace());
        // An empty uniqueId argument leaves the uniqueId key out of the request, while the "7"
        // call below sends it.
        String sent = request();
        assertTrue(sent, sent.startsWith("POST /v1/svc/v1/loadData ") && sent.contains("\"appChannel\":\"pt_360\"")
                && !sent.contains("uniqueId"));

        presenter.getLoadData("com.fennora.driftingbottle", "2.0.3", "pt_360", "漂流瓶", "7");
        assertEquals("b.jpg", ((LoadDataEntity) next()).getBackFace());
        assertTrue(request().contains("\"uniqueId\":\"7\""));
        presenter.getLoadData("other", "2.0.3", "pt_360", "漂流瓶", "");
        assertEquals("未找到应用配置", next());
    }

    @Test
    public void checkSendsTheCommonParametersAndReportsFailures() throws Exception {
        // The first reply succeeds with a null result; the second fails with code 1002, and its
        // message must reach checkFiled unchanged.
        serve(ok("null"), "{\"code\":1002,\"message\":\"缺少参数: os\",\"result\":null}");
        CheckView view = new CheckView() {
            @Override
            public void checkSuccess() {
                answers.add("success");
            }

            @Override
            public void checkFiled(String message) {
                answers.add(message);
            }
        };
        new CheckPresenter(view).check();
        assertEquals("success", next());
        String sent = request();
        // check takes no arguments, yet channel, appVersion, os and packName all appear in the
        // request.
        assertTrue(sent, sent.startsWith("GET /v1/svc/dy/user/check ") && sent.contains("\"channel\":\"pt_360\"")
                && sent.contains("\"appVersion\":\"2.0.3\"") && sent.contains("\"os\":\"1\"")
                && sent.contains("\"packName\":\"com.fennora.driftingbottle\"") && !sent.contains("uniqueId"));

        // Once a uniqueId is stored in preferences, the next check sends it as the string 42.
        SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY, 42L);
        new CheckPresenter(view).check();
        assertEquals("缺少参数: os", next());
        assertTrue(request().contains("\"uniqueId\":\"42\""));

        // Binding port 0 picks a free port and the try block closes it again, so the connection
        // fails and the presenter reports its network message instead of a server one.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        UrlValueUtils.setApiUrl("http://127.0.0.1:" + closedPort + "/");
        new CheckPresenter(view).check();
        assertEquals("网络连接异常，请检查您的网络状态", next());
    }

    @Test
    public void circleListOrTheFailureMessage() throws Exception {
        serve(circle(user(1001, "海风", 1)), "{\"code\":1003,\"message\":\"参数错误\",\"result\":null}");
        GetCircleView view = new GetCircleView() {
            @Override
            public void getCircleSuccess(List<RW_TotalCircleEntity> list) {
                answers.add(list);
            }

            @Override
            public void getCircleFiled(String message) {
                answers.add(message);
            }
        };
        // The request shows the third argument sent as page (5) and the fourth as resourceType
        // (1).
        new GetCirclePresenter(view).getCirCle(30, 2, 5, 1);
        @SuppressWarnings("unchecked")
        List<RW_TotalCircleEntity> list = (List<RW_TotalCircleEntity>) next();
        RW_UserEntity author = list.get(0).getUserVo();
        assertEquals(1001L, (long) author.getUserId());
        assertEquals(1, author.getSex());
        assertEquals(790000000000L, (long) author.getBirth());
        String sent = request();
        assertTrue(sent, sent.startsWith("POST /v1/svc/circle ") && sent.contains("\"page\":\"5\"")
                && sent.contains("\"resourceType\":\"1\""));
        new GetCirclePresenter(view).getCirCle(30, 2, 5, 1);
        assertEquals("参数错误", next());
    }

    @Test
    public void userGivesOneUserOrFailsOnAnEmptyPageAndListGivesThePage() throws Exception {
        // Three replies are served: one user, an empty list and two users; the first two feed
        // getUser and the third feeds getUserList.
        serve(ok("[" + user(1001, "海风", 1) + "]"), ok("[]"), ok("[" + user(1001, "海风", 1) + "," + user(1002, "小鹿", 2) + "]"));
        GetUserView view = new GetUserView() {
            @Override
            public void GetUserSuccess(RW_UserEntity entity) {
                answers.add(entity);
            }

            @Override
            public void GetUserFiled(String message) {
                answers.add(message);
            }

            @Override
            public void GetUserListSuccess(List<RW_UserEntity> list) {
                answers.add(list);
            }
        };
        GetUserPresenter presenter = new GetUserPresenter(view);
        presenter.getUser();
        assertEquals("海风", ((RW_UserEntity) next()).getNick());
        String sent = request();
        // getUser asks for a page of size 1 with sex 0 and reports the single user it gets back.
        assertTrue(sent, sent.startsWith("POST /v1/svc/user ") && sent.contains("\"size\":\"1\"") && sent.contains("\"sex\":\"0\""));
        presenter.getUser();
        // An empty page is reported as the 获取失败 failure; request() then consumes that second
        // recorded request, so the next request() reads the getUserList one.
        assertEquals("获取失败", next());
        request();
        // getUserList hands on the whole page; its request carries page 3 and sex 2.
        presenter.getUserList(2, 3, 2);
        assertEquals(2, ((List<?>) next()).size());
        sent = request();
        assertTrue(sent, sent.contains("\"page\":\"3\"") && sent.contains("\"sex\":\"2\""));
    }

    @Test
    public void preferencesKeepLongStringAndBoolean() {
        // Keys never saved read as 0L, "" and false; each value saved under the name F comes back
        // unchanged.
        assertEquals(0L, (long) SharedPreferencesUtil.getSPLong("F", "l"));
        assertEquals("", SharedPreferencesUtil.getSPString("F", "s"));
        assertFalse(SharedPreferencesUtil.getSPBoolean("F", "b"));
        SharedPreferencesUtil.saveSPLong("F", "l", 5L);
        SharedPreferencesUtil.saveSPString("F", "s", "x");
        SharedPreferencesUtil.saveSPBoolean("F", "b", true);
        assertEquals(5L, (long) SharedPreferencesUtil.getSPLong("F", "l"));
        assertEquals("x", SharedPreferencesUtil.getSPString("F", "s"));
        assertTrue(SharedPreferencesUtil.getSPBoolean("F", "b"));
    }
}
