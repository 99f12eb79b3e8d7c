// Stand-in for the backend's order and parcel service (and WeChat pay's pay-code URL): orders and parcels from `orders`/`shipments`.
package com.solnonor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcels of a state and orders of a status, paged as the screens page them, and the WeChat pay-code
 * URL of an unpaid order. Paying is billing and is not stood in for: the URL leaves the order unpaid;
 * only {@link #markPaid} (called by a test itself) marks one paid.
 */
public final class OrdersArea {
    static final int NO_ORDER = 1800;
    static final int NOT_UNPAID = 1801;
    static final int BAD_STATUS = 1802;

    /** Rows per page (the screens' SINGLE_PAGE_NUM). */
    static final int PAGE_SIZE = 10;
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int REFUNDED = 3;
    static final int REFUNDING = 7;

    private OrdersArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_KUAI_DI_REQ_VALUE, OrdersArea::parcels);
        r.on(Type.PARENT_QUERY_ORDER_REQ_VALUE, OrdersArea::orders);
        r.on(Type.QUERY_WEIXIN_PAY_CODE_URL_REQ_VALUE, OrdersArea::payCodeUrl);
    }

    /** QUERY_KUAI_DI: the user's parcels of one state (0 not shipped, 1 on the way, 2 received). */
    static Reply parcels(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryKuaiDiReq req = call.parse(Protocols.QueryKuaiDiReq.newBuilder()).build();
        if (req.getStatus() < 0 || req.getStatus() > 2) {
            throw new StubError(BAD_STATUS);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.store.list("shipments")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsInt() == userId && s.get("state").getAsInt() == req.getStatus()) {
                found.add(s);
            }
        }
        Protocols.QueryKuaiDiRes.Builder res = Protocols.QueryKuaiDiRes.newBuilder()
                .setCurrPageNum(req.getPageNum()).setTotalNum(pages(found.size()));
        for (JsonObject s : page(found, req.getPageNum())) {
            ProtocolModels.KuaiDiInfo.Builder info = ProtocolModels.KuaiDiInfo.newBuilder()
                    .setGoodsName(s.get("goods_name").getAsString())
                    .setReceiveUser(s.get("receive_user").getAsString())
                    .setReceiveAddress(s.get("receive_address").getAsString())
                    .setShipperName(s.get("shipper_name").getAsString())
                    .setLogisticCode(s.get("logistic_code").getAsString());
            for (JsonElement t : s.getAsJsonArray("traces")) {
                JsonObject trace = t.getAsJsonObject();
                info.addTraces(ProtocolModels.KdTraces.newBuilder()
                        .setAcceptTime(trace.get("accept_time").getAsString())
                        .setAcceptStation(trace.get("accept_station").getAsString()));
            }
            res.addKuaiDiInfo(info);
        }
        return Reply.of(Type.QUERY_KUAI_DI_RES_VALUE, res.build());
    }

    /**
     * PARENT_QUERY_ORDER: the user's orders of one status (-1 all, 0 unpaid, 1 paid, 2 expired,
     * 3 refunds: refunded and refunding (7) alike), as stored (newest first).
     */
    static Reply orders(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.ParentQueryOrderReq req = call.parse(Protocols.ParentQueryOrderReq.newBuilder()).build();
        int status = req.getStatus();
        if (status < -1 || status > REFUNDED) {
            throw new StubError(BAD_STATUS);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            int s = o.get("order_status").getAsInt();
            if (o.get("user_id").getAsInt() == userId
                    && (status == -1 || s == status || (status == REFUNDED && s == REFUNDING))) {
                found.add(o);
            }
        }
        JsonObject user = call.store.find("users", "user_id", userId);
        String nickName = user != null && user.has("nick_name") ? user.get("nick_name").getAsString() : "";
        Protocols.ParentQueryOrderRes.Builder res = Protocols.ParentQueryOrderRes.newBuilder()
                .setCurrPageNum(req.getPageNum()).setTotalNum(pages(found.size()));
        for (JsonObject o : page(found, req.getPageNum())) {
            ProtocolModels.OrderDetails.Builder order = ProtocolModels.OrderDetails.newBuilder()
                    .setOrderNo(o.get("order_no").getAsString())
                    .setNickName(nickName)
                    .setOrderStatus(o.get("order_status").getAsInt())
                    .setOrderPrice(o.get("order_price").getAsString())
                    .setDiscountPrice(o.get("discount_price").getAsString())
                    .setCreateTime(time(o, "create"));
            if (o.has("pay_time") || o.has("pay_day_offset")) {
                order.setPayTime(time(o, "pay"));
            }
            if (o.has("valid_time") || o.has("valid_day_offset")) {
                order.setValidTime(time(o, "valid"));
            }
            for (JsonElement c : o.getAsJsonArray("order_course")) {
                JsonObject course = c.getAsJsonObject();
                order.addOrderCourse(ProtocolModels.OrderCourse.newBuilder()
                        .setCourseName(course.get("course_name").getAsString())
                        .setCourseCount(course.get("course_count").getAsInt())
                        .setIsGift(course.get("is_gift").getAsInt()));
            }
            res.addOrderDetail(order);
        }
        return Reply.of(Type.PARENT_QUERY_ORDER_RES_VALUE, res.build());
    }

    /** QUERY_WEIXIN_PAY_CODE_URL: the pay URL of the user's unpaid order; the order stays unpaid. */
    static Reply payCodeUrl(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryWeiXinPayCodeUrlReq req = call.parse(Protocols.QueryWeiXinPayCodeUrlReq.newBuilder()).build();
        JsonObject order = call.store.find("orders", "order_no", req.getOrderNo());
        if (order == null || order.get("user_id").getAsInt() != userId) {
            throw new StubError(NO_ORDER);
        }
        if (order.get("order_status").getAsInt() != UNPAID) {
            throw new StubError(NOT_UNPAID);
        }
        return Reply.of(Type.QUERY_WEIXIN_PAY_CODE_URL_RES_VALUE, Protocols.QueryWeiXinPayCodeUrlRes.newBuilder()
                .setPayCodeUrl(payUrl(req.getOrderNo())).build());
    }

    /** The pay URL the stand-in gives for an order (nothing is served or charged there). */
    public static String payUrl(String orderNo) {
        return "http://127.0.0.1:" + StandInServer.PORT + "/pay/" + orderNo;
    }

    /**
     * Marks an unpaid order paid now, as WeChat's payment notice would. Only a test's own call does
     * this; nothing in the stand-in calls it.
     */
    public static void markPaid(Store store, String orderNo) {
        synchronized (store) {
            JsonObject order = store.find("orders", "order_no", orderNo);
            if (order != null && order.get("order_status").getAsInt() == UNPAID) {
                order.addProperty("order_status", PAID);
                order.addProperty("pay_time", System.currentTimeMillis());
            }
        }
    }

    /** An order's time in ms: `<name>_time` if set, else 10:00 of today + `<name>_day_offset`. */
    private static long time(JsonObject o, String name) {
        if (o.has(name + "_time")) {
            return o.get(name + "_time").getAsLong();
        }
        return LocalDate.now().plusDays(o.get(name + "_day_offset").getAsInt()).atTime(10, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static int pages(int rows) {
        return (rows + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int pageNum) {
        int from = Math.max(pageNum - 1, 0) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }
}
